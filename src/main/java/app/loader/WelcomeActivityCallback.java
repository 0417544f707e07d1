package app.loader;

import callback.StartCallback;

/**
 * Start callback that triggers injection of the welcome activity when it starts.
 */
public final class WelcomeActivityCallback implements StartCallback {
    public final WelcomeActivityBase activity;

    public WelcomeActivityCallback(WelcomeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        this.activity.inject();
    }
}
