/*
 * Passes the list of video ids to the favourite DAO's deleteMany in one call. The job returns
 * nothing and reports no result.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class DeleteAllFavVideosByVideoIdJob(
    private val viewModel: FavouriteViewModel,
    private val videoIds: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favouriteDAO.deleteMany(videoIds)
    }
}
