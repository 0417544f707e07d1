/*
 * Injection entry point that HiltFragmentThree casts its component to, for FrameHolderFragment.
 */
package app.favourites;

public interface FragmentInjectorThree {
    void inject(FrameHolderFragment fragment);
}
