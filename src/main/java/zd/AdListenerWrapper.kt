package zd

import app.switcher.AnalyticsHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Holds the AdListener given to an ad loader: it forwards failure, impression and click to
 * [eventListener] and logs "<placement>_<adFormat>_Impr" / "_Click" once a placement is set.
 */
class AdListenerWrapper {
    var eventListener: AdEventListener? = null
    /**
     * Set this before setPlacement, because the Show event reads it at once.
     */
    var adFormat: String = ""
    private var placement: String = ""

    val adListener: AdListener = object : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            eventListener?.onAdFailedToLoad(error)
        }

        override fun onAdImpression() {
            eventListener?.onAdImpression()
            // Events before a placement is set are still forwarded, but not logged.
            if (placement.isNotEmpty()) {
                AnalyticsHelper.logEvent("${placement}_${adFormat}_Impr")
            }
        }

        override fun onAdClicked() {
            eventListener?.onAdClicked()
            if (placement.isNotEmpty()) {
                AnalyticsHelper.logEvent("${placement}_${adFormat}_Click")
            }
        }
    }

    /**
     * Spaces become underscores, so "Home Screen" logs "Home_Screen_<format>_Show". An empty name
     * logs nothing.
     */
    fun setPlacement(fromScreen: String) {
        // Kept even when empty, which turns off logging for impressions and clicks.
        placement = fromScreen.replace(" ", "_")
        if (fromScreen.isNotEmpty()) {
            AnalyticsHelper.logEvent("${placement}_${adFormat}_Show")
        }
    }
}
