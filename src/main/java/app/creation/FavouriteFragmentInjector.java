/*
 * Injection entry point that HiltFavouriteFragment casts its generated component to.
 */
package app.creation;

public interface FavouriteFragmentInjector {
    void injectFavouriteFragment(final FavouriteFragment fragment);
}
