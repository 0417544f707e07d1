/*
 * Wraps the manager's loadAd call as a plain () -> Unit value.
 */
package ads.appopen

import com.lanrinor.media.player.ads.app_open_ads.AppOpenManager

class AppOpenLoadAction(private val appOpenManager: AppOpenManager) : () -> Unit {
    override fun invoke() {
        appOpenManager.loadAd()
    }
}
