/*
 * Context-available listener that calls inject on its MainActivityBase owner once the activity has
 * a context.
 */
package app.loader;

public final class MusicPlayerCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivityBase owner;

    public MusicPlayerCallback(MainActivityBase mainActivityBase) {
        this.owner = mainActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.owner.inject();
    }
}
