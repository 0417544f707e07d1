package app.loader

import app.media.entity.VideoEntity
import com.lanrinor.media.player.views.activities.PlayListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the selected videos from the open playlist (PlayListActivity's action button,
 * ClickActionHandler case 1): their rows go from the database by playlist id and title, then the
 * activity shows the rest with none selected.
 */
class PlayListDeleteJob(
    private val activity: PlayListActivity,
    private val currentList: ArrayList<VideoEntity>,
    private val titles: ArrayList<String>,
    private val selectedVideos: ArrayList<VideoEntity>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            activity.playListViewModel.playlistDAO.updateItems(PlayListActivity.playListId, titles)
        }
        currentList.removeAll(selectedVideos.toSet())
        currentList.forEach {
            it.isCheckBoxVisible = false
        }
        withContext(Dispatchers.Main) {
            activity.adapter.isSelectionMode = false
            activity.adapter.submitList(currentList)
            activity.videos = currentList
            PlayListActivity.selectedVideoCount.value = 0
            PlayListActivity.videoCount.value = currentList.size
        }
    }
}
