package app.loader;

import base.MediaBaseActivity;
import com.lanrinor.media.player.views.activities.PlayerActivity;

/**
 * Activity base for the player screen with one-time injection.
 */
public abstract class PlayerActivityBase extends MediaBaseActivity {
    public boolean injected = false;

    public PlayerActivityBase() {
        super();
        // The registered callback later calls injectOnce on this instance.
        addOnContextAvailableListener(new PlayerStartCallback(this));
    }

    // Injects the activity's dependencies the first time it is called.
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the inject call, so a second call never injects again, even
            // if the first one throws.
            injected = true;
            ((PlayerActivityInjector) generatedComponent()).injectPlayerActivity((PlayerActivity) this);
        }
    }

    /** The base's injection hook; it runs the guarded injectOnce. */
    @Override
    public final void inject() {
        injectOnce();
    }

    @Override
    public void onMediaChanged() {
        // Any media change closes this screen.
        finish();
    }
}
