package listeners

import android.content.Intent
import android.view.View
import app.creation.AudioFragment
import com.lanrinor.media.player.views.activities.SettingsActivity

/**
 * Click listener chosen by [focusTargetId]:
 * - (5) AudioFragment's settings icon (the header's last button): opens the settings screen.
 */
class DialogDismissClickListener(val focusTargetId: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (focusTargetId) {
            5 -> {
                val fragment = owner as AudioFragment
                fragment.startActivity(Intent(fragment.requireActivity(), SettingsActivity::class.java))
            }
        }
    }
}
