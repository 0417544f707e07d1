/*
 * Base for LanguageScreenActivity: a LanguageScreenCallback triggers inject once a context exists,
 * and a flag limits the component call to one run.
 */
package app.loader;

import app.nativead.NativeAdBase;
import com.lanrinor.media.player.views.activities.LanguageScreenActivity;

public abstract class LanguageScreenActivityBase extends NativeAdBase {
    public boolean injected = false;

    public LanguageScreenActivityBase() {
        addOnContextAvailableListener(new LanguageScreenCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LanguageScreenActivityInjector) generatedComponent()).injectLanguageScreenActivity((LanguageScreenActivity) this);
        }
    }
}
