/*
 * Inserts one video through the playlist DAO, then signals completion through a callback that
 * takes no arguments.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import app.media.entity.VideoEntity
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel

class AddVideoToPlaylistJob(
    private val viewModel: PlayListViewModel,
    private val video: VideoEntity,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playlistDAO.insert(video)
        // Skipped if the insert throws, because the exception leaves invoke first.
        callback()
    }
}
