/*
 * Context-available listener that triggers the owning player activity's dependency injection.
 * Later context events do nothing, because injectOnce checks its flag first.
 */
package app.loader;

public final class PlayerStartCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final PlayerActivityBase owner;

    public PlayerStartCallback(PlayerActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        owner.injectOnce();
    }
}
