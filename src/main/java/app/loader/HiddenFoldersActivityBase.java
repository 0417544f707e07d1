/*
 * Base for HiddenFoldersActivity: the constructor registers an ExtraActivityCallback as a
 * context-available listener, and inject hands the activity to the generated component.
 */
package app.loader;

import app.bravira.CollapsibleAdActivity;
import com.lanrinor.media.player.views.activities.HiddenFoldersActivity;

public abstract class HiddenFoldersActivityBase extends CollapsibleAdActivity {
    public boolean injected2 = false;

    public HiddenFoldersActivityBase() {
        addOnContextAvailableListener(new ExtraActivityCallback(this));
    }

    @Override
    public final void inject() {
        // The flag makes injection run at most once per instance; a subclass other than
        // HiddenFoldersActivity fails the cast.
        if (!injected2) {
            injected2 = true;
            ((HiddenFoldersActivityInjector) generatedComponent()).injectHiddenFoldersActivity((HiddenFoldersActivity) this);
        }
    }
}
