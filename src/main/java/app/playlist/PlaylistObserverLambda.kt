/*
 * Observer callback for the playlist list. Each emission launches a PlaylistSubmitTask on
 * Dispatchers.IO in the playlist view model's scope, so the work leaves the caller's thread and is
 * cancelled when that scope is cleared.
 */
package app.playlist

import androidx.lifecycle.viewModelScope
import app.media.entity.PlaylistEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaylistObserverLambda (private val fragment: VideoSubPlaylistFragment) : (List<PlaylistEntity>) -> Unit {
    override fun invoke(playlists: List<PlaylistEntity>) {

                /**
                 * Handle the changes
                 */

                fragment.playlistViewModel.viewModelScope.launch(Dispatchers.IO, block =
                    PlaylistSubmitTask(
                        fragment,
                        playlists
                    )
                )

    }
}
