package listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.creation.AudioFragment
import com.lanrinor.media.player.subscription.SubscriptionActivity
import com.lanrinor.media.player.views.activities.HiddenFoldersActivity
import com.lanrinor.media.player.views.activities.HiddenVideoFoldersActivity
import com.lanrinor.media.player.views.activities.SettingsActivity

/**
 * The app's merged dismiss/close click lambda; focusTargetId is the kind, owner what it acts on.
 * Kind 1: dismisses the dialog. Kind 2: SubscriptionActivity's close button, which leaves the
 * screen as back does (on to MainActivity when it was opened from the splash). Kind 3:
 * HiddenFoldersActivity's "hidden video folders" row, which opens that list. Kind 5:
 * AudioFragment's settings icon (the header's last button), which opens the settings screen.
 */
class DialogDismissClickListener(private val focusTargetId: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any other kind, such as 4, does nothing on click.
        when (focusTargetId) {
            // owner must match its kind's type, or the cast throws ClassCastException.
            1 -> (owner as Dialog).dismiss()
            2 -> (owner as SubscriptionActivity).onMediaChanged()
            3 -> (owner as HiddenFoldersActivity).let {
                it.startActivity(Intent(it, HiddenVideoFoldersActivity::class.java))
            }
            5 -> {
                val fragment = owner as AudioFragment
                // Starts from the fragment; requireActivity throws once the fragment is detached.
                fragment.startActivity(Intent(fragment.requireActivity(), SettingsActivity::class.java))
            }
        }
    }
}
