package app.player;

/**
 * Implemented by the fragment component; BasePlayerFragment casts generatedComponent() to it.
 */
public interface ExoPlayerFragmentInjector {
    /**
     * Fills the injected fields of the given ExoPlayerFragment.
     */
    void injectExoPlayerFragment(ExoPlayerFragment fragment);
}
