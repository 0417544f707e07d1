/*
 * Dismisses the bottom sheet if one is showing, then shows a toast saying the video was added to
 * the playlist.
 */
package app.listeners

import com.lanrinor.media.player.R
import app.switcher.showToast

class VideoAddedAction(val fragment: PlaylistAdapter) : () -> Unit {
    override fun invoke() {
        fragment.bottomSheet?.dismiss()
        showToast(
            fragment.activity,
            fragment.activity.getString(R.string.video_added_in_playlist)
        )
    }
}
