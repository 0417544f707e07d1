/*
 * Runs one of eleven numbered jobs, or a default one, on whatever thread executes it, choosing the
 * job by the int kind given at construction. The two Object fields carry that job's inputs, and
 * run() casts them to the types the chosen case expects, so the constructor arguments must match
 * the kind. The cases finish an FFmpegKit session and report it to an audio fragment callback, lay
 * out native ad views, fetch ad content, hand player messages and audio events to listeners,
 * release an AudioTrack, run the app measurement start-up with its consent defaults, apply
 * per-package consent, and store default event parameters. Any other kind computes a value into an
 * AtomicReference and wakes a thread waiting on it.
 */
package app.task;

import switcher.AudioFavFragment;
import switcher.ScanCompletedListener;
import app.switcher.VideoCache;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.k_2;
import androidx.appcompat.widget.z0_2;
import androidx.core.content.FileProvider;

import c6.s_2;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.internal.ads.ac2;
import com.google.android.gms.internal.ads.bb2;
import com.google.android.gms.internal.ads.cj;
import com.google.android.gms.internal.ads.dw0;
import com.google.android.gms.internal.ads.f20;
import com.google.android.gms.internal.ads.fb2;
import com.google.android.gms.internal.ads.fm;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.gn0;
import com.google.android.gms.internal.ads.ha2;
import com.google.android.gms.internal.ads.hn0;
import com.google.android.gms.internal.ads.jd2;
import com.google.android.gms.internal.ads.kc2;
import com.google.android.gms.internal.ads.ke_2;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.nb2;
import com.google.android.gms.internal.ads.op1;
import com.google.android.gms.internal.ads.p61;
import com.google.android.gms.internal.ads.qw;
import com.google.android.gms.internal.ads.re_2;
import com.google.android.gms.internal.ads.se_2;
import com.google.android.gms.internal.ads.sl;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.ue2;
import com.google.android.gms.internal.ads.um0;
import com.google.android.gms.internal.ads.un0;
import com.google.android.gms.internal.ads.vc2;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.ym0;
import com.google.android.gms.internal.ads.za0;
import com.google.android.gms.internal.ads.zd2;
import com.google.android.gms.internal.ads.zg1;
import com.google.android.gms.internal.ads.zzil;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.internal.measurement.wb_2;

import d9.a3_2;
import d9.b0_2;
import d9.c7_2;
import d9.e4_2;
import d9.f4_2;
import d9.g4_2;
import d9.h7_2;
import d9.j3_2;
import d9.k7_2;
import d9.l7_2;
import d9.n6_2;
import d9.o3_2;
import d9.o7_2;
import d9.p3_2;
import d9.p4_2;
import d9.q2_2;
import d9.s4_2;
import d9.t2_2;
import d9.t_2;
import d9.u4_2;
import d9.u5_2;
import d9.w2_2;
import d9.y2_2;
import d9.y3_2;

import java.io.File;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import m8.l_2;

import r7.q_2;

import app.tasks.p_2;
import app.tasks.y_2;

import app.task.b_2;

/** Runnable whose work is selected by {@code kind}. */
public final class TaskRunner implements Runnable {

    /**
     * First input of the job; its runtime type depends on kind, and run() casts it without
     * checking, so a wrong type fails with ClassCastException when the task runs.
     */
    public final Object owner;
    /**
     * Second input of the job, cast per case like owner; only cases 0 and 10 accept null here.
     */
    public final Object payload;
    /**
     * Selects the case in run(); any value outside 0..10 falls through to publishResult.
     */
    public final int kind;

