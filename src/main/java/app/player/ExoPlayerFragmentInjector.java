package app.player;

/**
 * The fragment component's injector for ExoPlayerFragment (FragmentComponentImpl implements it).
 * Called at most once per fragment, from BasePlayerFragment.inject after its flag is set.
 */
public interface ExoPlayerFragmentInjector {
    void injectExoPlayerFragment(ExoPlayerFragment exoPlayerFragment);
}
