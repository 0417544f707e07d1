package app.playlist;

import base.HiltInjectingFragment;
import video.VideoListInjector;

/**
 * Hilt base for VideoSubFragment: injects once, on the first attach, through
 * VideoListInjector. inject() casts this to VideoSubFragment, so any other subclass fails there.
 */
public abstract class BaseMediaFragment extends HiltInjectingFragment {

    /**
     * final, so no subclass can bypass the once-only guard. injected comes from
     * HiltInjectingFragment.
     */
    @Override
    public final void inject() {
        // Set before injecting, so a repeated or re-entrant attach never injects twice.
        if (!injected) {
            injected = true;
            ((VideoListInjector) generatedComponent()).injectVideoSubFragment((VideoSubFragment) this);
        }
    }
}
