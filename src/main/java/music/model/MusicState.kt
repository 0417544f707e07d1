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
)
