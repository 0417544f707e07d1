/*
 * Turns the playlist table into PlaylistItem summaries, each counting the videos whose playlistId
 * matches, and pushes them into VideoSubPlaylistFragment. The adapter gets a JSON round-tripped
 * copy and the fragment's playlists field gets a plain copy. The shared progressLiveData then
 * receives the count, after which the fragment switches UI state. It runs as a one-argument
 * function taking the playlist list.
 */
package app.playlist

import app.media.entity.PlaylistEntity
import app.media.entity.VideoEntity
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import app.media.model.PlaylistItem
import app.switcher.VideoCache as AudioConverter

internal class BuildPlaylistSummaries(
    private val fragment: VideoSubPlaylistFragment,
    private val videoItems: List<VideoEntity>?,
) : Function1<List<PlaylistEntity>, Unit> {
    override fun invoke(allPlaylistList: List<PlaylistEntity>) {
        val summaryList = allPlaylistList.map { playlist ->
            val id = playlist.playlistId
            // videoItems must be non-null here or !! throws; e.g. five videos, two carrying this
            // playlist's id, give a count of 2.
            val count = videoItems!!.filter { it.playlistId == playlist.playlistId }.size
            PlaylistItem(id, playlist.playlistName, count)
        }

        // Copy through JSON; falls back to a plain list copy if that fails
        val safeList = try {
            val gson = Gson()
            val json = gson.toJson(summaryList)
            gson.fromJson<ArrayList<PlaylistItem>>(
                json,
                PlaylistSummaryListTokenY.type,
            )
        } catch (_: Exception) {
            ArrayList(summaryList)
        } catch (_: OutOfMemoryError) {
            ArrayList(summaryList)
        } catch (_: StackOverflowError) {
            ArrayList(summaryList)
        }

        fragment.playListAdapter.submitList(safeList)
        // As ObservePlaylistCoroutine: the full list for search and the default state, the header's count, the list shown.
        fragment.playlists = ArrayList(summaryList)
        AudioConverter.progressLiveData.setValue(summaryList.size)
        fragment.applyUiState(ShowLoadingStateAction(fragment))
    }
}
