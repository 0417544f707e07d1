package music.model

/**
 * The music queue's playback mode, set from the notification's repeat / repeat-one / shuffle
 * buttons: REPEAT repeats the queue, REPEAT_ONE the current song, SHUFFLE plays it shuffled.
 */
enum class PlaybackMode {
    /**
     * Each mode is set by exactly one notification button.
     */
    REPEAT,
    REPEAT_ONE,
    SHUFFLE
}
