/*
 * Handles two kinds of clicks on the music player, selected by mode. Mode 0 skips to the previous
 * track and refreshes MusicHelper. Any other mode copies the clicked CheckBox's checked state into
 * the activity.
 */
package app.loader

import android.util.Log
import android.view.View
import android.widget.CheckBox
import app.util.MusicHelper
import com.lanrinor.media.player.views.activities.MusicPlayerActivity

class MusicPlayerClickListener(
    private val activity: MusicPlayerActivity,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                /*<------------------- SkipPrevious ------------------->*/
                try {
                    // Skipping happens first, so the update that follows gets
                    // activity.currentTrack after the change.
                    activity.musicController.skipToPrevious()
                    MusicHelper.update(activity.currentActivity(), activity.currentTrack)
                } catch (e: Exception) {
                    // A failure is only logged, and the click has no other effect.
                    Log.d(
                        "musicException",
                        "\n\t onCreate: skip previous btn -> " + e.message
                    )
                }
            }
            else -> {
                // Any mode other than 0 expects the clicked view to be a CheckBox.
                activity.isOptionChecked = (view as CheckBox).isChecked
            }
        }
    }

}
