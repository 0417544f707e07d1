/*
 * Records the result of an app open ad load on the manager. On success it stores the ad and its
 * load time in epoch milliseconds, and on failure it clears the stored ad.
 */
package ads.appopen

import com.lanrinor.media.player.ads.app_open_ads.AppOpenManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenLoadCallback(private val appOpenManager: AppOpenManager) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        appOpenManager.isLoadingAd = true
        appOpenManager.appOpenAd = ad
        appOpenManager.loadTime = Date().time
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        appOpenManager.isLoadingAd = true
        appOpenManager.appOpenAd = null
    }
}
