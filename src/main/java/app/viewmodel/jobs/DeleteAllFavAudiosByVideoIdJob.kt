/*
 * Removes favourite audio rows for every video id in the list with one DAO call. The scope
 * argument is not used.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class DeleteAllFavAudiosByVideoIdJob(
    private val viewModel: FavouriteViewModel,
    private val videoIds: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favouriteDAO.deleteAudiosByVideoIds(videoIds)
    }
}
