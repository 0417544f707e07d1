package app.nativead

/**
 * Member injection for a NativeAdBase screen, implemented by the activity component
 * (app.di.ActivityComponent.injectBottomSheet).
 */
interface ViewModelScope {
    /**
     * Fills the injected fields of the given NativeAdBase screen.
     */
    fun injectBottomSheet(nativeAdBase: NativeAdBase)
}
