package app.creation

import android.content.Intent
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.views.activities.MainActivity
import ads.InterstitialListener

/**
 * ReturnToMainCallback:
 *  - When the interstitial flow is done, resets the theme flag, restarts
 *    MainActivity and finishes the current activity.
 */

class ReturnToMainCallback(
    private val owner: AudioFragment
) : InterstitialListener {
    /**
     * Resets the theme flag before applyThemeMode so the theme is applied again.
     */
    override fun onAdClosed() {
        (AppClass.appContext as AppClass).apply {
            themeApplied = false
            applyThemeMode()
        }
        // MainActivity is started before finish so there is never a moment with no activity.
        Intent(owner.requireActivity(), MainActivity::class.java).let {
            owner.requireActivity().startActivity(it)
        }
        owner.requireActivity().finish()
    }

    override fun onAdShown() {}
}
