package app.media.compat;

import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media3.common.util.Log;
import androidx.room.TransactionExecutor;

import app.switcher.VideoCache;
import app.ui.binding.TextProgressBinding;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred actions on two captured values, selected by {@code kind}.
 * Kinds 0, 1, 2, 4, 6 and 7 were library lambdas the shrinker merged in (a DRM event dispatch,
 * ProgressiveMediaPeriod's seek-map update, SphericalGLSurfaceView's surface swap, a media3-session
 * command, a task-queue completion, an event sink); they used internals no public API offers (the
 * DRM event: a listener method that cannot be pinned among the public ones) and no
 * job of the app reaches them: left out.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Kind 8 and any unlisted value update the progress views after the switch.
     */
    public final int kind;
    public final Object target;
    public final Object leftTemp;

    public DispatchRunnable(Object obj, int n2, Object obj2) {
        this.kind = n2;
        this.leftTemp = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                Future listenableFuture = (ListenableFuture)this.leftTemp;
                MediaBrowserServiceCompat.Result result = (MediaBrowserServiceCompat.Result)this.target;
                try {
                    // A failed or cancelled future answers with null instead of propagating.
                    result.sendResult((MediaBrowserCompat.MediaItem)listenableFuture.get());
                }
                catch (InterruptedException | ExecutionException | CancellationException exception) {
                    Log.w("MLSLegacyStub", "Library operation failed", exception);
                    result.sendResult(null);
                }
                return;
            }
            case 5: {
                Runnable runnable = (Runnable)this.leftTemp;
                TransactionExecutor serialExecutor = (TransactionExecutor)this.target;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(serialExecutor, "this$0");
                // scheduleNext runs in finally so that a throwing command does not stall the
                // executor. The exception still propagates.
                try {
                    runnable.run();
                }
                finally {
                    serialExecutor.scheduleNext();
                }
                return;
            }
        }
        TextProgressBinding binding = (TextProgressBinding)this.leftTemp;
        String completePercentage = (String)this.target;
        VideoCache converter = VideoCache.INSTANCE;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(completePercentage, "$completePercentage");
        // completePercentage must be a plain integer string such as "42", or parseInt throws
        // NumberFormatException. The label then reads "42%".
        binding.progressBar.setProgress(Integer.parseInt(completePercentage));
        completePercentage = completePercentage + "%";
        binding.textView.setText((CharSequence)completePercentage);
    }
}