    /**
     * Same as the next constructor with the arguments reordered; the position of the int is what
     * tells the two apart.
     */
    public TaskRunner(Object payload, int kind, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    public TaskRunner(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds a kind-0 task. The payload is read from owner.o now, so a callback assigned to
     * owner.o after construction is not seen by run().
     */
    public TaskRunner(b_2 owner) {
        this.kind = 0;
        this.owner = owner;
        this.payload = owner.o;
    }

    /**
     * Flushes and releases the track, then always signals the payload and decrements the shared
     * user count, even if flush or release throws.
     */
    private void releaseTrack() {
        AudioTrack track = (AudioTrack) owner;
        dw0 condition = (dw0) payload;
        Object lock = ue2.V;
        try {
            track.flush();
            track.release();
        } finally {
            // Signalled before the count changes, so a thread waiting on it can resume while the
            // shutdown below is still pending.
            condition.c();
            // ue2.V guards the read-decrement-test of ue2.X as one step; without it two releases
            // could both see the same count. For example, a count of 1 becomes 0 and triggers the
            // shutdown, while 3 only becomes 2.
            synchronized (ue2.V) {
                int count = ue2.X;
                ue2.X = count - 1;
                // Only the last user shuts ue2.W down and clears the field.
                if (count - 1 == 0) {
                    ue2.W.shutdown();
                    ue2.W = null;
                }
            }
        }
    }

    /**
     * Computes a value from the payload and stores it in the owner reference while holding that
     * reference's monitor; waiting threads must wait on that same object.
     */
    private void publishResult() {
        synchronized ((AtomicReference) owner) {
            // notify() in finally wakes one waiter even when the computation throws; in that case
            // the reference keeps its previous value and the exception leaves run().
            try {
                ((AtomicReference) owner).set(((u4_2) payload)
                        .u().z(((u4_2) payload).z().I(), b0_2.P));
            } finally {
                ((AtomicReference) owner).notify();
            }
        }
    }

    @Override
    public final void run() {
        // Each case either returns or throws, so no case falls into the next.
        switch (kind) {
            case 0: {
                // Called with the session whether or not a callback is present.
                FFmpegKitConfig.d((b_2) owner);
                // A null callback skips all the reporting below.
                if ((AudioFavFragment) payload != null) {
                    try {
                        AudioFavFragment callback = (AudioFavFragment) payload;
                        b_2 session = (b_2) owner;
                        callback.ffmpegProcessExecutionId.v = session.a;
                        // Selects the reporting path: 0 registers the output file with the media
                        // scanner, 255 and every other code each post a different runnable with
                        // the loading dialog.
                        int returnCode = session.k.a;
                        if (returnCode == 0) {
                            VideoCache cache = VideoCache.INSTANCE;
                            Log.d("utilObj", callback.song);
                            File file = new File(callback.song);
                            Activity context = callback.context;
                            try {
                                Uri fromFile;
                                // On API 23 and up the URI comes from FileProvider with the
                                // authority packageName + ".provider", so "org.sample.app" gives
                                // "org.sample.app.provider"; older versions use a plain file URI.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    fromFile = FileProvider.b(context, file, context.getApplicationContext().getPackageName() + ".provider");
                                } else {
                                    fromFile = Uri.fromFile(file);
                                }
                                // The scan broadcast and the scanFile call sit in separate try
                                // blocks, so a failure in one still lets the other and the UI
                                // update run.
                                Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fromFile);
                                context.sendBroadcast(broadcastIntent);
                            } catch (Exception e1) {
                            }

                            try {
                                // Passing null MIME types lets the scanner infer the type from the
                                // file path.
                                MediaScannerConnection.scanFile(
                                        context,
                                        new String[]{file.getPath()},
                                        null,
                                        new ScanCompletedListener()
                                );
                            } catch (Exception e1) {
                            }
                            // UI work is posted through runOnUiThread instead of running on the
                            // thread that executes this task.
                            context.runOnUiThread(new f0.a_2(context, 1));
                        } else if (returnCode == 255) {
                            // The dialog reference is read into a local before posting, so the
                            // posted runnable holds the dialog that was current at this point.
                            AlertDialog finalLoadingDialog = callback.loadingDialog;
                            callback.context.runOnUiThread(new z0_2(9, finalLoadingDialog));
                        } else {
                            callback.context.runOnUiThread(new a2.d_2(callback.context, 7, callback.loadingDialog));
                        }
                        // Reached only when nothing above threw; the catch below skips it.
                        FFmpegKitConfig.c();
                    } catch (Exception e) {
                        // Any exception from the callback is logged with its formatted stack text
                        // and swallowed, so run() still returns normally.
                        Log.e("ffmpeg-kit", String.format("Exception thrown inside session complete callback." + "%s", x5.a_2.a(e)));
                    }
                }
                int configValue = FFmpegKitConfig.a;
                return;
            }
            // Builds a request from the fetch task's fields, skips views already tagged with the
            // same value, runs the fetch, then decides whether to queue the request.
            case 1: {
                se_2 fetchTask = (se_2) payload;
                View view = (View) owner;
                try {
                    ke_2 request = new ke_2(fetchTask.A, fetchTask.B, fetchTask.C, fetchTask.D,
                            fetchTask.E, fetchTask.F, fetchTask.G, fetchTask.J);
                    Context appContext = q_2.A.f.c();
                    // The tag check runs only when an app context exists and H is non-empty;
                    // otherwise the fetch always proceeds.
                    if (appContext != null && !TextUtils.isEmpty(fetchTask.H)) {
                        gj tagKey = mj.P;
                        // The tag key is a resource id looked up by a name taken from
                        // configuration under the flag mj.P, with type "id" in the app's own
                        // package.
                        int tagId = appContext.getResources()
                                .getIdentifier((String) s7.r_2.d.c.a(tagKey), "id", appContext.getPackageName());
                        String tag = (String) view.getTag(tagId);
                        // A view whose tag already equals H returns here, before fetchTask.a is
                        // called.
                        if (tag != null && tag.equals(fetchTask.H)) {
                            return;
                        }
                    }
                    re_2 result = fetchTask.a(view, request);
                    // c() on the request runs after the fetch and before the queue decision, so
                    // the decision below sees the request after that call.
                    request.c();
                    // Queue rule: if result.a and result.b are both 0, nothing is queued. If b is
                    // non-zero, the request is always queued. If only a is non-zero, it is skipped
                    // when request.k is 0 or the queue already holds it. For example, a=3, b=0,
                    // k=0 is skipped, and a=0, b=2 is queued.
                    if (result.a != 0 || result.b != 0) {
                        if (result.b == 0) {
                            if (request.k == 0) {
                                return;
                            }
                            le_2 queue = fetchTask.y;
                            // queue.a is held while reading queue.c, so the contains check does
                            // not run during another thread's change made under the same lock.
                            synchronized (queue.a) {
                                if (queue.c.contains(request)) {
                                    return;
                                }
                            }
                        }
                        fetchTask.y.a(request);
                    }
                } catch (Exception e) {
                    // Failures are logged twice, locally and through q_2.A.g, and never leave
                    // run().
                    f20.e("Exception in fetchContentOnUIThread", e);
                    q_2.A.g.h("ContentFetchTask.fetchContent", e);
                }
                return;
            }
            // Replaces reporter.h with an object built from reporter.a, then reports the payload
            // throwable to it under the tag "AttributionReporting".
            case 2: {
                za0 reporter = (za0) owner;
                Throwable error = (Throwable) payload;
                reporter.h = qw.c(reporter.a);
                reporter.h.a("AttributionReporting", error);
                return;
            }
            // Lays out a native ad in two passes. The first places an attribution view, into an
            // asset container if there is one and otherwise into a new full-size frame. The second
            // finds a media container among gn0.K and fills it.
            case 3: {
                hn0 call = (hn0) owner;
                un0 nativeView = (un0) payload;
                ym0 settings = call.c;
                ViewGroup viewGroup = null;
                // Asset containers are searched only when settings.e() or settings.d() is true.
                // The two ids are tried in array order, and the first that resolves to a ViewGroup
                // wins.
                if (settings.e() || settings.d()) {
                    String[] assetIds = {"1098", "3011"};
                    for (int index = 0; index < 2; index++) {
                        String assetId = assetIds[index];
                        View adFrame = nativeView.i5(assetId);
                        if (adFrame instanceof ViewGroup) {
                            viewGroup = (ViewGroup) adFrame;
                            break;
                        }
                    }
                }
                Context context = nativeView.g().getContext();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the attribution view keeps its own
                // size unless hn0.b changes these params.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);

                um0 nativeAd = call.d;

                View view = null;
                // A ready-made view from nativeAd.F() is preferred. Otherwise a tl view is built,
                // but only when nativeAd.L() is an sl. If neither exists, view stays null and the
                // placement below is skipped.
                if (nativeAd.F() != null) {
                    view = nativeAd.F();
                    yl adChoices = call.i;
                    // Position params from adChoices.z are applied only when no asset container
                    // was found, because a found container decides the placement itself.
                    if (adChoices != null && viewGroup == null) {
                        hn0.b(layoutParams, adChoices.z);
                        view.setLayoutParams(layoutParams);
                        viewGroup = null;
                    }
                } else {
                    boolean isInstance = nativeAd.L() instanceof sl;
                    sl attribution = null;
                    if (isInstance) {
                        attribution = (sl) nativeAd.L();
                    }
                    if (attribution != null) {
                        // As above, attribution.C positions the view only when no asset container
                        // was found; the params are handed to the tl constructor either way.
                        if (viewGroup == null) {
                            hn0.b(layoutParams, attribution.C);
                            viewGroup = null;
                        }
                        tl attributionView = new tl(context, attribution, layoutParams);
                        gj k3 = mj.k3;
                        // The accessibility description comes from the configured value of flag
                        // mj.k3.
                        attributionView.setContentDescription((CharSequence) s7.r_2.d.c.a(k3));
                        view = attributionView;
                    }
                }
                if (view != null) {
                    // A View can have only one parent, and addView throws IllegalStateException
                    // otherwise, so the view is first detached from wherever it sits.
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    // A found asset container is emptied and holds only this view. Otherwise the
                    // view goes into a new frame filling its parent (-1 is MATCH_PARENT), and the
                    // frame is added only if nativeView.e() is non-null.
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                        viewGroup.addView(view);
                    } else {
                        o7.h_2 frame = new o7.h_2(nativeView.g().getContext());
                        frame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        frame.addView(view);
                        ViewGroup container = nativeView.e();
                        if (container != null) {
                            container.addView(frame);
                        }
                    }
                    // Registers the placed view with nativeView, using nativeView.k() as the first
                    // argument.
                    nativeView.v0(nativeView.k(), view);
                }
                // Scans gn0.K in order, up to its size y, for the first key whose view is a
                // ViewGroup; viewGroup2 stays null if none is.
                op1 templateKeys = gn0.K;
                int size = templateKeys.y;
                int index = 0;
                ViewGroup viewGroup2 = null;
                while (true) {
                    if (index >= size) {
                        break;
                    }
                    View currentUnifiedContainer = nativeView.i5((String) templateKeys.get(index));
                    if (currentUnifiedContainer instanceof ViewGroup) {
                        viewGroup2 = (ViewGroup) currentUnifiedContainer;
                        break;
                    }
                    index++;
                }
                // The y_2 task is submitted on call.h even when no media container was found.
                y_2 layoutTask = new y_2(call, 3, viewGroup2);
                call.h.execute(layoutTask);
                if (viewGroup2 != null) {
                    // Tries call.c with true first. If that fails and flag mj.y8 is on, it tries
                    // again with false. Each success hands a p_2 for the container to the matching
                    // object, Q() or O(), if that object exists.
                    if (call.c(viewGroup2, true)) {
                        if (nativeAd.Q() != null) {
                            nativeAd.Q().J0(new p_2(nativeView, 4, viewGroup2));
                        }
                    } else {
                        cj y8 = mj.y8;
                        Boolean enabled = (Boolean) s7.r_2.d.c.a(y8);
                        if (enabled && call.c(viewGroup2, false)) {
                            if (nativeAd.O() != null) {
                                nativeAd.O().J0(new p_2(nativeView, 4, viewGroup2));
                            }
                        } else {
                            // Fallback: the container is emptied and, when a root view context and
                            // a drawable can be obtained, it shows the main image at full size.
                            viewGroup2.removeAllViews();
                            View rootView = nativeView.g();
                            Context context2 = rootView != null ? rootView.getContext() : null;
                            if (context2 != null) {
                                fm imageSource = call.j.a();
                                if (imageSource != null) {
                                    try {
                                        t8.a_2 wrapper = imageSource.f();
                                        // Returning here ends run(), which is harmless because
                                        // this is the last step of the case.
                                        if (wrapper == null) {
                                            return;
                                        }
                                        Drawable drawable = (Drawable) t8.b_2.H0(wrapper);
                                        if (drawable != null) {
                                            ImageView imageView = new ImageView(context2);
                                            imageView.setImageDrawable(drawable);
                                            // The scale type from nativeView.j() is used only when
                                            // it exists and flag mj.n5 is on; every other case
                                            // uses hn0.k.
                                            t8.a_2 scaleWrapper = nativeView.j();
                                            if (scaleWrapper != null) {
                                                cj n5 = mj.n5;
                                                Boolean useAdScale = (Boolean) s7.r_2.d.c.a(n5);
                                                if (useAdScale) {
                                                    imageView.setScaleType((ImageView.ScaleType) t8.b_2.H0(scaleWrapper));
                                                } else {
                                                    imageView.setScaleType(hn0.k);
                                                }
                                            } else {
                                                imageView.setScaleType(hn0.k);
                                            }
                                            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                            viewGroup2.addView(imageView);
                                        }
                                    } catch (RemoteException e3) {
                                        // Only RemoteException is caught; the container has
                                        // already been emptied, so it stays blank.
                                        f20.g("Could not get main image drawable");
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                kc2 message = (kc2) payload;
                try {
                    // On success the case returns. A zzil is logged and rethrown wrapped in
                    // RuntimeException, so it propagates out of run() to the executing thread.
                    nb2.G(message);
                    return;
                } catch (zzil error) {
                    p61.c("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            }
            // Passes the payload exception to the player's jd2 requester as event id 1014, wrapped
            // in a k_2 together with the event info built by G().
            case 5: {
                zd2 source = (zd2) owner;
                Exception error = (Exception) payload;
                int audioState = zg1.a;
                // Reached through source.b, which must be a bb2, then its player v and that
                // player's p.
                jd2 requester = ((bb2) source.b).v.p;
                vc2 eventInfo = requester.G();
                requester.D(eventInfo, 1014, new k_2(eventInfo, 7, error));
                return;
            }
            case 6:
                releaseTrack();
                return;
            // Same route as case 5, but sends event id 1015 with an s_2 wrapping the ha2 payload.
            case 7: {
                com.google.android.gms.internal.ads.b_2 sink = (com.google.android.gms.internal.ads.b_2) owner;
                ha2 exoAudioTrack = (ha2) payload;
                int audioState = zg1.a;
                bb2 listener = (bb2) sink.b;
                int playerState = fb2.V;
                fb2 player = listener.v;
                jd2 requester = player.p;
                vc2 eventInfo = requester.G();
                requester.D(eventInfo, 1015, new s_2(eventInfo, exoAudioTrack));
                return;
            }
            // Starts app measurement in a fixed order: it creates components, initializes three
            // guarded components, logs hints, applies default consent, handles first open and
            // app-id changes, then starts collection and uploads. Later steps read fields assigned
            // by earlier ones, so the order matters.
            case 8: {
                f4_2 measurement = (f4_2) payload;
                s4_2 initParams = (s4_2) owner;
                // f4_2.f and y() on the worker run before any component is built; the same pair
                // appears again before the receiver step.
                y3_2 worker = measurement.E;
                f4_2.f(worker);
                worker.y();
                // Each new component gets its start call before being stored on measurement, so
                // later code never sees an unstarted one through these fields.
                t_2 tracker = new t_2(measurement);
                tracker.A();
                measurement.Q = tracker;
                long initTime = initParams.f;
                t2_2 appMetadata = new t2_2(measurement, initTime);
                appMetadata.G();
                measurement.R = appMetadata;
                w2_2 store = new w2_2(measurement);
                store.G();
                measurement.O = store;
                u5_2 serviceClient = new u5_2(measurement);
                serviceClient.G();
                measurement.P = serviceClient;
                h7_2 utils = measurement.G;
                // Each of G, C and R is guarded by its x flag: a second start throws
                // IllegalStateException, and a first start adds one to the b0 counter before
                // setting x.
                if (utils.x) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.N0();
                ((f4_2) utils.w).b0.incrementAndGet();
                utils.x = true;
                j3_2 prefs = measurement.C;
                if (prefs.x) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.L();
                ((f4_2) prefs.w).b0.incrementAndGet();
                prefs.x = true;
                t2_2 metadata = measurement.R;
                if (metadata.x) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                metadata.L();
                ((f4_2) metadata.w).b0.incrementAndGet();
                metadata.x = true;
                y2_2 log = measurement.D;
                f4_2.f(log);
                Long version = 82001L;
                a3_2 logInfo = log.H;
                logInfo.c("App measurement initialized, version", version);
                f4_2.f(log);
                logInfo.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                // appMetadata was stored as measurement.R above, so this is the same object as the
                // metadata just initialized.
                String appId = appMetadata.I();
                // Debug hints are logged only when measurement.w is empty. If the value stored
                // under "debug.firebase.analytics.app" equals a non-empty app id, the log says
                // fast mode is on; otherwise, including for an empty id, it says how to enable it.
                if (TextUtils.isEmpty(measurement.w)) {
                    if (TextUtils.isEmpty(appId) ? false : utils.u().k("debug.firebase.analytics.app", "").equals(appId)) {
                        f4_2.f(log);
                        logInfo.b("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        f4_2.f(log);
                        logInfo.b("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appId);
                    }
                }
                f4_2.f(log);
                log.I.b("Debug-level message logging enabled");
                // Z is the expected number of components and b0 the number actually counted; a
                // mismatch is only logged and start-up continues.
                int componentCount = measurement.Z;
                AtomicInteger initialized = measurement.b0;
                if (componentCount != initialized.get()) {
                    f4_2.f(log);
                    Integer expectedCount = measurement.Z;
                    Integer initializedCount = initialized.get();
                    log.B.a(expectedCount, initializedCount, "Not all components initialized");
                }
                measurement.S = true;
                j1_2 initConfig = initParams.g;
                y3_2 checkWorker = measurement.E;
                f4_2.f(checkWorker);
                checkWorker.y();
                wb_2.a();
                h7_2 helper = measurement.G;
                d9.e_2 config = measurement.B;
                // The trigger receiver is registered only when flag b0_2.E0 is on and helper.M0()
                // is true; the same test controls the trigger thread at the end.
                if (config.H(null, b0_2.E0)) {
                    f4_2.e(helper);
                    if (helper.M0()) {
                        helper.y();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        f4_2 receiverOwner = (f4_2) helper.w;
                        l7_2 receiver = new l7_2(receiverOwner);
                        g0.a_2.e(helper.a_6(), receiver, filter);
                        helper.j().I.b("Registered app receiver");
                    }
                }
                j3_2 storage = measurement.C;
                f4_2.e(storage);
                p4_2 consent = storage.J();
                // Defaults come from the two configuration values read here and are recorded with
                // the current measurement timestamp c0.
                Boolean adStorage = config.I("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorage = config.I("google_analytics_default_allow_analytics_storage");
                long timestamp = measurement.c0;
                u4_2 analytics = measurement.K;
                p4_2 defaultConsent;
                // Decides defaultConsent in three ways. If either configuration value is set and
                // storage.D(-10) is true, the values are used at source -10. If an app id exists
                // and the stored source is 0, 10, 30 or 40, a null/null reset at -10 is applied,
                // but the consent used below is unchanged. Otherwise, with no app id, the init
                // bundle is parsed at 30. For example, ad=true and analytics=null give p4_2(true,
                // null, -10).
                l4: {
                    if (adStorage == null && analyticsStorage == null || !storage.D(-10)) {
                        l5: {
                            if (!TextUtils.isEmpty(measurement.p().J())) {
                                int consentSource = consent.b;
                                if (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30
                                        || consentSource == 30 || consentSource == 40) {
                                    f4_2.d(analytics);
                                    analytics.N(new p4_2(null, null, -10), timestamp);
                                    break l5;
                                }
                            }
                            if (TextUtils.isEmpty(measurement.p().J()) && initConfig != null) {
                                Bundle bundle = initConfig.B;
                                if (bundle != null && storage.D(30)) {
                                    defaultConsent = p4_2.a(30, bundle);
                                    // The parsed bundle counts only if at least one entry is
                                    // non-null; then break l4 keeps it. An all-null result falls
                                    // through to null.
                                    Iterator<Boolean> iterator = defaultConsent.a.values().iterator();
                                    while (iterator.hasNext()) {
                                        if (iterator.next() != null) {
                                            break l4;
                                        }
                                    }
                                }
                            }
                        }
                        defaultConsent = null;
                    } else {
                        defaultConsent = new p4_2(adStorage, analyticsStorage, -10);
                    }
                }
                // A chosen default is applied with the timestamp and replaces the stored consent,
                // so the call below sees the new value.
                if (defaultConsent != null) {
                    f4_2.d(analytics);
                    analytics.N(defaultConsent, timestamp);
                    consent = defaultConsent;
                }
                f4_2.d(analytics);
                analytics.M(consent);
                ea_2.a();
                // Sets DMA consent only when flag b0_2.J0 is on; dmaSource is the source recorded
                // in storage.
                if (config.H(null, b0_2.J0)) {
                    int dmaSource = storage.I().a;
                    Boolean adUserData = config.I("google_analytics_default_allow_ad_user_data");
                    // A configured ad-user-data value wins when the stored source is at least -10.
                    // With dmaSource -20, for example, the later branches are tried instead.
                    if (adUserData != null && -10 <= dmaSource) {
                        f4_2.d(analytics);
                        analytics.L(new d9.q_2(adUserData, -10, null, null));
                    } else if (!TextUtils.isEmpty(measurement.p().J()) && (dmaSource == 0 || dmaSource == 30)) {
                        // When an app id exists and the stored source is 0 or 30, an all-null
                        // setting at source -10 is applied.
                        f4_2.d(analytics);
                        analytics.L(new d9.q_2((Boolean) null, -10, (Boolean) null, (String) null));
                    } else {
                        if (TextUtils.isEmpty(measurement.p().J()) && initConfig != null) {
                            Bundle bundle = initConfig.B;
                            // The init bundle's DMA settings are parsed at source 30 and applied
                            // only if the stored source is at least 30 and one of them is
                            // non-null.
                            if (bundle != null && 30 <= dmaSource) {
                                d9.q_2 dmaConsent = d9.q_2.a(30, bundle);
                                Iterator<Boolean> iterator = dmaConsent.e.values().iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next() != null) {
                                        f4_2.d(analytics);
                                        analytics.L(dmaConsent);
                                        break;
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(measurement.p().J()) && initConfig != null) {
                            Bundle bundle = initConfig.B;
                            // The ad_personalization entry is read only when storage.H holds
                            // nothing yet, and it is written as a user property only if it parses
                            // to a Boolean.
                            if (bundle != null && storage.H.a() == null) {
                                Boolean personalization = p4_2.g(bundle.getString("ad_personalization"));
                                if (personalization != null) {
                                    f4_2.d(analytics);
                                    String value = personalization.toString();
                                    analytics.X(initConfig.z, "allow_personalized_ads", value, false);
                                }
                            }
                        }
                    }
                }
                o3_2 firstOpen = storage.A;
                long firstOpenTime = firstOpen.a();
                y2_2 logger = measurement.D;
                // A stored first-open time of 0 means none was saved, so the current timestamp is
                // persisted once; later runs keep the first value.
                if (firstOpenTime == 0L) {
                    f4_2.f(logger);
                    Long time = timestamp;
                    logger.J.c("Persisting first open", time);
                    firstOpen.b(timestamp);
                }
                f4_2.d(analytics);
                o7_2 tracking = analytics.J;
                // When both b() and c() hold on the tracking object, its stored R value is
                // cleared.
                if (tracking.b() && tracking.c()) {
                    j3_2 trackingPrefs = tracking.a.C;
                    f4_2.e(trackingPrefs);
                    trackingPrefs.R.b(null);
                }
                l8: {
                    // When h() is false, g() decides whether to log which permissions or
                    // components are missing; every such path ends with the "Uploading is not
                    // possible" line, and the setup in the else branch is skipped.
                    if (!measurement.h()) {
                        if (measurement.g()) {
                            f4_2.e(helper);
                            if (!helper.z0("android.permission.INTERNET")) {
                                f4_2.f(logger);
                                logger.B.b("App is missing INTERNET permission");
                            }
                            if (!helper.z0("android.permission.ACCESS_NETWORK_STATE")) {
                                f4_2.f(logger);
                                logger.B.b("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = measurement.v;
                            // The receiver and service checks are skipped when s8.c_2.a(...).d()
                            // or config.N() is true.
                            if (!s8.c_2.a(appContext).d() && !config.N()) {
                                if (!h7_2.e0(appContext)) {
                                    f4_2.f(logger);
                                    logger.B.b("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!h7_2.o0(appContext)) {
                                    f4_2.f(logger);
                                    logger.B.b("AppMeasurementService not registered/enabled");
                                }
                            }
                            f4_2.f(logger);
                            logger.B.b("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean empty = TextUtils.isEmpty(measurement.p().J());
                        p3_2 storedId = storage.B;
                        l9: {
                            // The id comparison is skipped only when both the GMP id and the AdMob
                            // id (meta.I) are empty.
                            if (empty) {
                                t2_2 metaCheck = measurement.p();
                                metaCheck.F();
                                if (TextUtils.isEmpty(metaCheck.I)) {
                                    break l9;
                                }
                            }
                            measurement.s();
                            String gmpAppId = measurement.p().J();
                            storage.y();
                            String savedGmpAppId = storage.G().getString("gmp_app_id", null);
                            t2_2 meta = measurement.p();
                            meta.F();
                            String admobAppId = meta.I;
                            storage.y();
                            // When h7_2.j0 reports a change between the current and saved ids,
                            // stored state is reset before the new ids are saved.
                            if (h7_2.j0(gmpAppId, savedGmpAppId, admobAppId, storage.G().getString("admob_app_id", null))) {
                                f4_2.f(logger);
                                logger.H.b("Rechecking which service to use due to a GMP App Id change");
                                storage.y();
                                // The collection flag is read before clear() and written back
                                // after, so it is the one preference that survives the reset.
                                Boolean collection = storage.K();
                                SharedPreferences.Editor resetEditor = storage.G().edit();
                                resetEditor.clear();
                                resetEditor.apply();
                                if (collection != null) {
                                    storage.C(collection);
                                }
                                // After the reset, O.K(), P.O() and P.N() are called, first open
                                // is set to this timestamp, and the stored id is cleared.
                                f4_2.d(measurement.O);
                                measurement.O.K();
                                measurement.P.O();
                                measurement.P.N();
                                firstOpen.b(timestamp);
                                storedId.b(null);
                            }
                            // The current ids are always written back, so the next start compares
                            // against this run's values.
                            String newGmpAppId = measurement.p().J();
                            storage.y();
                            SharedPreferences.Editor editor = storage.G().edit();
                            editor.putString("gmp_app_id", newGmpAppId);
                            editor.apply();
                            t2_2 meta2 = measurement.p();
                            meta2.F();
                            String newAdmobAppId = meta2.I;
                            storage.y();
                            SharedPreferences.Editor editor2 = storage.G().edit();
                            editor2.putString("admob_app_id", newAdmobAppId);
                            editor2.apply();
                        }
                        // Without analytics storage permission the stored id is cleared before it
                        // is handed to analytics.
                        if (!storage.J().e(p4_2.a_2.ANALYTICS_STORAGE)) {
                            storedId.b(null);
                        }
                        f4_2.d(analytics);
                        analytics.R(storedId.a());
                        ((ja_2) ka_2.w.get()).a();
                        // With flag b0_2.m0 on, a failed class load means the remote-config class
                        // named in the string is absent. In that case any saved rollouts are
                        // logged and cleared.
                        if (config.H(null, b0_2.m0)) {
                            f4_2.e(helper);
                            boolean hasRemoteConfig = false;
                            try {
                                helper.a_6().getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                                hasRemoteConfig = true;
                            } catch (ClassNotFoundException e1) {
                            }
                            if (!hasRemoteConfig) {
                                p3_2 rollouts = storage.Q;
                                if (!TextUtils.isEmpty(rollouts.a())) {
                                    f4_2.f(logger);
                                    logger.E.b("Remote config removed with active feature rollouts");
                                    rollouts.b(null);
                                }
                            }
                        }
                        // With no app id of either kind, collection start and the upload request
                        // are skipped.
                        if (TextUtils.isEmpty(measurement.p().J())) {
                            t2_2 meta3 = measurement.p();
                            meta3.F();
                            if (TextUtils.isEmpty(meta3.I)) {
                                break l8;
                            }
                        }
                        boolean enabled = measurement.g();
                        SharedPreferences preferences = storage.y;
                        // The deferred flag is written only when no value exists yet (a null
                        // preferences object counts as none) and config.M() is false. It stores
                        // the inverse of g().
                        if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection")) && !config.M()) {
                            storage.F(!enabled);
                        }
                        if (enabled) {
                            f4_2.d(analytics);
                            analytics.Z();
                        }
                        n6_2 monitor = measurement.F;
                        f4_2.d(monitor);
                        monitor.A.a();
                        // r() returns the service client, first called with a fresh
                        // AtomicReference and then sent the stored default parameters through an
                        // ac2 task tagged 4.
                        measurement.r().L(new AtomicReference<>());
                        u5_2 client = measurement.r();
                        Bundle defaults = storage.T.a();
                        client.y();
                        client.F();
                        k7_2 appInfo = client.U(false);
                        client.K(new ac2(client, appInfo, defaults, 4));
                    }
                }
                // The trigger thread runs outside the l8 block, so it can start even when
                // collection was skipped.
                wb_2.a();
                if (config.H(null, b0_2.E0)) {
                    f4_2.e(helper);
                    if (helper.M0()) {
                        f4_2.d(analytics);
                        e4_2 triggerTask = new e4_2(analytics, 0);
                        new Thread(triggerTask).start();
                    }
                }
                // Marks start-up as done in storage after every earlier step has run.
                storage.J.a(true);
                return;
            }
            // Applies the consent carried in appInfo for its package and, behind flag b0_2.K0, its
            // DMA consent, storing both.
            case 9: {
                g4_2 service = (g4_2) payload;
                service.v.T();
                c7_2 manager = service.v;
                k7_2 appInfo = (k7_2) owner;
                manager.m().y();
                manager.U();
                l_2.e(appInfo.v);
                ea_2.a();
                d9.e_2 config = manager.N();
                q2_2<Boolean> dmaFlag = b0_2.K0;
                // The consent source is appInfo.V when flag K0 is on and 100 otherwise.
                int consentSource = config.H(null, dmaFlag) ? appInfo.V : 100;
                p4_2 consent = p4_2.c(appInfo.Q, consentSource);
                String packageName = appInfo.v;
                // The previous consent is read before the new one is stored, so the comparison
                // below uses the old value.
                p4_2 previous = manager.D(packageName);
                manager.j().J.a(packageName, consent, "Setting consent, package, consent");
                manager.t(packageName, consent);
                // M(appInfo) runs only when h reports a difference between the new and previous
                // consent across every key of the new consent.
                if (consent.h(previous, consent.a.keySet().toArray(new p4_2.a_2[0]))) {
                    manager.M(appInfo);
                }
                ea_2.a();
                if (manager.N().H(null, dmaFlag)) {
                    d9.q_2 dmaConsent = d9.q_2.b(appInfo.W);
                    // A DMA setting equal to q_2.f is ignored; otherwise it is cached in X by
                    // package name.
                    if (!d9.q_2.f.equals(dmaConsent)) {
                        manager.j().J.a(packageName, dmaConsent, "Setting DMA consent. package, consent");
                        manager.m().y();
                        manager.U();
                        ea_2.a();
                        manager.X.put(packageName, dmaConsent);
                        d9.l_2 database = manager.x;
                        c7_2.q(database);
                        ea_2.a();
                        // The database row is written only when the database's own configuration
                        // also has the flag on; it keys dma_consent_settings by app_id.
                        if (database.u().H(null, dmaFlag)) {
                            l_2.h(dmaConsent);
                            database.y();
                            database.C();
                            ContentValues values = new ContentValues();
                            values.put("app_id", packageName);
                            values.put("dma_consent_settings", dmaConsent.b);
                            database.S(values);
                        }
                    }
                }
                return;
            }
            // Merges a bundle of default event parameters into the stored ones, validates and caps
            // them, persists them and sends them to the service client; a null bundle clears them.
            case 10: {
                u4_2 analytics = (u4_2) owner;
                Bundle bundle = (Bundle) payload;
                if (bundle != null) {
                    // Starts from the stored bundle, so keys missing from the new bundle are kept.
                    Bundle stored = analytics.w().T.a();
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        // Only String, Long, Double or null values are accepted. Any other type is
                        // rejected with a log line, and when h7_2.g0 accepts the value it also
                        // reports error 27.
                        if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                            analytics.x();
                            if (h7_2.g0(value)) {
                                analytics.x();
                                h7_2.Z(analytics.M, null, 27, null, null, 0);
                            }
                            analytics.j().G.a(key, value, "Invalid default event parameter type. Name, value");
                        } else {
                            // Checked in order: a name rejected by B0 is only logged, a null value
                            // deletes the key, and any other value is stored only if i0 validates
                            // it.
                            if (h7_2.B0(key)) {
                                analytics.j().G.c("Invalid default event parameter name. Name", key);
                            } else if (value == null) {
                                stored.remove(key);
                            } else if (analytics.x().i0("param", key, analytics.u().C(((f4_2) analytics.w).p().I()), value)) {
                                analytics.x().Q(stored, key, value);
                            }
                        }
                    }
                    analytics.x();

                    // The cap is 100 when the n0 check with the given constant passes, and 25
                    // otherwise.
                    int limit = analytics.u().x()
                            .n0(201500000) ? 100 : 25;
                    if (stored.size() > limit) {
                        int count = 0;
                        // Iterates over a sorted copy of the keys, so removals from stored do not
                        // disturb the loop. Keys after the first limit in String order are
                        // dropped; with a cap of 25 and 27 keys, the two last in order go.
                        for (String extra : new TreeSet<>(stored.keySet())) {
                            count++;
                            if (count > limit) {
                                stored.remove(extra);
                            }
                        }
                        analytics.x();
                        h7_2.Z(analytics.M, null, 26, null, null, 0);
                        analytics.j().G.b("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                    // The capped bundle is persisted first and then sent to the service client in
                    // an ac2 task tagged 4.
                    analytics.w().T.b(stored);
                    u5_2 client = analytics.D();
                    client.y();
                    client.F();
                    k7_2 appInfo = client.U(false);
                    client.K(new ac2(client, appInfo, stored, 4));
                    return;
                }
                // A null bundle replaces the stored defaults with an empty Bundle and sends
                // nothing to the client.
                j3_2 prefs = analytics.w();
                Bundle emptyBundle = new Bundle();
                prefs.T.b(emptyBundle);
                return;
            }
            default:
                // Every kind outside 0..10 lands here, so the fields must be an AtomicReference
                // and a u4_2.
                publishResult();
                return;
        }
    }
}
