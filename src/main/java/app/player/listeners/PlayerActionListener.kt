package app.player.listeners

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.creation.VideoFragment
import app.switcher.AnalyticsHelper
import com.lanrinor.media.player.R
import com.lanrinor.media.player.subscription.SubscriptionActivity

/**
 * Click listener of a header button, the case chosen by [kind]:
 * - (5) VideoFragment's premium button (the header's subscription icon): opens the subscription
 *   screen when a network is up, otherwise asks the user to check the connection.
 */
class PlayerActionListener(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * Only kind 5 is handled, and any other kind ignores the click. A target that is not a
     * VideoFragment throws ClassCastException at the cast.
     */
    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                val fragment = target as VideoFragment
                val activity = fragment.requireActivity()
                // When offline, nothing is logged and the short toast is the only effect.
                if (fragment.internetController().isNetworkAvailable()) {
                    AnalyticsHelper.logEventWithToast(activity, "Main_premium_click")
                    activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
                } else {
                    Toast.makeText(activity, fragment.getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
