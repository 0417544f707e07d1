package app.loader;

import base.MediaBaseActivity;
import com.lanrinor.media.player.views.activities.PlayListActivity;

/**
 * Activity base whose dependencies are injected at most once, guarded by the injected flag.
 */
public abstract class PlayListActivityBase extends MediaBaseActivity {
    public boolean injected = false;

    public PlayListActivityBase() {
        super();
        // Registers a callback that runs injectOnce, so injection happens through that callback
        // rather than in this constructor.
        addOnContextAvailableListener(new SettingsCallback(this));
    }

    // Injects the activity's dependencies the first time it is called.
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((PlayListActivityInjector) generatedComponent()).injectPlayListActivity((PlayListActivity) this);
        }
    }

    /** The base's injection hook; it runs the guarded injectOnce. */
    @Override
    public final void inject() {
        injectOnce();
    }
}
