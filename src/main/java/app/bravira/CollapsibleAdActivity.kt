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
 * Base Activity with Collapsible Ads support
 */
abstract class CollapsibleAdActivity : BaseActivity() {
    
    /**
     * Holds the ad only once it has loaded; stays null while a request is in flight, so null plus
     * isLoading means pending.
     */
    var adView: AdView? = null
    var adContainer: LinearLayout? = null
    var collapsibleEnabled: Boolean = false
    var canShowAds: Boolean = false
    var isLoading: Boolean = false
    var analyticsPrefix: String = ""
    var adUnitId: String = ""
    
    /**
     * Sets this screen's collapsible banner up (whether it is on, its slot, the analytics prefix
     * and the ad unit) and starts loading it.
     */
    fun <T : CollapsibleAdActivity> initBanner(
        enabled: Boolean,
        container: LinearLayout,
        prefix: String,
        unitId: String,
        showAds: Boolean
    ) {
        collapsibleEnabled = enabled
        adContainer = container
        analyticsPrefix = prefix
        adUnitId = unitId
        canShowAds = showAds
        loadCollapsibleAd()
    }

    /**
     * Load collapsible ad
     */
    fun loadCollapsibleAd() {
        // Gate checked before anything else, so with ads not allowed the container is left exactly
        // as it is, not hidden.
        if (!canShowAds) return
        
        // Check if we should show collapsible ads
        if (!collapsibleEnabled || 
            sharedPreference.isAppPurchased() || 
            (!internetController.isNetworkAvailable() && adView == null)) {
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
        // Keeps the ad from taking focus away from the screen's own views once it is added.
        container.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        
        try {
            val adView = AdView(this)
            adView.adUnitId = adUnitId
            adView.setAdSize(CommonUtils.getWindowSizeClass(this))
            
            val builder = AdRequest.Builder()
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            // Adds the extras bundle carrying the collapsible placement to the request.
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            val adRequest = builder.build()
            
            adView.loadAd(adRequest)
            // The listener is set after loadAd; the listener owns placing the view and clearing
            // isLoading.
            adView.setAdListener(ActivityAdListener(this, adView, container))
        } catch (e: OutOfMemoryError) {
            isLoading = false
        } catch (e: NoClassDefFoundError) {
            isLoading = false
        } catch (e: Exception) {
            isLoading = false
        }
    }
    
    final override fun onDestroy() {
        // Cleanup runs whenever a loaded ad is held, whether the activity is finishing or
        // changing configuration.
        if (adView != null) {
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
    
    final override fun onPause() {
        super.onPause()
        adView?.pause()
    }
    
    /**
     * Retries loading on every resume while no ad is held, for example after a failed load or
     * regaining connection.
     */
    final override fun onResume() {
        super.onResume()
        if (adView == null) {
            loadCollapsibleAd()
        }
        adView?.resume()
    }
    
    /**
     * AdListener that places the loaded ad into the container
     */
    class ActivityAdListener(
        private val activity: CollapsibleAdActivity,
        private val adView: AdView,
        private val container: LinearLayout
    ) : AdListener() {
        
        override fun onAdFailedToLoad(error: LoadAdError) {
            // Cleared so the next onResume may start a new request.
            activity.adView = null
            activity.isLoading = false
            
            // Check if activity is still valid before modifying views
            if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
                // Destroys the unused AdView when the activity is no longer showing, so it is not
                // attached to a dead window.
                adView.destroy()
                return
            }
            
            // Hide container when ad fails to load
            container.removeAllViews()
            ViewUtils.hide(container)
        }
        
        override fun onAdLoaded() {
            // Check if activity is still valid before accessing views
            if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
                adView.destroy()
                return
            }
            
            // Swapping the listener stops later callbacks from this AdView re-running placement or
            // further tracking.
            adView.adListener = ActivityEmptyAdListener()
            activity.adView = adView
            activity.isLoading = false
            
            // Show container when ad loads successfully
            ViewUtils.show(container)
            // Clears any previous child so the container only ever holds one ad.
            container.removeAllViews()
            container.addView(adView)
            
            // Track show event
            val event = "${activity.analyticsPrefix}_COLLAPSE_Show"
            // Sent even with an empty prefix, giving the name "_COLLAPSE_Show", unlike click and
            // impression.
            AnalyticsHelper.firebaseEvent(event, Bundle())
        }
        
        override fun onAdClicked() {
            // Track click event
            if (activity.analyticsPrefix.isNotEmpty()) {
                val event = "${activity.analyticsPrefix}_COLLAPSE_Click"
                AnalyticsHelper.firebaseEvent(event, Bundle())
            }
        }
        
        override fun onAdImpression() {
            // Track impression event
            if (activity.analyticsPrefix.isNotEmpty()) {
                val event = "${activity.analyticsPrefix}_COLLAPSE_Impr"
                AnalyticsHelper.firebaseEvent(event, Bundle())
            }
        }
        
        /**
         * Empty AdListener to replace the main one
         */
        class ActivityEmptyAdListener : AdListener()
    }
}
