/*
 * Wraps a single insertAll call on the favourite DAO as a suspend function of a coroutine scope,
 * passing it the whole list given at construction.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import app.media.entity.FavouriteVideoEntity
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class AddFavouriteListJob(
    private val viewModel: FavouriteViewModel,
    private val audios: List<FavouriteVideoEntity>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favouriteDAO.insertAll(audios)
    }
}
