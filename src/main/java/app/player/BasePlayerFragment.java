package app.player;

import base.HiltInjectingFragment;

/**
 * Hilt base for ExoPlayerFragment: injects once, on the first attach, through
 * ExoPlayerFragmentInjector. inject() casts this to ExoPlayerFragment, so any other subclass fails there.
 */
public abstract class BasePlayerFragment extends HiltInjectingFragment {

    /**
     * Final, so no subclass can skip the inject-once guard.
     */
    @Override
    public final void inject() {
        // Set before injecting, so a repeated or re-entrant attach never injects twice.
        if (!injected) {
            injected = true;
            ((ExoPlayerFragmentInjector) generatedComponent()).injectExoPlayerFragment((ExoPlayerFragment) this);
        }
    }
}
