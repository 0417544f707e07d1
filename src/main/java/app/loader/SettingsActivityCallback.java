/*
 * Registered by SettingsActivityBase's constructor; when the activity's context becomes available
 * it calls inject, whose flag makes any later call a no-op.
 */
package app.loader;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingsActivityCallback implements OnContextAvailableListener {
    public final SettingsActivityBase activity;

    public SettingsActivityCallback(SettingsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        activity.inject();
    }
}
