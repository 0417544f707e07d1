package app.playlist;

import base.HiltInjectingFragment;
import video.VideoOptionsInjector;

/**
 * Hilt base for VideoFavFragment: injects once, on the first attach, through
 * VideoOptionsInjector. inject() casts this to VideoFavFragment, so any other subclass fails there.
 */
public abstract class HiltVideoFavFragment extends HiltInjectingFragment {

    /**
     * final, so no subclass can bypass the once-only guard. injected is inherited from
     * HiltInjectingFragment.
     */
    @Override
    public final void inject() {
        // Set before injecting, so a repeated or re-entrant attach never injects twice.
        if (!injected) {
            injected = true;
            ((VideoOptionsInjector) generatedComponent()).injectVideoFavFragment((VideoFavFragment) this);
        }
    }
}
