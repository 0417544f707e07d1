package app.viewmodel.jobs

import com.lanrinor.media.player.views.viewmodel.PlayListViewModel

/**
 * All ids are handed to the DAO in one call.
 */
class DeletePlaylistsByIdsJob(
    private val viewModel: PlayListViewModel,
    private val playlistIds: List<Long>
) {
    fun run() {
        viewModel.playlistDAO.deleteMany(playlistIds)
    }
}
