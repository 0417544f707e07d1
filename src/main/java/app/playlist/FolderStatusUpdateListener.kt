/*
 * Reloads the shared VideoCache folders when an update is signalled and redraws the folder screen.
 * Inside updatePermissionView's block, a coroutine on the fragment's background scope loads the
 * folders, merges in the cached folder items and syncs hide state. It then switches to the main
 * dispatcher to pass the folders to showVideoList.
 */
package app.playlist

import android.util.Log
import app.listener.UpdateCallback
import app.switcher.VideoCache as AudioConverter
import app.switcher.VideoLoader.loadVideoFolders
import com.lanrinor.media.player.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderStatusUpdateListener(private val fragment: VideoSubFolderFragment) : UpdateCallback {
	override fun onUpdate() {
		VideoSubFolderFragment.logDebug(fragment, "Status updateVideoStatusInFolderFrag -> ${AudioConverter.updateVideoStatusInFolderFrag} onResume Update is done")

		fragment.updatePermissionView {
			fragment.activity?.runOnUiThread(ShowFolderEmptyStateAction(fragment))

			fragment.getBackgroundScope().launch {
				// Empties the old list object before folders is reassigned to the freshly loaded
				// one.
				AudioConverter.folders.clear()

				AudioConverter.folders = loadVideoFolders(fragment.requireContext(), fragment.getFolderHideViewModel())

				// Cached folder items get their visibility refreshed from the hide view model,
				// then are appended after the loaded folders.
				if (AudioConverter.folderItems.isNotEmpty()) {
					for (item in AudioConverter.folderItems) {
						item.isVisible = fragment.getFolderHideViewModel().isFolderVisible(item.folderPath)
					}

					AudioConverter.folders.addAll(AudioConverter.folderItems)
				}

				val isHideCnt = fragment.getFolderHideViewModel().getTotalHideCount()

				val getAllVisibleHideFolders = fragment.getFolderHideViewModel().getAllVisibleHideFolders()

				// Sync the stored hide state with the folders currently found on the device
				if (isHideCnt > 0 && AudioConverter.folders.isNotEmpty()) {
					// A stored visible-hidden folder whose path no longer appears among the loaded
					// folders is passed to updateIsFolderActivePath; folders that match are
					// skipped.
					for (hiddenFolder in getAllVisibleHideFolders) {
						if (AudioConverter.folders.any { it.folderPath == hiddenFolder.folderPath }) {
							continue
						} else {
							fragment.getFolderHideViewModel().updateIsFolderActivePath(hiddenFolder.folderId, hiddenFolder.folderPath)
						}
					}

					for (folder in AudioConverter.folders) {
						fragment.getFolderHideViewModel().updateFolderIsDeletedState(folder.folderId, folder.isDeleted)
					}
				}

				Log.d("videoSubFolderLOG", "ALL FOLDER AND VIDEOS FETCH -> ${AudioConverter.folders.size}")

				// UI work must run on the main dispatcher; the showVideoList callback mirrors
				// FolderListSubmitAction.
				withContext(fragment.getMainDispatcher()) {
					fragment.showVideoList(AudioConverter.folders) {
						if (AudioConverter.folders.isNotEmpty()) {
							fragment.activity?.runOnUiThread(ShowFolderEmptyStateAction(fragment))

							val sortedEntity = fragment.sortList(AudioConverter.folders)

							fragment.getFolderAdapter().submitList(sortedEntity)
						} else {
							fragment.activity?.runOnUiThread(HideFolderEmptyStateAction(fragment))

							fragment.getFolderAdapter().submitList(AudioConverter.folders)
						}
					}

					Log.d("videoSubFolderLOG", "*** Resubmission to list adapter is done ***")

					if (AudioConverter.folders.isEmpty()) {
						fragment.binding.emptyStateText.text = fragment.requireContext().getString(R.string.no_folder_available)
					}
				}
			}
		}
		// Reset as soon as updatePermissionView returns; launch does not wait for the folder load
		// to finish.
		AudioConverter.updateVideoStatusInFolderFrag = false
	}
}
