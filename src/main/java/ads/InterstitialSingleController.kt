/*
 * Drives one interstitial slot chosen by adKey. loadIfNeeded checks purchase and network state.
 * loadAndShow shows a loading dialog, arms a timeout and starts a load; its
 * InterstitialSingleLoadCallback shows the ad only if the timeout is still pending.
 * showInterstitial shows a stored ad. timeoutActive, loadingAdAllowed, mInterstitialAd and
 * loadingDialog are also written by the load callback and by InterstitialEventListener. Outcomes
 * reach the caller through the onAdShown and onAdClosed methods of loadCallback. If the timeout
 * fires first, cancelLoading reports onAdClosed and the later load result is not shown.
 */
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.switcher.NetworkHelper
import app.switcher.PreferenceStore
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lanrinor.media.player.R
import config.AppState

class InterstitialSingleController(
    val adEligibility: NetworkHelper,
    val adPreferences: PreferenceStore
) {
    /**
     * True from startTimeout until the timeout fires or a load result arrives; the load callback
     * shows the ad only while it is true.
     */
    var timeoutActive = false
    var mInterstitialAd: InterstitialAd? = null
    var loadCallback: InterstitialListener? = null
    var loadingDialog: AdDialogHolder? = null
    var adKey: String = ""
    val timeoutHandler = Handler(Looper.getMainLooper())
    val timeoutRunnable = Runnable { cancelLoading() }
    /**
     * Cleared while an InterstitialAd.load is in flight, so a second loadAndShow does not start
     * another request.
     */
    var loadingAdAllowed = true

    /**
     * When AppState.showLoadingBeforeAd is set, this reports onAdShown, shows a local dialog and
     * posts a DelayedShowRunnable to run after 1000 ms. If that setup throws, or the flag is off,
     * the stored ad is shown directly.
     */
    fun showWithLoadingDialog(activity: Activity, analyticsKey: String, prefKey: String) {
        if (AppState.showLoadingBeforeAd) {
            try {
                loadCallback?.onAdShown()
                val dialog = AdDialogHolder(activity)
                dialog.showSafely(activity)
                timeoutHandler.postDelayed(DelayedShowRunnable(dialog, activity, this, analyticsKey, prefKey), 1000L)
            } catch (e: Exception) {
                showInterstitial(activity, analyticsKey, prefKey)
            }
        } else {
            showInterstitial(activity, analyticsKey, prefKey)
        }
    }

    // Ad unit string resource for the current key, or -1 when the key is unknown.
    fun adUnitResId(): Int {
        when (adKey) {
            "interstitial_key_for_language" -> return R.string.language_done_intr
            "interstitial_key_for_bottomNam" -> return R.string.bottom_tab_intr
            "interstitial_key_for_videoTab" -> return R.string.video_tab_intr
            "interstitial_key_for_dayNight" -> return R.string.day_night_intr
        }
        return -1
    }

    fun cancelLoading() {
        // onAdClosed fires only while a timeout is pending, so repeated calls notify once; the ad
        // and load permission are always reset.
        if (timeoutActive) {
            try {
                timeoutActive = false
                timeoutHandler.removeCallbacks(timeoutRunnable)
            } catch (e: Exception) {}
            try {
                loadingDialog?.dismiss()
            } catch (e: Exception) {}
            loadCallback?.onAdClosed()
        }
        mInterstitialAd = null
        loadingAdAllowed = true
    }

    fun loadIfNeeded(activity: Activity, analyticsKey: String, prefKey: String) {
        try {
            if (!adPreferences.isAppPurchased() && adEligibility.isNetworkAvailable()) {
                // An ad already loaded is not reloaded; the caller only gets onAdClosed.
                if (mInterstitialAd != null) {
                    loadCallback?.onAdClosed()
                    return
                }
                loadAndShow(activity, analyticsKey, prefKey)
            } else {
                // With the app purchased or no network, nothing loads and the caller continues
                // through onAdClosed.
                loadCallback?.onAdClosed()
            }
        } catch (e: Exception) {
            loadCallback?.onAdClosed()
        }
    }

    fun loadAndShow(activity: Activity, analyticsKey: String, prefKey: String) {
        try {
            // An adKey with no mapped unit ends the attempt at once with onAdClosed, before any
            // dialog is shown.
            val resId = adUnitResId()
            if (resId == -1) {
                loadCallback?.onAdClosed()
                return
            }
            try {
                // Any earlier dialog is dismissed before it is replaced, so only one loading
                // dialog is tracked.
                loadingDialog?.dismissSafely(activity)
            } catch (e: Exception) {}
            val dialog = AdDialogHolder(activity)
            loadingDialog = dialog
            dialog.showSafely(activity)
            startTimeout()
            // With a load already in flight, the dialog is replaced and the timeout armed if idle.
            // The pending request's callback or the timeout then closes them.
            if (!loadingAdAllowed) {
                return
            }
            loadingAdAllowed = false
            val adUnitId = activity.getString(resId)
            val request = AdRequest.Builder().build()
            InterstitialAd.load(activity, adUnitId, request, InterstitialSingleLoadCallback(this, activity, analyticsKey, prefKey))
        } catch (e: Exception) {
            cancelLoading()
        } catch (e: OutOfMemoryError) {
            cancelLoading()
        } catch (e: NoSuchMethodError) {
            cancelLoading()
        } catch (e: NoClassDefFoundError) {
            cancelLoading()
        }
    }

    fun showInterstitial(activity: Activity, analyticsKey: String, prefKey: String) {
        try {
            // Shows only when an ad is stored and neither AppState.adsPaused nor adsBlocked is
            // set; otherwise the caller gets onAdClosed.
            if (mInterstitialAd != null && !AppState.adsPaused && !AppState.adsBlocked) {
                loadCallback?.onAdShown()
                val ad = mInterstitialAd
                if (ad != null) {
                    ad.setFullScreenContentCallback(InterstitialEventListener(this, analyticsKey))
                    mInterstitialAd?.show(activity)
                }
                // A non-empty prefKey is set to 1 in the preferences once show has been called.
                if (prefKey != "") {
                    adPreferences.prefs.edit().putInt(prefKey, 1).apply()
                }
            } else {
                loadCallback?.onAdClosed()
            }
        } catch (e: Exception) {
            loadCallback?.onAdClosed()
        }
    }

    fun startTimeout() {
        if (!timeoutActive) {
            timeoutActive = true
            // With interstitialTimeoutSeconds at 8, the runnable fires after 8000 ms. Only the
            // first call arms it, until it fires or is removed.
            val delay = (AppState.interstitialTimeoutSeconds * 1000).toLong()
            timeoutHandler.postDelayed(timeoutRunnable, delay)
        }
    }
}
