package app.playback

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * Listens to the shared video player kept in holder (CommonUtils.loader) and logs its playback
 * state changes and errors under the player fragment's tag.
 */
class PlayerEventListener(private val holder: PlayerHolder) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // playbackState is a Player STATE_ constant: 1 idle, 2 buffering, 3 ready, 4 ended.
        Log.d("exoplayerFragmentLOG", "playback state -> $playbackState, player -> ${holder.engine}")
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        Log.d("exoplayerFragmentLOG", "isPlaying -> $isPlaying")
    }

    override fun onPlayerError(error: PlaybackException) {
        // Passing the error also logs its stack trace.
        Log.e("exoplayerFragmentLOG", "player error -> ${error.errorCodeName}", error)
    }
}
