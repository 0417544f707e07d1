/*
 * Injection entry point that the generated component is cast to for EqualizerFragment2.
 */
package equalizer;

public interface DialogFragmentInjector {
    void inject(EqualizerFragment2 equalizerFragment2);
}
