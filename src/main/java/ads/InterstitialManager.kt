package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.switcher.NetworkHelper
import app.switcher.PreferenceStore
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import config.AppState

/**
 * The splash interstitial, shared by Splash and Welcome (one instance for the app). Splash starts
 * the load with a timeout: an ad that arrives in time is shown at once, otherwise [listener] hears
 * onAdClosed and the splash moves on; an ad arriving later is kept, and Welcome may show it
 * through [tryShowAd].
 */
class InterstitialManager(
    val internetController: NetworkHelper,
    val preferenceStore: PreferenceStore
) {
    /**
     * Replaced by tryShowAd and cleared by resetState; every end of the flow is reported through
     * it.
     */
    var listener: InterstitialListener? = null
    /**
     * All posts go to the main looper, so the timeout and splash steps run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var interstitialAd: InterstitialAd? = null

    /** A splash load may still be requested (cleared when the request goes out). */
    var canRequest = true

    /** A load result (ad or failure) has arrived. */
    var canShow = false

    /** Set once the app has moved past the splash flow; load results that arrive then are ignored. */
    var adLoading = false
    /**
     * Keeps startTimeout from posting twice, and lets resetAd tell a waiting splash from one that
     * has already moved on.
     */
    var timerRunning = false
    var isAdLoaded = false
    var isAdShown = false
    var isPaused = false

    /**
     * A single instance, so removeCallbacks can find the timeout that was posted.
     */
    private val timeoutRunnable = Runnable { onTimeout() }

    /** Fresh state for a new splash. */
    fun prepare() {
        cancelTimer()
        canRequest = true
        canShow = false
        adLoading = false
        isAdLoaded = false
        isAdShown = false
        isPaused = false
        interstitialAd = null
    }

    /** Waits AppState.splashDurationSeconds for the ad; then the splash moves on without it. */
    fun startTimeout() {
        // A second call while the timeout is pending does not post another one.
        if (timerRunning) return
        timerRunning = true
        // For example, 5 seconds waits 5000 ms.
        handler.postDelayed(timeoutRunnable, AppState.splashDurationSeconds * 1000L)
    }

    fun cancelTimer() {
        timerRunning = false
        handler.removeCallbacks(timeoutRunnable)
    }

    /** While paused nothing may fire: the timeout and any posted splash step are dropped. */
    fun cancelPending() {
        timerRunning = false
        // The null token removes every callback and message on this handler, not only the timeout.
        handler.removeCallbacksAndMessages(null)
    }

    private fun onTimeout() {
        timerRunning = false
        // An ad already on screen ends the flow through its dismiss or fail callback instead.
        if (!isAdShown) {
            listener?.onAdClosed()
        }
    }

    /** The request could not be made: the splash moves on as after a failed load. */
    fun onLoadFailed() {
        canRequest = true
        canShow = true
        resetAd()
    }

    /** No ad (failed load): if the splash is still waiting, it moves on now. */
    fun resetAd() {
        interstitialAd = null
        isAdLoaded = false
        // Only a splash that is still waiting is moved on. After a timeout, the listener has
        // already heard onAdClosed.
        if (timerRunning) {
            cancelTimer()
            listener?.onAdClosed()
        }
    }

    /**
     * Shows the held ad; without one the flow ends at once. [fromSplash] false is a later reuse of
     * the splash ad (Welcome). While paused, the ad is kept for the resume.
     */
    fun showSplashAd(activity: Activity, fromSplash: Boolean) {
        val ad = interstitialAd
        if (ad == null || preferenceStore.isAppPurchased()) {
            listener?.onAdClosed()
            return
        }
        // The ad is still held here, so a resume can show it.
        if (isPaused) return
        isAdLoaded = true
        isAdShown = true
        // Cleared before showing, so tryShowAd and InterstitialSplashCallback never show the same
        // ad a second time.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AppState.adShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                AppState.adShowing = false
                listener?.onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AppState.adShowing = false
                listener?.onAdClosed()
            }
        })
        // Reported before show(), so the caller hears onAdShown even when showing then fails.
        listener?.onAdShown()
        ad.show(activity)
    }

    /** Welcome: shows the kept splash ad if there is one and it is allowed; else ends at once. */
    fun tryShowAd(activity: Activity, screenName: String, isEnabled: Boolean, listener: InterstitialListener) {
        this.listener = listener
        if (isEnabled && !isAdShown && interstitialAd != null && !preferenceStore.isAppPurchased()) {
            showSplashAd(activity, false)
        } else {
            listener.onAdClosed()
        }
    }

    /** Leaving the splash flow: nothing pending, no ad kept, no listener. */
    fun resetState() {
        cancelTimer()
        interstitialAd = null
        listener = null
        canShow = false
    }
}
