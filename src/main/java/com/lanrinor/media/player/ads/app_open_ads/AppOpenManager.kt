/*
 * Shows an app-open ad when the app returns to the foreground and otherwise fetches one for later.
 * onStart is the entry point: it checks the shared AppState flags and the purchase state, then
 * either calls showAd on the current activity or calls loadAd. loadAd starts at most one request
 * at a time, guarded by isLoadingAd. isAdAvailable judges appOpenAd and loadTime. showAd can put
 * up a loading dialog for one second before attaching a full-screen callback and showing the ad.
 */
package com.lanrinor.media.player.ads.app_open_ads

import ads.AdDialogHolder
import ads.appopen.AppOpenFullScreenCallback
import ads.appopen.AppOpenLoadAction
import ads.appopen.AppOpenLoadCallback
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.switcher.NetworkHelper
import app.switcher.PreferenceStore
import com.lanrinor.media.player.AppClass
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lanrinor.media.player.R
import config.AppState
import java.util.Date

class AppOpenManager(
    private val internetController: NetworkHelper,
    private val saveValue: PreferenceStore

) : LifecycleObserver, DefaultLifecycleObserver {

    /**
     * onStart checks this with isInitialized, but loadAd and the application getter read it
     * directly and throw UninitializedPropertyAccessException if it was never set.
     */
    lateinit var appClass: AppClass

    /** The application the observer shows its ads over (the same as appClass). */
    var application: AppClass
        get() = appClass
        set(value) {
            appClass = value
        }
    var loadingAdDialog: AdDialogHolder? = null
    private val handler = Handler(Looper.getMainLooper())

    var appOpenAd: AppOpenAd? = null
    /**
     * True means a new load may start; loadAd sets it to false before calling AppOpenAd.load and
     * sets it back only when that call throws.
     */
    var isLoadingAd = true
    /**
     * Epoch milliseconds; while it is 0, any held ad counts as expired in isAdAvailable.
     */
    var loadTime: Long = 0

    override fun onCreate(owner: LifecycleOwner) {

    }


    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    /**
     * Every path sets a fresh AppOpenFullScreenCallback right before show; when appOpenAd is null
     * nothing is shown.
     */
    fun showAd(activity: Activity, ss: AppOpenLoadAction) {
        if (AppState.showAdLoadingDialog) {
            try {
                // The reference is overwritten just below, so an earlier dialog would otherwise
                // stay open with no handle to it.
                loadingAdDialog?.dismissSafely(activity)
            } catch (e: Exception) {
            }
            try {
                AdDialogHolder(activity).also { loadingAdDialog = it }.showSafely(activity)
            } catch (e: Exception) {
            }

            try {
                // Give the loading dialog a moment before the ad is shown
                handler.postDelayed({
                    try {
                        loadingAdDialog?.dismissSafely(activity)
                    } catch (e: Exception) {
                    }
                    appOpenAd?.let {
                        it.setFullScreenContentCallback(AppOpenFullScreenCallback(activity, this, "Other", ss))
                        it.show(activity)
                    }
                }, 1000)

            } catch (e: Exception) {
                appOpenAd?.let {
                    it.setFullScreenContentCallback(AppOpenFullScreenCallback(activity, this, "Other", ss))
                    it.show(activity)
                }
            }

        } else {
            appOpenAd?.let {
                it.setFullScreenContentCallback(AppOpenFullScreenCallback(activity, this, "Other", ss))
                it.show(activity)
            }
        }


    }


    fun loadAd() {
        // At most one ad is kept, so no request is made while the held one is still fresh.
        if (isAdAvailable() || !internetController.isNetworkAvailable()) return
        if (saveValue.isAppPurchased()) return

        if (AppState.appOpenBlocked) return


        val context: Context = appClass
        val adUnitID = context.getString(R.string.app_open_id)

        try {
            if (isLoadingAd) {
                isLoadingAd = false
                AppOpenAd.load(
                    appClass,
                    adUnitID,
                    AdRequest.Builder().build(),
                    AppOpenLoadCallback(this)

                )
            }

        } catch (e: Exception) {
            isLoadingAd = true
            appOpenAd = null
        } catch (e: OutOfMemoryError) {
            isLoadingAd = true
            appOpenAd = null
        }

    }

    fun isAdAvailable(): Boolean {
        val dataDifference: Long = Date().time - loadTime

        val numMilliSecondsPerHour: Long = 3600000
        // Four hours is 14,400,000 ms, so an ad with loadTime 1,000,000 counts as available until
        // the clock passes 15,400,000.
        return (appOpenAd != null && dataDifference < numMilliSecondsPerHour * 4)
    }


    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
        if (::appClass.isInitialized) {
            AppState.appOpenBlocked = false
            try {
                if (AppState.appOpenEnabled) {
                    if (!saveValue.isAppPurchased()) {
                        // If skipNextAppOpen is set or no fresh ad is held, control goes to
                        // loadAd, which returns early when an ad is already available.
                        if (!AppState.skipNextAppOpen && isAdAvailable()) {
                            if (!AppState.appOpenBlocked && !AppState.isFullScreenAdShowing) {
                                appClass.currentActivity?.also {
                                    showAd(it, AppOpenLoadAction(this))
                                }
                            }
                        } else {
                            loadAd()
                        }
                    }
                }
            } catch (e: Exception) {
            }

        }
    }

    override fun onStop(owner: LifecycleOwner) {}


}
