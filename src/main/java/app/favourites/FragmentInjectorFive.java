/*
 * Injection entry point that HiltFragmentFive casts its component to, for FrameContainerFragment.
 */
package app.favourites;

public interface FragmentInjectorFive {
    void inject(FrameContainerFragment fragment);
}
