/*
 * Base for HiddenVideoFoldersActivity: a HiddenVideoFoldersCallback calls inject when a context
 * becomes available, and inject hands the activity to the generated component only once.
 */
package app.loader;

import base.MediaBaseActivity;
import com.lanrinor.media.player.views.activities.HiddenVideoFoldersActivity;

public abstract class HiddenVideoFoldersActivityBase extends MediaBaseActivity {
    public boolean injected = false;

    public HiddenVideoFoldersActivityBase() {
        addOnContextAvailableListener(new HiddenVideoFoldersCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HiddenVideoFoldersActivityInjector) generatedComponent()).injectHiddenVideoFoldersActivity((HiddenVideoFoldersActivity) this);
        }
    }

    /**
     * Closes this screen whenever onMediaChanged is called.
     */
    @Override
    public void onMediaChanged() {
        finish();
    }
}
