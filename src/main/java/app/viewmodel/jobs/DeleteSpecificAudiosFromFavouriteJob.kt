package app.viewmodel.jobs

import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * Both audioId and videoId go to the DAO together.
 */
class DeleteSpecificAudiosFromFavouriteJob(
    private val viewModel: FavouriteViewModel,
    private val audioId: String,
    private val videoId: String
) {
    fun run() {
        viewModel.favouriteDAO.deleteSpecificAudios(audioId, videoId)
    }
}
