/*
 * Injection target that FolderVideosActivityBase casts its generated component to.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.FolderVideosActivity;

public interface FolderVideosActivityInjector {
    void injectFolderVideosActivity(FolderVideosActivity activity);
}
