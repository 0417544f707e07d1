/*
 * Injects this activity as a FolderVideosActivity through the generated component once, triggered
 * by the context-available callback registered in the constructor, with a flag that blocks repeat
 * injection.
 */
package app.loader;

import base.MediaBaseActivity;

import com.lanrinor.media.player.views.activities.FolderVideosActivity;

public abstract class FolderVideosActivityBase extends MediaBaseActivity {
    public boolean injected = false;

    public FolderVideosActivityBase() {
        this.addOnContextAvailableListener(new FolderVideosActivityCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FolderVideosActivityInjector) this.generatedComponent()).injectFolderVideosActivity((FolderVideosActivity) this);
        }
    }

    /**
     * A media change closes this screen through finish.
     */
    @Override
    public void onMediaChanged() {
        this.finish();
    }
}
