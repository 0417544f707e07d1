/*
 * Gives a screen one native ad slot. loadNativeAd records the slot settings and takes the shared
 * controller for the key from CommonUtils.pendingItems. showAdIfReady then asks that controller to
 * bind a cached ad or start a load, and a finished load re-runs showAdIfReady so that the ad gets
 * bound. onPause detaches the listener, onResume retries and onDestroy releases the controller and
 * the bound ad.
 */
package app.nativead

import app.switcher.CommonUtils
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.nativead.NativeAd
import wd.NativeLoadListener

abstract class NativeAdBase : ToastHelper() {

    lateinit var adFrame: LinearLayout
    var nativeAd: NativeAd? = null
    /**
     * Set by loadNativeAd and cleared in onDestroy; while it is false, showAdIfReady starts
     * nothing.
     */
    var active = false
    var singleModel: NativeSingleModel? = null
    var adEnabled = false
    /**
     * True while a request from showAdIfReady is in flight. Every load callback, onDetached and
     * the bind callback clear it.
     */
    var loading = false
    var compact = false
    var key = ""
    var adsEnabled = false
    var placement = ""
    var adSize = AdViewType.SMALL

    fun hideAdFrame() {
        // adFrame is lateinit, so before the first loadNativeAd this does nothing instead of
        // throwing.
        if (::adFrame.isInitialized) {
            adFrame.visibility = View.GONE
            adFrame.removeAllViews()
        }
    }

    fun loadNativeAd(
        key: String,
        enableAdTag: Boolean,
        adFrame: LinearLayout,
        adSize: AdViewType,
        placement: String,
        isMediumAd: Boolean = false
    ) {
        this.adFrame = adFrame
        this.adsEnabled = enableAdTag
        if (adsEnabled) {
            compact = isMediumAd
            this.key = key
            this.adEnabled = true
            this.adSize = adSize
            this.placement = placement
            active = true
            // Screens using the same key share one model, and with it one controller and its
            // cached ad. A new model is added only when no entry matches.
            var deferred = CommonUtils.pendingItems.indexOfFirst { it.key == key }
            if (deferred == -1) {
                CommonUtils.pendingItems.add(
                    NativeSingleModel(
                        NativeSingleController(internetController(), myPref()),
                        key
                    )
                )
                deferred = CommonUtils.pendingItems.indexOfFirst { it.key == key }
            }
            if (deferred != -1) {
                singleModel = CommonUtils.pendingItems[deferred]
                showAdIfReady()
            } else hideAdFrame()
        } else hideAdFrame()
    }

    companion object {
        @JvmStatic
        fun loadAd(
            baseActivity: NativeAdBase,
            key: String,
            enableAdTag: Boolean,
            adFrame: LinearLayout,
            adSize: AdViewType,
            placement: String
        ) {
            baseActivity.loadNativeAd(key, enableAdTag, adFrame, adSize, placement, false)
        }
    }

    fun showAdIfReady() {
        if (singleModel == null || !adsEnabled || myPref().isAppPurchased()) {
            hideAdFrame()
            return
        }
        val controller = singleModel?.nativeSingleController
        if (!active || controller == null || nativeAd != null || loading) return
        loading = true
        // Replacing the shared controller's listener first calls onDetached on the previous one.
        controller.attachListener(object : NativeLoadListener {
            override fun onLoaded() {
                loading = false
                if (hostActivity().isFinishing || hostActivity().isDestroyed || hostActivity().isChangingConfigurations) return
                // Runs showAdIfReady again with loading cleared; this time showAd finds the cached
                // ad and binds it.
                if (nativeAd == null) showAdIfReady()
            }

            override fun onFailed() {
                loading = false
                if (hostActivity().isFinishing || hostActivity().isDestroyed || hostActivity().isChangingConfigurations) return
                hideAdFrame()
            }

            override fun onDetached() {
                loading = false
            }
        })
        controller.showAd(
            hostActivity(),
            adFrame,
            adEnabled,
            adSize,
            key,
            compact,
            { ad, holder ->
                loading = false
                if (hostActivity().isFinishing || hostActivity().isDestroyed || hostActivity().isChangingConfigurations) return@showAd
                // Dropping the listener once the ad is bound stops later load callbacks from
                // reaching this screen.
                controller.attachListener(null)
                nativeAd = ad
                holder?.setPlacement(placement)
            },
            {
                if (hostActivity().isFinishing || hostActivity().isDestroyed || hostActivity().isChangingConfigurations) return@showAd
                hideAdFrame()
                // release empties the controller and re-enables loading, so a later showAdIfReady
                // can request a new ad.
                controller.release()
            })
    }

    final override fun onDestroy() {
        try {
            // The controller is released before the bound ad is destroyed. Both steps sit in the
            // try so that an exception here does not skip super.onDestroy.
            singleModel?.nativeSingleController?.release()
            active = false
            nativeAd?.destroy()
            nativeAd = null
        } catch (e: java.lang.Exception) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Detaching calls onDetached, which clears loading, so onResume can request again.
        singleModel?.nativeSingleController?.attachListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        showAdIfReady()
    }

    /** Preloads another screen's native ad (the splash uses it for the language or welcome screen). */
    val addSingleNativeRequestConfig: NativePreloader
        get() = NativePreloader(internetController(), myPref())
}
