/*
 * Base for MusicPlayerActivity: a PlayerCallback calls inject when a context is available, and
 * inject attaches the activity to the generated component once.
 */
package app.loader;

import app.nativead.NativeAdBase;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;

public abstract class MusicPlayerActivityBase extends NativeAdBase {
    public boolean injected = false;

    public MusicPlayerActivityBase() {
        addOnContextAvailableListener(new PlayerCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MusicPlayerActivityListener) generatedComponent()).attachMusicPlayer((MusicPlayerActivity) this);
        }
    }
}
