/*
 * Calls clearAll on the playlist DAO with no arguments, so the view model is all this job needs to
 * run.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel

class DeleteMissingVideosFromPlaylistJob(
    private val viewModel: PlayListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playlistDAO.clearAll()
    }
}
