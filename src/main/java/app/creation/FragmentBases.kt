package app.creation

/*
 * The names the creation screens give their Hilt bases, joined to the bases written for them:
 * each base injects exactly the screen named here.
 */

/** AudioFragment's base. */
typealias HiltFragmentBase = HiltAudioFragment

/** SearchVideoFragment's base. */
typealias HiltFragmentBaseA = HiltSearchVideoFragment

/** FavouriteFragment's base. */
typealias HiltFragmentBaseB = HiltFavouriteFragment

/** VideoFragment's base. */
typealias HiltFragmentBaseD = HiltVideoFragment

/** MyCreationFragment's base. */
typealias BaseMediaFragment = HiltMyCreationFragment

/** AudioFragment's pager callback: PagerPageListener keeps selectedTab on the page shown. */
typealias AudioPageChangeListener = PagerPageListener
