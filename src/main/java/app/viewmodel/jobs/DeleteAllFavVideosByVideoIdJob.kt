package app.viewmodel.jobs

import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * Takes a list of videoIds and removes them in one DAO call.
 */
class DeleteAllFavVideosByVideoIdJob(
    private val viewModel: FavouriteViewModel,
    private val videoIds: List<String>
) {
    fun run() {
        viewModel.favouriteDAO.deleteMany(videoIds)
    }
}
