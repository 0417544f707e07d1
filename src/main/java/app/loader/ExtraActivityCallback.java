package app.loader;

import callback.StartCallback;

/**
 * Start callback that triggers injection of the hidden folders activity when it starts.
 */
public final class ExtraActivityCallback implements StartCallback {
    public final HiddenFoldersActivityBase activity;

    public ExtraActivityCallback(HiddenFoldersActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        this.activity.inject();
    }
}
