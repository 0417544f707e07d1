/*
 * Relaunches the main screen through VideoFragment.restartToMain once the interstitial ad is
 * closed.
 */
package app.creation

import ads.InterstitialListener

internal class ExitListener(private val fragment: VideoFragment) : InterstitialListener {
    override fun onAdClosed() {
        VideoFragment.DEFAULT_STATE
        fragment.restartToMain()
    }

    override fun onAdShown() {
    }
}
