package app.loader;

import callback.StartCallback;

/**
 * Start callback that triggers injection of the feedback activity when it starts.
 */
public final class FeedbackActivityCallback implements StartCallback {
    public final FeedbackActivityBase activity;

    public FeedbackActivityCallback(FeedbackActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        this.activity.inject();
    }
}
