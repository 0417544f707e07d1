package music.model

/**
 * How the music queue repeats or shuffles, set from the player screen and the notification's
 * custom commands.
 */
enum class PlaybackMode {
    REPEAT_ONE,
    REPEAT,
    SHUFFLE,
}
