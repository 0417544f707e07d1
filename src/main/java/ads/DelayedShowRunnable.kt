package ads

import android.app.Activity

/**
 * Posted by InterstitialSingleController.showWithLoadingDialog: after the loading dialog has been
 * on screen for a moment it is dismissed and the loaded interstitial is shown.
 */
class DelayedShowRunnable(
    val dialog: AdDialogHolder,
    val activity: Activity,
    val controller: InterstitialSingleController,
    val analyticsKey: String,
    val prefKey: String
) : Runnable {
    override fun run() {
        // The dialog is dismissed before the ad is shown, so it is already gone when the
        // interstitial takes the screen.
        dialog.dismissSafely(activity)
        controller.showInterstitial(activity, analyticsKey, prefKey)
    }
}
