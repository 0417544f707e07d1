/*
 * Listens for an interstitial ad. When the ad closes, it clears the app's themeApplied flag,
 * applies the theme mode again, then finishes the favourite fragment's host activity and starts
 * MainActivity.
 */
package app.creation

import android.content.Intent
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.views.activities.MainActivity
import ads.InterstitialListener

class SignOutCallback(val favouriteFragment: FavouriteFragment) : InterstitialListener {
    override fun onAdShown() {

    }

    override fun onAdClosed() {
        val app = AppClass.appContext as AppClass
        app.themeApplied = false
        app.applyThemeMode()
        favouriteFragment.hostActivity.finish()
        favouriteFragment.hostActivity.startActivity(Intent(favouriteFragment.hostActivity, MainActivity::class.java))
    }
}
