package ads.appopen

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.datastore.preferences.protobuf.g_2
import app.switcher.AnalyticsHelper
import config.AppState
import com.lanrinor.media.player.ads.app_open_ads.AppOpenManager
import l7.a_2

class AppOpenFullScreenCallback(
    private val activity: Activity,
    private val appOpenManager: AppOpenManager,
    private val mediaIdPrefix: String,
    private val onDismiss: () -> Unit
) : g_2() {

    /**
     * Every analytics call is wrapped so a logging failure cannot stop the state reset that
     * follows.
     */
    override fun n() {
        try {
            AnalyticsHelper.logFirebaseAnalyticsEvent("${mediaIdPrefix}_OPN_Ad_Close")
        } catch (ignored: Exception) {
        }
        // Dropping the ad and clearing isShowingAd before onDismiss means the callback sees a
        // state with no ad showing.
        appOpenManager.appOpenAd = null
        AppState.isShowingAd = false
        try {
            appOpenManager.loadingAdDialog?.dismiss(activity)
        } catch (ignored: Exception) {
        }
        onDismiss()
    }


    /**
     * Unlike dismissal, onDismiss runs here before isShowingAd is cleared, so the callback still
     * sees the flag as true.
     */
    override fun t(adError: a_2) {
        try {
            AnalyticsHelper.logFirebaseAnalyticsEvent("${mediaIdPrefix}_OPN_Ad_Show_Failed")
        } catch (ignored: Exception) {
        }
        try {
            appOpenManager.loadingAdDialog?.dismiss(activity)
        } catch (ignored: Exception) {
        }
        appOpenManager.appOpenAd = null
        onDismiss()
        AppState.isShowingAd = false
    }

    override fun z() {
        try {
            AnalyticsHelper.logFirebaseAnalyticsEvent("${mediaIdPrefix}_OPN_Ad_Show")
        } catch (ignored: Exception) {
        }
        // Set before touching the dialog so a failure there still leaves the showing flag correct.
        AppState.isShowingAd = true
        try {
            val loadingAdDialog = appOpenManager.loadingAdDialog
            if (loadingAdDialog != null) {
                // Black backdrop behind the ad while it is shown
                try {
                    // -16777216 is 0xFF000000, opaque black as an ARGB int.
                    loadingAdDialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(-16777216))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Impression and click only log events; they change no ad state.
     */
    override fun u() {
        try {
            AnalyticsHelper.logFirebaseAnalyticsEvent("${mediaIdPrefix}_OPN_Ad_Impr")
        } catch (ignored: Exception) {
        }
    }

    override fun m() {
        try {
            AnalyticsHelper.logFirebaseAnalyticsEvent("${mediaIdPrefix}_OPN_Ad_Click")
        } catch (ignored: Exception) {
        }
    }
}
