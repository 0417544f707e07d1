/*
 * Injection entry point that HiltFragmentSix casts its component to, for FrameSlotFragment.
 */
package app.favourites;

public interface FragmentInjectorSix {
    void inject(FrameSlotFragment fragment);
}
