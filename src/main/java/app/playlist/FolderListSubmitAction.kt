/*
 * Submits the shared folder cache to the folder adapter: when it is non-empty it is sorted by the
 * fragment's sortList and the list is shown; when it is empty the empty state is shown instead.
 */
package app.playlist

import app.switcher.VideoCache as AudioConverter

class FolderListSubmitAction(private val fragment: VideoSubFolderFragment) : () -> Unit {
    override fun invoke() {
        if (AudioConverter.folders.isNotEmpty()) {
            fragment.activity?.runOnUiThread(ShowFolderEmptyStateAction(fragment))

            val sortedEntity = fragment.sortList(AudioConverter.folders)

            fragment.getFolderAdapter().submitList(sortedEntity)
        } else {
            fragment.activity?.runOnUiThread(HideFolderEmptyStateAction(fragment))

            fragment.getFolderAdapter().submitList(AudioConverter.folders)
        }
    }
}
