/*
 * Calls touch on the playlist DAO for the given playlist id. No result or callback comes back to
 * the caller.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel

class DeleteAllVideosFromPlaylistJob(
    private val viewModel: PlayListViewModel,
    private val playlistId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playlistDAO.touch(playlistId)
    }
}
