/*
 * Handles an interstitial ad's callbacks: nothing happens when the ad is shown, and when it closes
 * the app theme is reapplied and the host activity is replaced by a fresh MainActivity.
 */
package app.creation

import android.content.Intent
import ads.InterstitialListener
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.views.activities.MainActivity

class ExitHandler(val fragment: SearchVideoFragment) :
    InterstitialListener {
    override fun onAdShown() {

    }

    override fun onAdClosed() {
        val app = AppClass.appContext as AppClass
        app.themeApplied = false
        app.applyThemeMode()

        fragment.requireActivity().finish()
        fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), MainActivity::class.java))
    }
}
