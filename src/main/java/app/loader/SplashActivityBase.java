/*
 * Passes this activity, cast to SplashActivity, to the generated component's visit method once;
 * the constructor-registered callback triggers it when the context becomes available, and the flag
 * blocks repeats.
 */
package app.loader;

import app.nativead.NativeAdBase;

import com.lanrinor.media.player.views.activities.SplashActivity;

public abstract class SplashActivityBase extends NativeAdBase {
    public boolean injected = false;

    public SplashActivityBase() {
        this.addOnContextAvailableListener(new SplashActivityCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SplashActivityVisitor) this.generatedComponent()).visit((SplashActivity) this);
        }
    }
}
