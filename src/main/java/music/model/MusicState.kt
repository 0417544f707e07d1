package music.model

import android.net.Uri

/**
 * Defaults describe "nothing loaded": empty id, index -1 and a placeholder song with -1 ids.
 */
data class MusicState(
    val currentMediaId: String = "",
    val currentSongIndex: Int = -1,
    val song: Song = Song(
        "", -1L, -1L, Uri.parse(""), Uri.parse(""), "", "", "", "", -1L, "", null, false
    ),
    val playbackState: PlayStatus = PlayStatus.IDLE,
    val playWhenReady: Boolean = false,
    val duration: Long = 0
) {
    /** Playing now: the player is set to play. */
    val isPlaying: Boolean
        get() = playWhenReady

    /** The index of the current song in the queue, -1 when none. */
    val currentIndex: Int
        get() = currentSongIndex
}
