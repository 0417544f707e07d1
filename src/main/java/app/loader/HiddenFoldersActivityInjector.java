/*
 * Single-method contract that receives a HiddenFoldersActivity for injection.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.HiddenFoldersActivity;

public interface HiddenFoldersActivityInjector {
    void injectHiddenFoldersActivity(HiddenFoldersActivity activity);
}
