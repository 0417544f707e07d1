/*
 * Removes the favourite audio entries for one video id through the favourite DAO, in whichever
 * coroutine invokes the job.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class DeleteAudioFromFavouriteJob(
    private val viewModel: FavouriteViewModel,
    private val videoId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favouriteDAO.deleteAudioByVideoId(videoId)
    }
}
