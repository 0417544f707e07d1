package app.playlist

import app.switcher.VideoCache as AudioConverter
import app.switcher.VideoLoader
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reloads the video folders once storage permission is there (after a permission result, or a
 * resume that finds the folder list empty): loads them in the background into the shared folder
 * list, then shows them through showVideoList on the main dispatcher.
 */
class RestoreFolderListAction(private val fragment: VideoSubFolderFragment) : () -> Unit {
    override fun invoke() {
        // requireContext is read inside the coroutine, so the fragment must still be attached when
        // it runs.
        fragment.getBackgroundScope().launch {
            // The result is stored in the shared folders list before the UI shows it, so other
            // readers see the new folders too.
            AudioConverter.folders = VideoLoader.loadVideoFolders(fragment.requireContext(), fragment.getFolderHideViewModel())
            // showVideoList touches views, so it runs on the main dispatcher.
            withContext(fragment.getMainDispatcher()) {
                fragment.showVideoList(AudioConverter.folders, FolderListSubmitAction(fragment))
            }
        }
    }
}
