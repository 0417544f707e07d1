/*
 * Runs the app's launch path under Robolectric from a plain JUnit entry point. The outer start
 * first probes for the application class, then runs the nested Run class through JUnitCore, so the
 * Robolectric runner only starts when it can. Run follows the started activities one at a time,
 * drawing each screen to a PNG with save and printing one START line per step.
 */
package com.lanrinor.media.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test: launches the manifest's launcher activity under Robolectric,
 * follows the activities it starts, prints each one and saves a picture of each screen under
 * target/screens/. Where a piece is missing it stops there and says which.
 * Run: mvn -B test -Dtest=StartApp
 */
public class StartApp {

    /** Robolectric cannot start without the manifest's application class: say so, else run the app. */
    @Test
    public void start() {
        try {
            Class.forName("com.lanrinor.media.player.AppClass");
        } catch (ClassNotFoundException e) {
            System.out.println("START 0: com.lanrinor.media.player.AppClass stops here: not built yet (build/left-out.txt)");
            return;
        }
        // Run's Robolectric setup stays out of this method. Each failure's trace is printed before
        // the assertion so that it shows in the console.
        org.junit.runner.Result result = org.junit.runner.JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        org.junit.Assert.assertTrue(result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        app.TestMediaKt.installWebView();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The screens.dir system property overrides the output folder, and mkdirs leaves an
        // existing folder as it is.
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        // The walk takes at most 12 steps and ends as soon as an activity starts nothing further.
        // A chain that keeps launching activities therefore stops.
        for (int step = 1; intent != null && step <= 12; step++) {
            // An intent without a component uses its toString as the name. Class.forName then
            // throws, which ends the walk with a START message.
            String name = intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName();
            Activity activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                        .setup().get();
                // Ten seconds of looper time let work posted or delayed during setup run before
                // the screen is drawn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            } catch (Throwable e) {
                System.out.println("START " + step + ": " + name + " stops here: " + e);
                e.printStackTrace(System.out);
                return;
            }
            File picture = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), picture);
            System.out.println("START " + step + ": " + name + " shown, picture " + picture);
            // Takes the intent this activity started, if any; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("START: no further activity started");
    }
    }

    private static void save(View view, File file) throws Exception {
        // The view is measured with exact specs and laid out at a fixed 1080 x 2280 px, so every
        // picture has the same size.
        int width = 1080, height = 2280;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
