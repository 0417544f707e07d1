package app.viewmodel.jobs

import app.media.entity.FavouriteAudioEntity
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * The callback receives the DAO result directly on the calling thread.
 */
class GetAllFavouriteAudiosJob(
    private val callback: (List<FavouriteAudioEntity>) -> Unit,
    private val viewModel: FavouriteViewModel
) {
    fun run() {
        val audios = viewModel.favouriteDAO.getAllAudios()
        callback.invoke(audios)
    }
}
