package app.viewmodel.jobs

import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * Passes the whole videoId list to the DAO in a single call.
 */
class DeleteAllFavAudiosByVideoIdJob(
    private val viewModel: FavouriteViewModel,
    private val videoIds: List<String>
) {
    fun run() {
        viewModel.favouriteDAO.deleteAudiosByVideoIds(videoIds)
    }
}
