/*
 * Gives a fragment one native ad slot, following the same flow as NativeAdBase. loadNativeAd picks
 * the shared per-key controller from CommonUtils.pendingItems, and showAdIfReady binds its cached
 * ad or starts a load. The lifecycle hooks detach, retry and release. It differs in two ways: it
 * passes false as adEnabled to showAd, and it skips view work when the fragment is being removed
 * as well as when the host activity is going away.
 */
package app.nativead

import app.switcher.CommonUtils
import base.PermissionBaseFragment as BaseFragment
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.nativead.NativeAd
import wd.NativeLoadListener

abstract class NativeAdScreen : BaseFragment() {

    lateinit var adFrame: LinearLayout
    var nativeAd: NativeAd? = null
    /**
     * Set by loadNativeAd and cleared in onDestroy; showAdIfReady does nothing while it is false.
     */
    var active = false
    var singleModel: NativeSingleModel? = null
    var adEnabled = false
    /**
     * Stops overlapping requests. Each load callback, onDetached and the bind callback clear it.
     */
    var isLoading = false
    var compact = false
    var key = ""
    var adsEnabled = false
    var placement = ""
    var adSize = AdViewType.SMALL

    fun hideAdFrame() {
        // adFrame is lateinit, so calls made before the first loadNativeAd are no-ops.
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
            // Unlike the activity base, this is always false here, and showAd passes it on to the
            // binding step.
            this.adEnabled = false
            this.adSize = adSize
            this.placement = placement
            active = true
            // Reuses the model another screen registered under this key, and adds one only when
            // none matches.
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
            baseActivity: NativeAdScreen,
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
        // An ad that is already bound, or a request in flight, stops a second request.
        if (!active || controller == null || nativeAd != null || isLoading) return
        isLoading = true
        // Attaching replaces the shared controller's listener and calls onDetached on the one it
        // held.
        controller.attachListener(object : NativeLoadListener {
            override fun onLoaded() {
                isLoading = false
                // isRemoving is checked together with the host activity state before touching views.
                if (!isRemoving && !hostActivity().isFinishing && !hostActivity().isDestroyed && !hostActivity().isChangingConfigurations) {
                    // With isLoading cleared, this second call reaches showAd, which now finds the
                    // cached ad and binds it.
                    if (nativeAd == null) showAdIfReady()
                }
            }

            override fun onFailed() {
                isLoading = false
                if (!isRemoving && !hostActivity().isFinishing && !hostActivity().isDestroyed && !hostActivity().isChangingConfigurations) hideAdFrame()
            }

            override fun onDetached() {
                isLoading = false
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
                isLoading = false
                if (!isRemoving && !hostActivity().isFinishing && !hostActivity().isDestroyed && !hostActivity().isChangingConfigurations) {
                    // Dropping the listener after taking the ad stops further load callbacks to
                    // this fragment.
                    controller.attachListener(null)
                    nativeAd = ad
                    holder?.setPlacement(placement)
                }
            },
            {
                // This error path does not check isRemoving, only the host activity state.
                if (!hostActivity().isFinishing && !hostActivity().isDestroyed && !hostActivity().isChangingConfigurations) {
                    hideAdFrame()
                    // release clears the controller's cache and re-enables loading for the next
                    // showAdIfReady.
                    controller.release()
                }
            })
    }

    final override fun onDestroy() {
        try {
            // Releasing the shared controller also discards any ad it cached for this key, and
            // this happens before the bound ad is destroyed. The try keeps an exception here from
            // skipping super.onDestroy.
            singleModel?.nativeSingleController?.release()
            active = false
            nativeAd?.destroy()
            nativeAd = null
        } catch (e: java.lang.Exception) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Detach so a paused fragment gets no load callbacks; onResume re-requests through
        // showAdIfReady.
        singleModel?.nativeSingleController?.attachListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts a request that onPause cut off, or hides the frame if the purchase state or the
        // flags now rule ads out.
        showAdIfReady()
    }
}

/**
 * The five-argument form the screens import (a small ad, as the companion's loadAd); the call
 * goes to the screen's own loadNativeAd.
 */
fun NativeAdScreen.loadNativeAd(
    key: String,
    enableAdTag: Boolean,
    adFrame: LinearLayout,
    adSize: AdViewType,
    placement: String
) = loadNativeAd(key, enableAdTag, adFrame, adSize, placement, false)
