package app.loader;

import callback.StartCallback;

/**
 * Start callback that triggers injection of ExoPlayerActivity2 when it starts.
 */
public final class ExoPlayerActivity2Callback implements StartCallback {
    public final ExoPlayerActivity2Base activity;

    public ExoPlayerActivity2Callback(ExoPlayerActivity2Base activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        this.activity.inject();
    }
}
