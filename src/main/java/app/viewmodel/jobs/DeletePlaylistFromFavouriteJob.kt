package app.viewmodel.jobs

import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * Targets favourite rows by playlistId rather than by video.
 */
class DeletePlaylistFromFavouriteJob(
    private val viewModel: FavouriteViewModel,
    private val playlistId: Long
) {
    fun run() {
        viewModel.favouriteDAO.deleteByPlaylistId(playlistId)
    }
}
