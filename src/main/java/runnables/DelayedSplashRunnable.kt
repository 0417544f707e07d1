package runnables

import ads.InterstitialManager

/**
 * The splash's delayed step; kind 4: no splash interstitial is loaded (disabled, purchased,
 * offline or already requested), so after the delay the splash moves on as after a closed ad.
 */
class DelayedSplashRunnable(private val kind: Int, private val controller: InterstitialManager) : Runnable {
    override fun run() {
        controller.listener?.onAdClosed()
    }
}
