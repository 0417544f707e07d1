package app.loader;

/**
 * Callback that triggers the owner's one-time injection.
 */
public final class PlayerStartCallback implements e.b_2 {
    public final PlayerActivityBase owner;

    public PlayerStartCallback(PlayerActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        // Safe to call repeatedly, since injectOnce guards with its own flag.
        owner.injectOnce();
    }
}
