/*
 * Puts the video screen in empty mode: the list is gone, and the empty-state view and text are
 * visible.
 */
package app.playlist

import android.view.View

class HideRecyclerStateAction(private val fragment: VideoSubFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.videoRecyclerView.visibility = View.GONE
        fragment.binding.emptyStateView.visibility = View.VISIBLE
        fragment.binding.emptyStateText.visibility = View.VISIBLE
    }
}
