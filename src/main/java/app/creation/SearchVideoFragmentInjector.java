/*
 * Injection entry point that HiltSearchVideoFragment casts its generated component to.
 */
package app.creation;

public interface SearchVideoFragmentInjector {
    void injectSearchVideoFragment(final SearchVideoFragment fragment);
}
