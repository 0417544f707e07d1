/*
 * Context-available listener that calls inject on its MusicPlayerActivityBase owner once the
 * activity has a context.
 */
package app.loader;

public final class PlayerCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MusicPlayerActivityBase owner;

    public PlayerCallback(MusicPlayerActivityBase musicPlayerActivityBase) {
        this.owner = musicPlayerActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.owner.inject();
    }
}
