/*
 * Injection entry point that HiltFragmentTwo casts its component to, for AudioFavouriteFragment.
 */
package app.favourites;

public interface FragmentInjectorTwo {
    void inject(AudioFavouriteFragment fragment);
}
