/*
 * Injection entry point that the generated component is cast to for EqualizerFragment.
 */
package equalizer;

public interface FragmentInjector {
    void inject(EqualizerFragment equalizerFragment);
}
