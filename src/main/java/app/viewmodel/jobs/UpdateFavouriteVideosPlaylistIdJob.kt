/*
 * Sets the playlist id recorded for a favourite video through the DAO, passing the video id first
 * and the playlist id second.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

class UpdateFavouriteVideosPlaylistIdJob(
    private val viewModel: FavouriteViewModel,
    private val videoId: String,
    private val playListId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favouriteDAO.updatePlaylistId(videoId, playListId)
    }
}
