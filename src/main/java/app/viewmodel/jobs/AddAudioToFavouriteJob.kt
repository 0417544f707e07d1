package app.viewmodel.jobs

import app.media.entity.FavouriteAudioEntity
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * Runs the insert on whatever thread calls run(); nothing here switches threads.
 */
class AddAudioToFavouriteJob(
    private val viewModel: FavouriteViewModel,
    private val audio: FavouriteAudioEntity
) {
    fun run() {
        // Inserts a single entity as given, with no check for an existing row.
        viewModel.favouriteDAO.insertAudio(audio)
    }
}
