/*
 * Puts the folder screen in empty mode: the list is gone, and the empty-state view and text are
 * visible.
 */
package app.playlist

import android.view.View

class HideFolderEmptyStateAction(private val fragment: VideoSubFolderFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.folderRecyclerView.visibility = View.GONE
        fragment.binding.emptyStateView.visibility = View.VISIBLE
        fragment.binding.emptyStateText.visibility = View.VISIBLE
    }
}
