/*
 * Single-method contract that receives a PrivateFolderPinActivity for injection.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.PrivateFolderPinActivity;

public interface PrivateFolderPinActivityInjector {
    void injectPrivateFolderPinActivity(PrivateFolderPinActivity activity);
}
