package ads

import android.os.Bundle
import androidx.datastore.preferences.protobuf.g_2
import config.AppState
import app.switcher.AnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanrinor.media.player.AppClass

class InterstitialEventListener(
    val controller: InterstitialSingleController,
    val analyticsPrefix: String
) : g_2() {

    override fun m() {
        logAnalytics("${analyticsPrefix}_Intr_Click")
    }

    /**
     * Closing ends the flow: caller notified, dialog dismissed, adShowing cleared.
     */
    override fun n() {

        controller.loadCallback?.onFinished()

        try { controller.loadingDialog?.dismiss() } catch (e: Exception) {}

        AppState.adShowing = false
        controller.mInterstitialAd = null

        logAnalytics("${analyticsPrefix}_Intr_Close")
    }

    /**
     * A failed show clears the same state as a close, so the caller is not left waiting.
     */
    override fun t(error: l7.a_2) {

        controller.loadCallback?.onFinished()

        try { controller.loadingDialog?.dismiss() } catch (e: Exception) {}

        logAnalytics("${analyticsPrefix}_Intr_Show_Failed")

        controller.mInterstitialAd = null
        AppState.adShowing = false
    }

    override fun u() {
        logAnalytics("${analyticsPrefix}_Intr_Impr")
    }

    /**
     * The ad is cleared once shown so it is never shown twice; adShowing stays true until close or
     * failure.
     */
    override fun z() {

        AppState.adShowing = true
        controller.mInterstitialAd = null

        logAnalytics("${analyticsPrefix}_Intr_Show")
    }

    private fun logAnalytics(event: String) {
        try {
            // The analytics instance is created lazily; with no app context the event is dropped.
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
