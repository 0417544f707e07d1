/*
 * Reacts to the full-screen events of a shown interstitial by logging one analytics event per
 * event, each named from analyticsPrefix. On close or on a show failure it notifies the
 * controller's loadCallback, dismisses the controller's loading dialog and clears
 * AppState.adShowing.
 */
package ads

import android.os.Bundle
import app.switcher.AnalyticsHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanrinor.media.player.AppClass
import config.AppState

class InterstitialEventListener(
    val controller: InterstitialSingleController,
    val analyticsPrefix: String
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        logAnalytics("${analyticsPrefix}_Intr_Click")
    }

    override fun onAdDismissedFullScreenContent() {

        controller.loadCallback?.onAdClosed()

        try { controller.loadingDialog?.dismiss() } catch (e: Exception) {}

        AppState.adShowing = false
        controller.mInterstitialAd = null

        logAnalytics("${analyticsPrefix}_Intr_Close")
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {

        controller.loadCallback?.onAdClosed()

        try { controller.loadingDialog?.dismiss() } catch (e: Exception) {}

        logAnalytics("${analyticsPrefix}_Intr_Show_Failed")

        controller.mInterstitialAd = null
        AppState.adShowing = false
    }

    override fun onAdImpression() {
        logAnalytics("${analyticsPrefix}_Intr_Impr")
    }

    override fun onAdShowedFullScreenContent() {

        AppState.adShowing = true
        // The ad is cleared as soon as it is shown, so each loaded ad is shown at most once and
        // the next loadIfNeeded requests a new one.
        controller.mInterstitialAd = null

        logAnalytics("${analyticsPrefix}_Intr_Show")
    }

    /**
     * Creates the shared FirebaseAnalytics instance on first use, once the app context is set.
     * With the prefix "Home", a click logs "Home_Intr_Click". Errors are ignored.
     */
    private fun logAnalytics(event: String) {
        try {
            if (AnalyticsHelper.firebaseAnalytics == null) {
                AppClass.appContext?.let {
                    AnalyticsHelper.firebaseAnalytics =
                        FirebaseAnalytics.getInstance(it)
                }
            }

            AnalyticsHelper.firebaseAnalytics
                ?.logEvent(event.trim(), Bundle())

        } catch (e: Exception) {}
    }
}
