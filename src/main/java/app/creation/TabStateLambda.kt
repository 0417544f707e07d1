/*
 * Resets the video screen when the selected tab index changes. Indexes 0, 1 and 2 each update view
 * visibility, reset the search bar, clear the other tabs' selections and return their lists to the
 * default state. Any other value, including null, does nothing. The selection checks read the
 * shared LiveData in VideoSubFolderFragment and VideoSubPlaylistFragment.
 */
package app.creation

import android.util.Log
import app.playlist.VideoSubFolderFragment
import app.playlist.VideoSubPlaylistFragment

/**
 * TabStateLambda:
 *  - Updates the toolbar, search bar and list states when the selected tab changes.
 */
class TabStateLambda(
    private val owner: VideoFragment
) : Function1<Int?, Unit> {
    override fun invoke(selectedTabIndex: Int?) {
        when (selectedTabIndex) {
            0 -> {
                // Tabs 0 and 1 restore the icon for their own saved view mode; tab 2 leaves the
                // icon unchanged.
                owner.updateViewToggleIcon(owner.sharedPrefViewModel.videoViewMode())
                owner.updateViewVisibility(selectedTabIndex)
                owner.resetSearchBar()
                // Only tab 0 hides the keyboard.
                owner.inputController.hideKeyboard(owner.binding.root)
                // Clears the folder selection only when selectedFilterIndex holds 1 or more; for
                // example, 3 calls clearSelection, while null or 0 skips it.
                if (VideoSubFolderFragment.selectedFilterIndex.value != null && VideoSubFolderFragment.selectedFilterIndex.value!! >= 1)
                    owner.folderSubListener?.clearSelection()
                if (VideoSubPlaylistFragment.playlistCount.value != null && VideoSubPlaylistFragment.playlistCount.value!! >= 1)
                    owner.videoSubListener?.unselectAll()
                // If the first reset throws, the second is skipped; the exception is only logged.
                try {
                    owner.folderSubListener?.setListDefaultState()
                    owner.videoSubListener?.setListDefaultState()
                } catch (e: Exception) {
                    Log.d("videoFragmentLOG", "Exception Error: ${e.message}")
                }
            }
            1 -> {
                owner.updateViewToggleIcon(owner.sharedPrefViewModel.folderViewMode())
                owner.updateViewVisibility(selectedTabIndex)
                owner.resetSearchBar()
                if (VideoSubPlaylistFragment.playlistCount.value != null && VideoSubPlaylistFragment.playlistCount.value!! >= 1)
                    owner.videoSubListener?.unselectAll()
                try {
                    Log.d(
                        "videoFragmentLOG",
                        "\n\t Called In The Current Frag Value -> videoSubListener?.setListDefaultState()"
                    )
                    // Tab 1 resets the playlist and video lists, while tab 2 resets the playlist
                    // and folder lists.
                    owner.playlistSubListener?.setListDefaultState(null)
                    owner.videoSubListener?.setListDefaultState()
                } catch (e: Exception) {
                    Log.d("videoFragmentLOG", "Exception Error: ${e.message}")
                }
            }
            2 -> {
                owner.updateViewVisibility(selectedTabIndex)
                owner.resetSearchBar()
                // To Deactivate Actions from Folder Tab
                if (VideoSubFolderFragment.selectedFilterIndex.value != null && VideoSubFolderFragment.selectedFilterIndex.value!! >= 1)
                    owner.folderSubListener?.clearSelection()
                try {
                    Log.d(
                        "videoFragmentLOG",
                        "\n\t Called In The Current Frag Value -> videoSubListener?.setListDefaultState()"
                    )
                    owner.playlistSubListener?.setListDefaultState(null)
                    owner.folderSubListener?.setListDefaultState()
                } catch (e: Exception) {
                    Log.d("videoFragmentLOG", "Exception Error: ${e.message}")
                }

            }
        }
    }
}
