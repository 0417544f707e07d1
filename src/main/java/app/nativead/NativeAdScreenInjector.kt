package app.nativead

/**
 * Member injection for a NativeAdScreen fragment, implemented by the fragment component
 * (app.di.FragmentComponentImpl.injectNativeAdScreen).
 */
interface NativeAdScreenInjector {
    /**
     * Fills the injected fields of the given NativeAdScreen fragment.
     */
    fun injectNativeAdScreen(nativeAdScreen: NativeAdScreen)
}
