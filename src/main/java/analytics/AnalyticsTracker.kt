/*
 * Relays ad callbacks to an optional TrackingListener and logs analytics events named
 * screen_slot_suffix through AnalyticsHelper. Call onScreenShown first, because it sets the screen
 * name that onImpression and onClick need before they log anything.
 */
package analytics

import ads.AdEventCallbacks
import ads.EqualizerFragment
import app.switcher.AnalyticsHelper

class AnalyticsTracker {
    var listener: TrackingListener? = null
    var screenName: String = ""
    var slotName: String = ""

    // Forwards ad events to the listener and logs impressions and clicks.
    val callbacks: AdEventCallbacks = object : AdEventCallbacks {
        override fun onResult(ad: EqualizerFragment) {
            listener?.onResult(ad)
        }

        override fun onImpression() {
            listener?.onImpression()
            if (screenName.isNotEmpty()) {
                AnalyticsHelper.logEvent("${screenName}_${slotName}_Impr")
            }
        }

        override fun onDismiss() {
            listener?.onDismiss()
        }

        override fun onClick() {
            if (screenName.isNotEmpty()) {
                AnalyticsHelper.logEvent("${screenName}_${slotName}_Click")
            }
        }
    }

    /**
     * Spaces become underscores, so screen "Home Page" with slot "Top" logs "Home_Page_Top_Show".
     * An empty screen name logs nothing here and leaves later impressions and clicks unlogged.
     */
    fun onScreenShown(fromScreen: String) {
        screenName = fromScreen
        if (screenName.contains(" ")) {
            screenName = screenName.replace(" ", "_")
        }
        if (fromScreen.isNotEmpty()) {
            AnalyticsHelper.logEvent("${screenName}_${slotName}_Show")
        }
    }
}
