/*
 * Puts the folder screen in list mode: the list is visible, and the empty-state view and text are
 * gone.
 */
package app.playlist

import android.view.View

class ShowFolderEmptyStateAction(private val fragment: VideoSubFolderFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.folderRecyclerView.visibility = View.VISIBLE
        fragment.binding.emptyStateView.visibility = View.GONE
        fragment.binding.emptyStateText.visibility = View.GONE
    }
}
