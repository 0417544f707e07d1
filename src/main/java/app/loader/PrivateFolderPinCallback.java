package app.loader;

import com.lanrinor.media.player.views.activities.PrivateFolderPinActivity;

/**
 * Performs the owner's one-time injection directly instead of through an injectOnce method.
 */
public final class PrivateFolderPinCallback implements e.b_2 {
    public final HiltActivityBase owner;

    public PrivateFolderPinCallback(HiltActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        HiltActivityBase owner = this.owner;
        // Uses the owner's own flag, so this and any other path that checks it inject only once.
        if (!owner.injected) {
            owner.injected = true;
            ((PrivateFolderPinActivityInjector) owner.i()).injectPrivateFolderPinActivity((PrivateFolderPinActivity) owner);
        }
    }
}
