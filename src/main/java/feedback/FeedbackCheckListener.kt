package feedback

import android.view.View
import android.widget.CompoundButton
import com.lanrinor.media.player.views.activities.FeedbackActivity

/**
 * FeedbackActivity's "others" option (kind 1): the suggestion box is shown while the option is
 * ticked, since the submit then needs its text, and hidden when it is cleared.
 */
class FeedbackCheckListener(private val activity: FeedbackActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.binding.input.visibility = if (isChecked) View.VISIBLE else View.GONE
    }
}
