package app.loader

import app.media.entity.VideoEntity
import com.lanrinor.media.player.views.activities.PlayListActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the selected videos from the open playlist (PlayListActivity's action button,
 * ClickActionHandler case 1) through deleteVideosFromPlaylist: their rows go from the database by
 * playlist id and title, then the activity shows the rest with none selected.
 */
class PlayListDeleteJob(
    private val activity: PlayListActivity,
    private val currentList: ArrayList<VideoEntity>,
    private val titles: ArrayList<String>,
    private val selectedVideos: ArrayList<VideoEntity>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets this class be passed wherever a suspend block on a CoroutineScope is expected; the
     * scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        deleteVideosFromPlaylist(activity, currentList, titles, selectedVideos)
    }
}
