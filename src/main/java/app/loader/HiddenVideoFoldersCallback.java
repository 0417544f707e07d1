package app.loader;

/**
 * Forwards the callback to the owner's inject, which runs once per instance.
 */
public final class HiddenVideoFoldersCallback implements e.b_2 {
    public final HiddenVideoFoldersActivityBase owner;

    public HiddenVideoFoldersCallback(HiddenVideoFoldersActivityBase hiddenVideoFoldersActivityBase) {
        this.owner = hiddenVideoFoldersActivityBase;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
