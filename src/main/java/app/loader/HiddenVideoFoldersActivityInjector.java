/*
 * Single-method contract that receives a HiddenVideoFoldersActivity instance for injection.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.HiddenVideoFoldersActivity;

public interface HiddenVideoFoldersActivityInjector {
    void injectHiddenVideoFoldersActivity(HiddenVideoFoldersActivity activity);
}
