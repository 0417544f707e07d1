/*
 * Base for MainActivity that injects once a context exists: a MusicPlayerCallback calls inject,
 * which passes the activity to the component's visit only once.
 */
package app.loader;

import base.PermissionBaseActivity;
import com.lanrinor.media.player.views.activities.MainActivity;

public abstract class MainActivityBase extends PermissionBaseActivity {
    public boolean injected = false;

    public MainActivityBase() {
        addOnContextAvailableListener(new MusicPlayerCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MainActivityVisitor) generatedComponent()).visit((MainActivity) this);
        }
    }
}
