/*
 * Loads every favourite audio through the DAO and hands the list to the callback in the same
 * coroutine. An empty list is passed on unchanged.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import app.media.entity.FavouriteAudioEntity
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class GetAllFavouriteAudiosJob(
    private val callback: (List<FavouriteAudioEntity>) -> Unit,
    private val viewModel: FavouriteViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val audios = viewModel.favouriteDAO.getAllAudios()
        callback.invoke(audios)
    }
}
