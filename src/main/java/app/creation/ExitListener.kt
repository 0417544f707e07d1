package app.creation

import ads.InterstitialListener

internal class ExitListener(private val fragment: VideoFragment) : InterstitialListener {
    /**
     * Confirmed exit recreates the main activity.
     */
    override fun onExitConfirmed() {
        VideoFragment.DEFAULT_STATE
        fragment.restartToMain()
    }

    override fun onEmpty() {
    }
}
