package music.model

/**
 * The music player's state as MusicState carries it, in the order of media3's Player.STATE_IDLE,
 * STATE_BUFFERING, STATE_READY and STATE_ENDED; screens compare the ordinal (2 is READY).
 */
enum class PlayStatus {
    /**
     * Ordinal 0. Keep this order in step with media3's states.
     */
    IDLE,
    BUFFERING,
    READY,
    ENDED
}
