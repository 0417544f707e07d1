/*
 * Passes this activity, cast to WelcomeActivity, to the generated component's visit method once;
 * the constructor-registered callback triggers it when the context becomes available, and the flag
 * blocks repeats.
 */
package app.loader;

import app.nativead.NativeAdBase;

import com.lanrinor.media.player.views.activities.WelcomeActivity;

public abstract class WelcomeActivityBase extends NativeAdBase {
    public boolean injected = false;

    public WelcomeActivityBase() {
        this.addOnContextAvailableListener(new WelcomeActivityCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WelcomeActivityVisitor) this.generatedComponent()).visit((WelcomeActivity) this);
        }
    }
}
