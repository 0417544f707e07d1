package app.creation

import android.view.View
import com.lanrinor.media.player.R

/**
 * PlaylistCountLambda:
 *  - Switches VideoFragment's toolbar to selection mode while playlists are selected, as
 *    SelectionLambda does for folders.
 */
class PlaylistCountLambda(
    private val owner: VideoFragment
) : Function1<Int?, Unit> {
    /**
     * One or more selected playlists shows the selection toolbar with the count; zero or null
     * restores the default toolbar.
     */
    override fun invoke(playlistCount: Int?) {
        // Null is handled like zero.
        if (playlistCount != null && playlistCount >= 1) {
            owner.binding.apply {
                normalToolbar.visibility = View.GONE
                selectionToolbar.visibility = View.VISIBLE
                closeIcon.setImageResource(R.drawable.cross)
                // For example, 3 shows "3 Selected".
                selectionCountText.text = "$playlistCount Selected"
                // Select-all is hidden while playlists are selected.
                selectAllButton.visibility = View.GONE
                deleteButton.setImageResource(R.drawable.delete)
            }
            owner.isPlaylistSelected = true
            owner.isFirstLoad = false
        } else {
            owner.setupDefaultToolbar()
        }
    }
}
