package runnables

import ads.InterstitialManager
import com.lanrinor.media.player.views.activities.PlayerActivity

/**
 * The app's delayed-step runnable; kind picks the case, target what it acts on.
 * Kind 4: the splash's step when no splash interstitial is loaded (disabled, purchased, offline
 * or already requested), so after the delay the splash moves on as after a closed ad.
 * Kind 6: PlayerActivity's start, once the first frame work is done, hides the controls.
 */
class DelayedSplashRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        // Any kind but 6 is taken as kind 4. A null listener makes that step do nothing.
        when (kind) {
            6 -> (target as PlayerActivity).hideControls()
            else -> (target as InterstitialManager).listener?.onAdClosed()
        }
    }
}
