/*
 * Puts the video screen in list mode: the list is visible, and the empty-state view and text are
 * gone.
 */
package app.playlist

import android.view.View

class ShowRecyclerStateAction(private val fragment: VideoSubFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.videoRecyclerView.visibility = View.VISIBLE
        fragment.binding.emptyStateView.visibility = View.GONE
        fragment.binding.emptyStateText.visibility = View.GONE
    }
}
