/*
 * Registered by ExoPlayerActivity2Base's constructor; when the activity's context becomes
 * available it calls inject, whose flag makes any later call a no-op.
 */
package app.loader;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ExoPlayerActivity2Callback implements OnContextAvailableListener {
    public final ExoPlayerActivity2Base activity;

    public ExoPlayerActivity2Callback(ExoPlayerActivity2Base activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
