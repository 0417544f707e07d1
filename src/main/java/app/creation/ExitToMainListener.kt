/*
 * After an interstitial closes, resets and reapplies the app theme, then finishes the current
 * activity and starts MainActivity.
 */
package app.creation

import ads.InterstitialListener
import android.content.Intent
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.views.activities.MainActivity

class ExitToMainListener(private val fragment: MyCreationFragment) : InterstitialListener {
    override fun onAdClosed() {
        val app = AppClass.appContext as AppClass
        app.themeApplied = false
        app.applyThemeMode()
        // finish only schedules the activity's end, so requireActivity still returns it for the
        // startActivity call that follows.
        fragment.requireActivity().finish()
        fragment.requireActivity().startActivity(Intent(fragment.requireActivity(),MainActivity::class.java))
    }

    override fun onAdShown() {

    }
}
