package app.viewmodel.jobs

import com.lanrinor.media.player.views.viewmodel.PlayListViewModel

/**
 * Calls clearAll with no arguments.
 */
class DeleteMissingVideosFromPlaylistJob(
    private val viewModel: PlayListViewModel
) {
    fun run() {
        viewModel.playlistDAO.clearAll()
    }
}
