/*
 * Load callback for InterstitialManager. While the manager's adLoading flag is set, both results
 * are ignored. Otherwise canShow is set and the ad is stored or cleared. A success while the timer
 * is running cancels the timer and calls showSplashAd at once, and a failure calls resetAd.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    val controller: InterstitialManager,
    activity: Activity
) : InterstitialAdLoadCallback() {

    val activity: Activity = activity

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        if (controller.adLoading) return
        controller.canShow = true
        controller.interstitialAd = interstitialAd

        if (controller.timerRunning) {
            controller.cancelTimer()
            controller.showSplashAd(activity, true)
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (controller.adLoading) return
        controller.canShow = true
        controller.interstitialAd = null
        controller.resetAd()
    }
}
