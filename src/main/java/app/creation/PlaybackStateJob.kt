/*
 * Collects the player's playback state and keeps the creations mini player in step. The view stays
 * hidden unless the creations source is active. Otherwise it shows play or pause, cover art and
 * title for the current track. While a track plays, the resolved song is also published as
 * SongListFragment.selectedSong for other screens.
 */
package app.creation

import androidx.lifecycle.lifecycleScope
import com.lanrinor.media.player.R
import app.media.connection.MusicServiceConnection
import music.model.MusicState
import app.favourites.SongListFragment
import app.switcher.ViewUtils.hide
import utils.itemAt
import app.switcher.ViewUtils.show

class PlaybackStateJob(private val fragment: MyCreationFragment) {

    /**
     * Never returns while the flow is active; cancel the launching coroutine to stop collecting.
     */
    suspend fun run() {
        fragment.musicServiceConnection.playbackState.collect { framePlayerState ->
            if (fragment.musicServiceConnection.currentSource == MusicServiceConnection.Source.MY_CREATION) {
                // Branches follow the declaration order of the playback state enum
                when (framePlayerState.playbackState.ordinal) {
                    0 -> {
                        fragment.binding.audioView.hide()
                    }

                    1 -> {
                        fragment.binding.playPauseButton.setImageResource(R.drawable.play_icon)
                    }

                    2 -> {
                        // In state 2 with playback paused, only the icon changes; the view, art
                        // and title keep their previous values.
                        if (!framePlayerState.isPlaying) {
                            fragment.binding.playPauseButton.setImageResource(R.drawable.play_icon)
                        } else if (framePlayerState.currentIndex != -1) {
                            fragment.binding.audioView.show()
                            fragment.binding.playPauseButton.setImageResource(R.drawable.round_pause)
                            // The index is the player's, so it is resolved against the queue that
                            // was played, not the list shown now, which a search may have filtered.
                            val songEntity = itemAt(framePlayerState.currentIndex, fragment.musicServiceConnection.playlist)
                            // When itemAt yields null, the view is shown with the pause icon, but
                            // the art, title and shared selection are left as they were.
                            songEntity?.let { song ->
                                fragment.glideRequestManager.load(song.artUri)
                                    .placeholder(R.drawable.music_cover)
                                    .into(fragment.binding.coverImage)
                                fragment.binding.songTitle.text = song.title
                                SongListFragment.selectedSong = song
                            }
                        } else {
                            fragment.binding.audioView.hide()
                            SongListFragment.selectedSong = null
                        }
                    }

                    3 -> {
                        fragment.binding.audioView.hide()
                    }

                    else -> Unit
                }
            } else {
                fragment.binding.audioView.hide()
            }
        }
    }
}
