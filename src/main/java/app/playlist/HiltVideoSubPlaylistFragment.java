package app.playlist;

import base.HiltInjectingFragment;
import video.VideoSheetInjector;

/**
 * Hilt base for VideoSubPlaylistFragment: injects once, on the first attach, through
 * VideoSheetInjector. inject() casts this to VideoSubPlaylistFragment, so any other subclass fails there.
 */
public abstract class HiltVideoSubPlaylistFragment extends HiltInjectingFragment {

    /**
     * final, so no subclass can bypass the once-only guard. injected is inherited from the base
     * HiltInjectingFragment.
     */
    @Override
    public final void inject() {
        // Set before injecting, so a repeated or re-entrant attach never injects twice.
        if (!injected) {
            injected = true;
            ((VideoSheetInjector) generatedComponent()).injectVideoSubPlaylistFragment((VideoSubPlaylistFragment) this);
        }
    }
}
