package app.playlist

import app.media.entity.PlaylistEntity
import kotlinx.coroutines.CoroutineScope

/**
 * One emission of the playlists (PlaylistObserverLambda): the page's list is rebuilt from it, with
 * each playlist's video count (ObservePlaylistCoroutine), and submitted.
 */
class PlaylistSubmitTask(
    private val fragment: VideoSubPlaylistFragment,
    private val playlists: List<PlaylistEntity>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each emission replaces the earlier list rather than merging with it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // ObservePlaylistCoroutine appends, so the previous emission's items are dropped first.
        fragment.playlists = ArrayList()
        ObservePlaylistCoroutine(playlists, fragment).observePlaylist()
    }
}
