package app.viewmodel.jobs

import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * Removes favourite video rows that match the given videoId.
 */
class DeleteVideoFromFavouriteJob(
    private val viewModel: FavouriteViewModel,
    private val videoId: String
) {
    fun run() {
        viewModel.favouriteDAO.deleteVideoById(videoId)
    }
}
