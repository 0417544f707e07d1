/*
 * Injects the private folder PIN screen once a context is available, guarding with the owner's
 * injected flag, which is set before the injector runs. The owner is cast to
 * PrivateFolderPinActivity, so this listener suits only that activity.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.PrivateFolderPinActivity;

public final class PrivateFolderPinCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltActivityBase owner;

    public PrivateFolderPinCallback(HiltActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ((PrivateFolderPinActivityInjector) owner.generatedComponent()).injectPrivateFolderPinActivity((PrivateFolderPinActivity) owner);
        }
    }
}
