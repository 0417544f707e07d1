package ads.appopen

import com.lanrinor.media.player.ads.app_open_ads.AppOpenManager
import java.util.Date
import l7.j_2
import n7.a_2

/**
 * Writes load results straight into the shared AppOpenManager fields.
 */
class AppOpenLoadCallback(private val appOpenManager: AppOpenManager) : a_2.a_3() {
    override fun w(ad: a_2) {
        // isLoadingAd is set to true on both success and failure, never cleared here.
        appOpenManager.isLoadingAd = true
        appOpenManager.appOpenAd = ad
        appOpenManager.loadTime = Date().time
    }

    /**
     * Clears appOpenAd so no failed or stale ad is kept for showing.
     */
    override fun o(adError: j_2) {
        appOpenManager.isLoadingAd = true
        appOpenManager.appOpenAd = null
    }
}
