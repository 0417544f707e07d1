/*
 * Receives the ad results, impressions and dismissals that AnalyticsTracker forwards from its
 * callbacks.
 */
package analytics

import ads.EqualizerFragment

interface TrackingListener {
    fun onResult(ad: EqualizerFragment)
    fun onImpression()
    fun onDismiss()
}
