package app.favourites

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.media.connection.MusicServiceConnection
import com.lanrinor.media.player.R
import kotlinx.coroutines.flow.collectLatest
import music.model.PlayStatus

/*
 * The favourite-audios page's mini player and playing-row mark, kept in step with the shared
 * MusicServiceConnection. The bar shows only for a queue this page started.
 */

/** Play/pause icon, bar visibility and the playing mark follow the player's state. */
suspend fun observePlayerState(fragment: AudioFavouriteFragment) {
    val connection = fragment.musicServiceConnection
    // collectLatest cancels the block still running for an older state, so only the newest state
    // reaches the views.
    connection.playbackState.collectLatest { state ->
        val ours = connection.currentSource == MusicServiceConnection.Source.FAVOURITE
        if (ours && state.playbackState == PlayStatus.READY && connection.currentSong() != null) {
            fragment.binding.playPauseButton.setImageResource(
                if (state.playWhenReady) R.drawable.pause_icon else R.drawable.play_icon
            )
            fragment.binding.bottomaudioViewBar.show()
        } else if (!ours) {
            fragment.binding.bottomaudioViewBar.visibility = View.GONE
        }
        // This runs for every state, so the row mark shows as not playing whenever another source
        // plays.
        fragment.favouriteAudioAdapter.setPlaying(null, ours && state.playWhenReady)
    }
}

/** Title, artwork and the playing row follow the current song while the view is started. */
suspend fun observeSongChanges(fragment: AudioFavouriteFragment, owner: LifecycleOwner) {
    val connection = fragment.musicServiceConnection
    // Collection stops below STARTED and restarts each time the owner is started again, so views
    // are not updated while stopped.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        connection.nowPlaying.collectLatest { song ->
            if (song == null || connection.currentSource != MusicServiceConnection.Source.FAVOURITE) {
                return@collectLatest
            }
            fragment.binding.songTitle.text = song.title
            fragment.glide.load(song.artUri).centerCrop().into(fragment.binding.albumArt)
            fragment.favouriteAudioAdapter.setPlaying(song.id, connection.playbackState.value.playWhenReady)
        }
    }
}
