package app.playlist

import app.media.entity.PlaylistEntity

/**
 * Observer for playlist changes; each emission is passed on as a PlaylistSubmitTask rather than
 * handled here.
 */
class PlaylistObserverLambda (private val fragment: VideoSubPlaylistFragment) : (List<PlaylistEntity>) -> Unit {
    override fun invoke(playlists: List<PlaylistEntity>) {

                /**
                 * Handle the changes
                 */

                fragment.playlistViewModel.execute(
                    PlaylistSubmitTask(
                        fragment,
                        playlists
                    )
                )

    }
}
