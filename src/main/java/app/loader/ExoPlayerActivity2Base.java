/*
 * Hands this activity to its generated component's attachExoPlayer once: the constructor registers
 * a callback that calls inject when the context becomes available, and the flag blocks repeats.
 */
package app.loader;

import base.MediaBaseActivity;

import com.lanrinor.media.player.views.activities.ExoPlayerActivity2;

public abstract class ExoPlayerActivity2Base extends MediaBaseActivity {
    public boolean injected = false;

    public ExoPlayerActivity2Base() {
        this.addOnContextAvailableListener(new ExoPlayerActivity2Callback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ExoPlayerActivityListener) this.generatedComponent()).attachExoPlayer((ExoPlayerActivity2) this);
        }
    }
}
