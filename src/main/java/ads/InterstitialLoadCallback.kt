package ads

import android.app.Activity
import h.g_2

class InterstitialLoadCallback(
    val controller: InterstitialManager,
    activity: g_2
) : v7.b_2() {

    val activity: Activity = activity

    override fun w(interstitialAd: v7.a_2) {
        // Results arriving while adLoading is set are ignored entirely.
        if (controller.adLoading) return
        controller.canShow = true
        controller.interstitialAd = interstitialAd

        // Shown immediately only while the timer runs; otherwise the ad is kept for later.
        if (controller.timerRunning) {
            controller.cancelTimer()
            controller.showSplashAd(activity, true)
        }
    }

    override fun o(loadAdError: l7.j_2) {
        if (controller.adLoading) return
        controller.canShow = true
        controller.interstitialAd = null
        controller.resetAd()
    }
}
