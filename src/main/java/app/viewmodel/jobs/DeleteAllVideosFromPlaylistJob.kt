package app.viewmodel.jobs

import com.lanrinor.media.player.views.viewmodel.PlayListViewModel

/**
 * Calls touch with the playlistId and nothing else.
 */
class DeleteAllVideosFromPlaylistJob(
    private val viewModel: PlayListViewModel,
    private val playlistId: Long
) {
    fun run() {
        viewModel.playlistDAO.touch(playlistId)
    }
}
