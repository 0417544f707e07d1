/*
 * Registered by WelcomeActivityBase's constructor; when the activity's context becomes available
 * it calls inject, whose flag makes any later call a no-op.
 */
package app.loader;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WelcomeActivityCallback implements OnContextAvailableListener {
    public final WelcomeActivityBase activity;

    public WelcomeActivityCallback(WelcomeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
