/*
 * Single-method contract that receives a PlayerActivity instance for injection.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.PlayerActivity;

public interface PlayerActivityInjector {
    void injectPlayerActivity(PlayerActivity activity);
}
