/*
 * Deletes the favourite audio rows that match both the audio id and the video id, passed to the
 * DAO in that order.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class DeleteSpecificAudiosFromFavouriteJob(
    private val viewModel: FavouriteViewModel,
    private val audioId: String,
    private val videoId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favouriteDAO.deleteSpecificAudios(audioId, videoId)
    }
}
