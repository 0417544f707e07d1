/*
 * Passes this activity, cast to SettingsActivity, to the generated component's visit method once;
 * the constructor-registered callback triggers it when the context becomes available, and the flag
 * blocks repeats.
 */
package app.loader;

import base.PermissionBaseActivity;

import com.lanrinor.media.player.views.activities.SettingsActivity;

public abstract class SettingsActivityBase extends PermissionBaseActivity {
    public boolean injected = false;

    public SettingsActivityBase() {
        addOnContextAvailableListener(new SettingsActivityCallback(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((SettingsActivityVisitor) generatedComponent()).visit((SettingsActivity) this);
        }
    }
}
