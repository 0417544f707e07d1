package app.bravira

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import app.switcher.AnalyticsHelper
import app.switcher.CommonUtils
import app.switcher.ViewUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Base Fragment with Collapsible Ads support
 */
abstract class CollapsibleAdFragment : HiltWrappedFragment() {
    
    var adView: AdView? = null
    var adContainer: LinearLayout? = null
    var collapsibleEnabled: Boolean = false
    var canShowAds: Boolean = false
    var isLoading: Boolean = false
    var analyticsPrefix: String = ""
    var adUnitId: String = ""
    
    /**
     * Load collapsible ad
     */
    fun loadCollapsibleAd() {
        // Gate checked before anything else, so with ads not allowed the container is left exactly
        // as it is, not hidden.
        if (!canShowAds) return
        
        // Check if we should show collapsible ads
        if (!collapsibleEnabled || 
            sharedPreference!!.isAppPurchased() || 
            (!internetController!!.isNetworkAvailable() && adView == null)) {
            // Hide ad container
            adContainer?.let { container ->
                ViewUtils.hide(container)
                container.removeAllViews()
            }
            // The offline check only applies when no ad exists yet; an ad already shown stays
            // visible while offline.
            return
        }
        
        val container = adContainer ?: return
        
        // Don't load if already loaded or loading in progress
        if (adView != null || isLoading) {
            // Prevents a second AdView being created on repeated onResume calls while one request
            // is pending.
            return
        }
        
        // Set before building the request so any throw below can reset it; otherwise later loads
        // would be blocked for good.
        isLoading = true
        container.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        
        try {
            // requireActivity throws outside the try if the fragment is detached; here it is
            // inside, so isLoading is reset.
            val adView = AdView(requireActivity())
            adView.adUnitId = adUnitId
            adView.setAdSize(CommonUtils.getWindowSizeClass(requireActivity()))
            
            val builder = AdRequest.Builder()
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            val adRequest = builder.build()
            
            adView.loadAd(adRequest)
            // The listener is set after loadAd; the listener owns placing the view and clearing
            // isLoading.
            adView.setAdListener(FragmentAdListener(this, adView, container))
        } catch (e: OutOfMemoryError) {
            isLoading = false
        } catch (e: NoClassDefFoundError) {
            isLoading = false
        } catch (e: Exception) {
            isLoading = false
        }
    }
    
    override fun onDestroy() {
        // Cleanup runs whether or not the fragment is being removed, so adView is always released.
        run {
            try {
                adView?.removeAllViews()
            } catch (e: Exception) {
                // Ignore
            }
            try {
                adContainer?.removeAllViews()
            } catch (e: Exception) {
                // Ignore
            }
            adView?.destroy()
            adView = null
        }
        super.onDestroy()
    }
    
    override fun onPause() {
        super.onPause()
        adView?.pause()
    }
    
    /**
     * Retries loading on every resume while no ad is held, for example after a failed load or
     * regaining connection.
     */
    override fun onResume() {
        super.onResume()
        if (adView == null) {
            loadCollapsibleAd()
        }
        adView?.resume()
    }
    
    /**
     * AdListener that places the loaded ad into the container
     */
    class FragmentAdListener(
        private val fragment: CollapsibleAdFragment,
        private val adView: AdView,
        private val container: LinearLayout
    ) : AdListener() {
        
        override fun onAdFailedToLoad(error: LoadAdError) {
            // Cleared so the next onResume may start a new request.
            fragment.adView = null
            fragment.isLoading = false
            
            // Check if fragment is still valid before modifying views
            if (fragment.isRemoving) {
                // Destroys the unused AdView when the fragment is being removed instead of
                // attaching it.
                adView.destroy()
                return
            }
            
            // Hide container when ad fails to load
            container.removeAllViews()
            ViewUtils.hide(container)
        }
        
        override fun onAdLoaded() {
            // Check if fragment is still valid before accessing views
            if (fragment.isRemoving) {
                adView.destroy()
                return
            }
            
            // Swapping the listener stops later callbacks from this AdView re-running placement or
            // further tracking.
            adView.adListener = FragmentEmptyAdListener()
            fragment.adView = adView
            fragment.isLoading = false
            
            // Show container when ad loads successfully
            ViewUtils.show(container)
            // Clears any previous child so the container only ever holds one ad.
            container.removeAllViews()
            container.addView(adView)
            
            // Track show event
            val event = "${fragment.analyticsPrefix}_COLLAPSE_Show"
            // Sent even with an empty prefix, giving the name "_COLLAPSE_Show", unlike click and
            // impression.
            AnalyticsHelper.firebaseEvent(event, Bundle())
        }
        
        override fun onAdClicked() {
            // Track click event
            if (fragment.analyticsPrefix.isNotEmpty()) {
                val event = "${fragment.analyticsPrefix}_COLLAPSE_Click"
                AnalyticsHelper.firebaseEvent(event, Bundle())
            }
        }
        
        override fun onAdImpression() {
            // Track impression event
            if (fragment.analyticsPrefix.isNotEmpty()) {
                val event = "${fragment.analyticsPrefix}_COLLAPSE_Impr"
                AnalyticsHelper.firebaseEvent(event, Bundle())
            }
        }
        
        /**
         * Empty AdListener to replace the main one
         */
        class FragmentEmptyAdListener : AdListener()
    }

    /** The banner settings under the names the fragment screens set them by. */
    var isBannerEnabled: Boolean
        get() = collapsibleEnabled
        set(value) {
            collapsibleEnabled = value
        }
    var bannerContainer: LinearLayout?
        get() = adContainer
        set(value) {
            adContainer = value
        }
    var screenName: String
        get() = analyticsPrefix
        set(value) {
            analyticsPrefix = value
        }
    var tabTitle: String
        get() = adUnitId
        set(value) {
            adUnitId = value
        }
    var isTabEnabled: Boolean
        get() = canShowAds
        set(value) {
            canShowAds = value
        }

    /** Loads the banner once the screen has set it up. */
    fun setupBanner() = loadCollapsibleAd()
}
