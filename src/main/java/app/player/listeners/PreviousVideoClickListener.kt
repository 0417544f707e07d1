package app.player.listeners

import android.view.View
import com.lanrinor.media.player.views.activities.PlayerActivity

/** PlayerActivity's previous button (kind 3): plays the video before the current one. */
class PreviousVideoClickListener(private val kind: Int, private val activity: PlayerActivity) : View.OnClickListener {
    /**
     * Every click goes to playPrevious, whatever kind holds.
     */
    override fun onClick(v: View?) {
        activity.playPrevious()
    }
}
