package app.nativead

import android.app.Activity
import app.switcher.CommonUtils
import app.switcher.NetworkHelper
import app.switcher.PreferenceStore

/**
 * Starts loading a screen's native ad ahead of that screen: the key's shared controller in
 * CommonUtils.pendingItems (created when the key has none yet) loads the ad, which the screen's
 * NativeAdBase.loadNativeAd then finds ready.
 */
class NativePreloader(
    private val internetController: NetworkHelper,
    private val myPref: PreferenceStore
) {
    fun preloadNative(activity: Activity, enabled: Boolean, key: String) {
        // When disabled, no controller is created and nothing is loaded.
        if (!enabled) return
        var index = CommonUtils.pendingItems.indexOfFirst { it.key == key }
        // There is one controller per key, so a later call for the same key reuses it.
        if (index == -1) {
            CommonUtils.pendingItems.add(NativeSingleModel(NativeSingleController(internetController, myPref), key))
            // Finds the entry that was just added.
            index = CommonUtils.pendingItems.indexOfFirst { it.key == key }
        }
        CommonUtils.pendingItems[index].nativeSingleController.loadNewNative(activity, key)
    }
}
