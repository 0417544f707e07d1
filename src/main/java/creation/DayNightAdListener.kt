package creation

import android.content.Intent
import ads.InterstitialListener
import app.creation.SearchVideoFragment
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.views.activities.MainActivity

/**
 * Day/night toggle on the favourites screen, run once its interstitial closes (or is skipped):
 * flips the stored theme like the other screens' theme buttons, then restarts MainActivity.
 */
class DayNightAdListener(val searchVideoFragment: SearchVideoFragment) : InterstitialListener {
    override fun onAdShown() {
    }

    override fun onAdClosed() {
        val app = AppClass.appContext as AppClass
        app.themeApplied = false
        app.applyThemeMode()
        val activity = searchVideoFragment.requireActivity()
        activity.finish()
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}
