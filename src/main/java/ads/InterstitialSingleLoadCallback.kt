/*
 * Handles the result of one InterstitialAd.load started by loadAndShow. Both results allow loading
 * again and store either the ad or null. Only while the timeout is still pending does the callback
 * cancel it, dismiss the loading dialog, and either show the ad or report onAdClosed. After the
 * timeout has fired, a loaded ad stays in the controller for a later showInterstitial or
 * loadIfNeeded.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialSingleLoadCallback(
    val controller: InterstitialSingleController,
    activity: Activity,
    val analyticsKey: String,
    val prefKey: String
) : InterstitialAdLoadCallback() {

    val activity: Activity = activity

    override fun onAdFailedToLoad(error: LoadAdError) {

        controller.loadingAdAllowed = true
        controller.mInterstitialAd = null

        if (controller.timeoutActive) {

            // 1️⃣ Cancel timeout safely
            try {
                controller.timeoutActive = false
                controller.timeoutHandler.removeCallbacks(controller.timeoutRunnable)
            } catch (e: Exception) {}

            // 2️⃣ Dismiss dialog safely
            try {
                controller.loadingDialog?.dismissSafely(activity)
            } catch (e: Exception) {}

            // 3️⃣ Notify caller
            controller.loadCallback?.onAdClosed()
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {

        controller.loadingAdAllowed = true
        controller.mInterstitialAd = interstitialAd

        // If timeoutActive is false, cancelLoading has already reported onAdClosed, so nothing
        // further is shown or reported here.
        if (controller.timeoutActive) {

            // 1️⃣ Cancel timeout safely
            try {
                controller.timeoutActive = false
                controller.timeoutHandler.removeCallbacks(controller.timeoutRunnable)
            } catch (e: Exception) {}

            // 2️⃣ Dismiss dialog safely
            try {
                controller.loadingDialog?.dismissSafely(activity)
            } catch (e: Exception) {}

            controller.showInterstitial(
                activity,
                analyticsKey,
                prefKey
            )
        }
    }
}
