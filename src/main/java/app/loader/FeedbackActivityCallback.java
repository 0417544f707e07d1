/*
 * Registered by FeedbackActivityBase's constructor; when the activity's context becomes available
 * it calls inject, which does its work only on the first call.
 */
package app.loader;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FeedbackActivityCallback implements OnContextAvailableListener {
    public final FeedbackActivityBase activity;

    public FeedbackActivityCallback(FeedbackActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
