/*
 * Injection entry point that HiltFragmentFour casts its component to, for FrameWrapperFragment.
 */
package app.favourites;

public interface FragmentInjectorFour {
    void inject(FrameWrapperFragment fragment);
}
