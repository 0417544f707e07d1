/*
 * Puts the playlist screen in list mode: the list is visible, and the empty-state view and text
 * are gone.
 */
package app.playlist

import android.view.View

class ShowLoadingStateAction(private val fragment: VideoSubPlaylistFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.emptyStateView.visibility = View.GONE
        fragment.binding.emptyStateText.visibility = View.GONE
        fragment.binding.playlistRecyclerView.visibility = View.VISIBLE
    }
}
