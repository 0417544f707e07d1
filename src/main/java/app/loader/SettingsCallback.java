/*
 * Context-available listener that calls inject on its PlayListActivityBase owner once the activity
 * has a context.
 */
package app.loader;

public final class SettingsCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final PlayListActivityBase owner;

    public SettingsCallback(PlayListActivityBase playListActivityBase) {
        this.owner = playListActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.owner.inject();
    }
}
