package app.viewmodel.jobs

import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * Keyed by videoId alone, not by any audio id.
 */
class DeleteAudioFromFavouriteJob(
    private val viewModel: FavouriteViewModel,
    private val videoId: String
) {
    fun run() {
        viewModel.favouriteDAO.deleteAudioByVideoId(videoId)
    }
}
