/*
 * Hands the whole list of playlist ids to the playlist DAO's deleteMany in one call, with no
 * callback.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel

class DeletePlaylistsByIdsJob(
    private val viewModel: PlayListViewModel,
    private val playlistIds: List<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playlistDAO.deleteMany(playlistIds)
    }
}
