package app.creation

import android.content.Intent
import ads.InterstitialListener
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.views.activities.MainActivity

/**
 * Once the interstitial is dismissed, the pending theme switch is applied and MainActivity is
 * restarted.
 */
class ExitHandler(val fragment: SearchVideoFragment) :
    InterstitialListener {
    override fun onAdShown() {

    }

    override fun onAdClosed() {
        val app = AppClass.instance as AppClass
        app.themeSwitchPending = false
        app.applyThemeMode()

        fragment.G0().finish()
        fragment.G0().startActivity(Intent(fragment.G0(), MainActivity::class.java))
    }
}
