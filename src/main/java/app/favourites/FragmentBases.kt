package app.favourites

/*
 * The names the favourites screens give their Hilt bases, joined to the bases written for them.
 * The four song-tab pages (FrameHolder/FrameWrapper/FrameContainer/FrameSlotFragment) are the
 * BindingRootFragment1..4 that AudioFragment's pager creates and HiltFragmentThree..Six inject.
 * The tree does not say which page is which number; they are paired here in the order of the
 * component's album/artist/folders/playlist bindings (FrameHolder/Wrapper/Container/Slot).
 */

/** SongListFragment's base. */
typealias BaseFragment = HiltFragmentOne

/** AudioFavouriteFragment's base. */
typealias BaseFavouriteFragment = HiltFragmentTwo

/**
 * The four bases here and the four BindingRootFragment names below must stay in the same order, or
 * a page is paired with the wrong base.
 */
typealias BaseFrameHolderFragment = HiltFragmentThree
typealias BaseFrameWrapperFragment = HiltFragmentFour
typealias BaseFrameContainerFragment = HiltFragmentFive
typealias BaseFrameSlotFragment = HiltFragmentSix

/**
 * A typealias adds no type, so BindingRootFragment1 and FrameHolderFragment are the same class.
 */
typealias BindingRootFragment1 = FrameHolderFragment
typealias BindingRootFragment2 = FrameWrapperFragment
typealias BindingRootFragment3 = FrameContainerFragment
typealias BindingRootFragment4 = FrameSlotFragment
