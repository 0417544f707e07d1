/*
 * Injection entry point for AudioFragment, reached by casting HiltAudioFragment's generated
 * component.
 */
package app.creation;

public interface FragmentInjector {
    void injectFragment(final AudioFragment fragment);
}
