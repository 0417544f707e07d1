package app.loader;

/**
 * Forwards the callback to the owner's inject, which runs once per instance.
 */
public final class PlayerCallback implements e.b_2 {
    public final MusicPlayerActivityBase owner;

    public PlayerCallback(MusicPlayerActivityBase musicPlayerActivityBase) {
        this.owner = musicPlayerActivityBase;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
