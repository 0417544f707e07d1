/*
 * Single-method contract that receives a PlayListActivity for injection.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.PlayListActivity;

public interface PlayListActivityInjector {
    void injectPlayListActivity(PlayListActivity activity);
}
