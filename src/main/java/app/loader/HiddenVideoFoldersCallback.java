/*
 * Context-available listener that forwards to its owner's inject, so injection waits until the
 * activity has a context.
 */
package app.loader;

public final class HiddenVideoFoldersCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiddenVideoFoldersActivityBase owner;

    public HiddenVideoFoldersCallback(HiddenVideoFoldersActivityBase hiddenVideoFoldersActivityBase) {
        this.owner = hiddenVideoFoldersActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.owner.inject();
    }
}
