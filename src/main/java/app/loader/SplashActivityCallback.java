package app.loader;

import callback.StartCallback;

/**
 * Start callback that triggers injection of the splash activity when it starts.
 */
public final class SplashActivityCallback implements StartCallback {
    public final SplashActivityBase activity;

    public SplashActivityCallback(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        this.activity.inject();
    }
}
