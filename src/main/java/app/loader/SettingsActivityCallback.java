package app.loader;

import callback.StartCallback;

/**
 * Start callback that triggers injection of the settings activity when it starts.
 */
public final class SettingsActivityCallback implements StartCallback {
    public final SettingsActivityBase activity;

    public SettingsActivityCallback(SettingsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        activity.inject();
    }
}
