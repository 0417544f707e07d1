/*
 * Injection entry point that HiltMyCreationFragment casts its generated component to.
 */
package app.creation;

public interface MyCreationFragmentInjector {
    void injectMyCreationFragment(final MyCreationFragment fragment);
}
