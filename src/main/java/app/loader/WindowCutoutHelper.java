/*
 * Sets a window's layoutInDisplayCutoutMode to the fixed value 1.
 */
package app.loader;

import android.view.WindowManager;

public final class WindowCutoutHelper {
    public static void enableCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
