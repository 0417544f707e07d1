package app.loader;

/**
 * Forwards the callback to the owner's inject, which runs once per instance.
 */
public final class MusicPlayerCallback implements e.b_2 {
    public final MainActivityBase owner;

    public MusicPlayerCallback(MainActivityBase mainActivityBase) {
        this.owner = mainActivityBase;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
