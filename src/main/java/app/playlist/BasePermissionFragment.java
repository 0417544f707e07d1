package app.playlist;

import base.HiltInjectingFragment;
import video.VideoFoldersInjector;

/**
 * Hilt base for VideoSubFolderFragment: injects once, on the first attach, through
 * VideoFoldersInjector. inject() casts this to VideoSubFolderFragment, so any other subclass fails there.
 */
public abstract class BasePermissionFragment extends HiltInjectingFragment {

    /**
     * final, so no subclass can bypass the once-only guard. injected is inherited from
     * HiltInjectingFragment.
     */
    @Override
    public final void inject() {
        // Set before injecting, so a repeated or re-entrant attach never injects twice.
        if (!injected) {
            injected = true;
            ((VideoFoldersInjector) generatedComponent()).injectVideoSubFolderFragment((VideoSubFolderFragment) this);
        }
    }
}
