package playback

import music.model.PlaybackMode

/**
 * Sets the music player's playback mode: the notification's repeat / repeat-one / shuffle
 * buttons reach it through MusicActionHandler.
 */
interface PlaybackController {
    /**
     * This is a suspend function, so it needs a coroutine. Each button passes one mode.
     */
    suspend fun setMode(mode: PlaybackMode)
}
