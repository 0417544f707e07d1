package app.loader;

import base.MediaBaseActivity;
import com.lanrinor.media.player.views.activities.PrivacyPolicyActivity;

/**
 * Activity base for the privacy policy screen with one-time injection.
 */
public abstract class PrivacyPolicyActivityBase extends MediaBaseActivity {
    public boolean injected = false;

    public PrivacyPolicyActivityBase() {
        super();
        // The registered callback later calls injectOnce on this instance.
        addOnContextAvailableListener(new PrivacyPolicyStartCallback(this));
    }

    // Injects the activity's dependencies the first time it is called.
    public final void injectOnce() {
        if (!injected) {
            // Set before injecting so repeated calls do nothing.
            injected = true;
            ((PrivacyPolicyActivityInjector) generatedComponent()).injectPrivacyPolicyActivity((PrivacyPolicyActivity) this);
        }
    }

    /** The base's injection hook; it runs the guarded injectOnce. */
    @Override
    public final void inject() {
        injectOnce();
    }
}
