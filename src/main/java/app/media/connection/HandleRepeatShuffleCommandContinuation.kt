/*
 * Maps a custom session command string to a mode set on the handler's playbackController; strings
 * other than the three listed are ignored.
 */
package app.media.connection

import music.model.PlaybackMode

internal suspend fun handleRepeatShuffleCommand(action: MusicActionHandler, command: String) {
    val controller = action.playbackController
    when (command) {
        "playback_mode_repeat" -> controller.setMode(PlaybackMode.REPEAT_ONE)
        "playback_mode_shuffle" -> controller.setMode(PlaybackMode.REPEAT)
        "playback_mode_repeat_one" -> controller.setMode(PlaybackMode.SHUFFLE)
    }
}
