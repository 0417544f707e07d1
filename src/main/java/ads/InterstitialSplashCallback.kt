package ads

import android.app.Activity

/**
 * Posted by Splash 1 s after it resumes from a pause (which dropped the controller's pending
 * steps): shows an ad that arrived meanwhile, keeps waiting while the load is still out, or moves
 * the splash on.
 */
class InterstitialSplashCallback(
    val controller: InterstitialManager,
    val activity: Activity,
    val isNeedToLoad: Boolean
) : Runnable {
    override fun run() {
        // Nothing happens while an ad is on screen or the activity is paused again.
        if (controller.isAdShown || controller.isPaused) return
        when {
            // An ad that arrived during the pause is shown now.
            controller.interstitialAd != null -> controller.showSplashAd(activity, true)
            // Requested and no result yet: wait again, under a new timeout.
            isNeedToLoad && !controller.canRequest && !controller.canShow -> controller.startTimeout()
            else -> controller.listener?.onAdClosed()
        }
    }
}
