/*
 * Deletes a playlist by id, then reports through a Boolean callback whether anything is left for
 * it. The callback is called once on either branch.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel

class DeleteSinglePlaylistJob(
    private val viewModel: PlayListViewModel,
    private val playlistId: Long,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playlistDAO.deleteById(playlistId)

        // This list is read after deleteById, so it shows what the delete left behind.
        val videos = viewModel.playlistDAO.getTracks(playlistId)

        // Reports true once nothing is left for the playlist
        if (videos.isNotEmpty()) {
            viewModel.playlistDAO.touch(playlistId)
            // Evaluated only after touch returns.
            callback.invoke(viewModel.playlistDAO.getItems(playlistId).isEmpty())
        } else {
            callback.invoke(true)
        }
    }
}
