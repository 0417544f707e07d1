package music.model

/**
 * The music player's state as MusicState carries it, one value per media3 Player.STATE_*.
 */
enum class PlayStatus {
    IDLE,
    BUFFERING,
    READY,
    ENDED,
}
