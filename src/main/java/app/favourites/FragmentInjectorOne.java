/*
 * Injection entry point that HiltFragmentOne casts its component to, for SongListFragment.
 */
package app.favourites;

public interface FragmentInjectorOne {
    void inject(SongListFragment fragment);
}
