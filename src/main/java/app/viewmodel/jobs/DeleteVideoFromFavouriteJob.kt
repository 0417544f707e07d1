/*
 * Removes the favourite video entry for one video id through the favourite DAO. The job reports
 * nothing back.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class DeleteVideoFromFavouriteJob(
    private val viewModel: FavouriteViewModel,
    private val videoId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favouriteDAO.deleteVideoById(videoId)
    }
}
