package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import app.media.entity.FavouriteAudioEntity
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * Runs the insert in whatever coroutine it is launched as; nothing here switches threads.
 */
class AddAudioToFavouriteJob(
    private val viewModel: FavouriteViewModel,
    private val audio: FavouriteAudioEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Inserts a single entity as given, with no check for an existing row.
        viewModel.favouriteDAO.insertAudio(audio)
    }
}
