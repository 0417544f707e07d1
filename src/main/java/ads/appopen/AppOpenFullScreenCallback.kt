/*
 * Reacts to the on-screen life of an app open ad. Each event logs an analytics event named from
 * mediaIdPrefix, and any logging error is swallowed so it never stops the steps that follow.
 * Showing the ad sets the shared AppState.isShowingAd flag and changes the background of the
 * manager's loading dialog. Dismissal or a failure to show clears the manager's stored ad, closes
 * that dialog and calls onDismiss.
 */
package ads.appopen

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import app.switcher.AnalyticsHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.lanrinor.media.player.ads.app_open_ads.AppOpenManager
import config.AppState

class AppOpenFullScreenCallback(
    private val activity: Activity,
    private val appOpenManager: AppOpenManager,
    private val mediaIdPrefix: String,
    private val onDismiss: () -> Unit
) : FullScreenContentCallback() {

    /**
     * The stored ad reference is dropped because an app open ad object is shown once, and
     * onDismiss runs last, after the flag and dialog are reset.
     */
    override fun onAdDismissedFullScreenContent() {
        try {
            AnalyticsHelper.logFirebaseAnalyticsEvent("${mediaIdPrefix}_OPN_Ad_Close")
        } catch (ignored: Exception) {
        }
        appOpenManager.appOpenAd = null
        AppState.isShowingAd = false
        try {
            appOpenManager.loadingAdDialog?.dismissSafely(activity)
        } catch (ignored: Exception) {
        }
        onDismiss()
    }


    /**
     * This does the same cleanup as dismissal, but onDismiss is called before isShowingAd is set
     * to false, so onDismiss sees the flag at its earlier value.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        try {
            AnalyticsHelper.logFirebaseAnalyticsEvent("${mediaIdPrefix}_OPN_Ad_Show_Failed")
        } catch (ignored: Exception) {
        }
        try {
            appOpenManager.loadingAdDialog?.dismissSafely(activity)
        } catch (ignored: Exception) {
        }
        appOpenManager.appOpenAd = null
        onDismiss()
        AppState.isShowingAd = false
    }

    override fun onAdShowedFullScreenContent() {
        try {
            AnalyticsHelper.logFirebaseAnalyticsEvent("${mediaIdPrefix}_OPN_Ad_Show")
        } catch (ignored: Exception) {
        }
        AppState.isShowingAd = true
        try {
            // Only the dialog window's background changes here, and the dialog stays open until
            // dismissal or a show failure closes it.
            val loadingAdDialog = appOpenManager.loadingAdDialog
            if (loadingAdDialog != null) {
                // Black backdrop behind the ad while it is shown
                try {
                    loadingAdDialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(-16777216))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onAdImpression() {
        try {
            AnalyticsHelper.logFirebaseAnalyticsEvent("${mediaIdPrefix}_OPN_Ad_Impr")
        } catch (ignored: Exception) {
        }
    }

    override fun onAdClicked() {
        try {
            AnalyticsHelper.logFirebaseAnalyticsEvent("${mediaIdPrefix}_OPN_Ad_Click")
        } catch (ignored: Exception) {
        }
    }
}
