/*
 * Asks the favourite DAO whether the video is recorded under the given playlist id, then passes
 * that Boolean to the callback in the same coroutine that runs the job.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class CheckPlaylistVideoInFavouriteJob(
    private val callback: (Boolean) -> Unit,
    private val viewModel: FavouriteViewModel,
    private val videoId: String,
    private val playlistId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val exist = viewModel.favouriteDAO.checkVideoInPlaylist(videoId, playlistId)
        callback(exist)
    }
}
