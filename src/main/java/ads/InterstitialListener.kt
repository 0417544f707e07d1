package ads

/**
 * Caller's side of one interstitial flow: [onAdShown] just before an ad goes on screen,
 * [onAdClosed] once the flow is over, whether an ad was shown, failed, timed out or was not
 * allowed; the caller continues there.
 */
interface InterstitialListener {
    fun onAdShown()
    /**
     * Every path ends here, shown or not, so the caller's next step must not depend on onAdShown.
     */
    fun onAdClosed()
}
