package app.playlist

import android.view.View

/**
 * Shows the playlist list and hides both empty-state views.
 */
class ShowLoadingStateAction(private val fragment: VideoSubPlaylistFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.emptyPlaylistImage.visibility = View.GONE
        fragment.binding.emptyVideoText.visibility = View.GONE
        fragment.binding.playlistRV.visibility = View.VISIBLE
    }
}
