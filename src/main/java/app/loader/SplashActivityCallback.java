/*
 * Registered by SplashActivityBase's constructor; when the activity's context becomes available it
 * calls inject, which does its work only the first time.
 */
package app.loader;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashActivityCallback implements OnContextAvailableListener {
    public final SplashActivityBase activity;

    public SplashActivityCallback(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.activity.inject();
    }
}
