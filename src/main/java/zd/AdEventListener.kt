package zd

import com.google.android.gms.ads.LoadAdError

/**
 * Receives the events of one native ad load that AdListenerWrapper forwards.
 */
interface AdEventListener {
    fun onAdImpression()
    fun onAdClicked()
    /**
     * The wrapper forwards failures but logs no event for them.
     */
    fun onAdFailedToLoad(error: LoadAdError)
}
