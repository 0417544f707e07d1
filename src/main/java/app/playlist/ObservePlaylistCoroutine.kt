/*
 * Turns playlist rows into PlaylistItem entries that carry their video counts, then shows them in
 * the fragment's playlist adapter. Counts are fetched in the caller's context with one DAO query
 * per playlist. The UI updates then run inside withContext(fragment.appScope()).
 */
package app.playlist

import android.util.Log
import app.media.entity.PlaylistEntity
import app.media.model.PlaylistItem
import app.switcher.VideoCache as AudioConverter
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import java.util.ArrayList

class ObservePlaylistCoroutine(
    private val playlistItems: List<PlaylistEntity>,
    private val fragment: VideoSubPlaylistFragment
    ) {

    suspend fun observePlaylist() {


        // Items are appended to fragment.playlists, which this method never clears. The caller has
        // to clear it first, or earlier entries stay and repeat.
        for (item in playlistItems) {

            val videoCount =

                fragment.playlistViewModel.playlistDAO.countVideos(
                    item.playlistId
                )

            val txt =

                PlaylistItem(
                    id = item.playlistId,
                    name = item.playlistName,
                    videoCount = videoCount
                )

            fragment.playlists.add(txt)
        }

        withContext(fragment.appScope()) {

            Log.d(
                "videoSubPlayLOG",

                "\n\t**>> Observe Playlist IN COROUTINE " +
                        "Is Called - SUBMISSION TAKES PLACE -> ${fragment.playlists}"
            )


            // LiveData.setValue works only on the main thread, so this depends on appScope() being
            // a main-thread context. It publishes the number of playlists.
            AudioConverter.progressLiveData.setValue(
                fragment.playlists.size
            )

            fragment.playListAdapter.submitList(
                fragment.playlists.fromJson<ArrayList<PlaylistItem>>()
            )

            // The loading-state action is applied only after the adapter has been given the new
            // list.
            fragment.applyUiState(
                ShowLoadingStateAction(
                    fragment
                )
            )
        }

    }

    /**
     * A Gson TypeToken that captures ArrayList<PlaylistItem> so the element type survives erasure.
     */
    class PlaylistTypeToken : TypeToken<ArrayList<PlaylistItem>>()
}
