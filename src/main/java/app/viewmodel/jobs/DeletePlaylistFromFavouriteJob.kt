/*
 * Deletes the favourite entries that match one playlist id through the favourite DAO. Nothing is
 * returned or reported to the caller.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class DeletePlaylistFromFavouriteJob(
    private val viewModel: FavouriteViewModel,
    private val playlistId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favouriteDAO.deleteByPlaylistId(playlistId)
    }
}
