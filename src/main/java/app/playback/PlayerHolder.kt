package app.playback

import androidx.media3.exoplayer.ExoPlayer

/**
 * The video player shared by the player screens, kept in CommonUtils.loader. The Java listeners
 * read it as player, the player fragment as engine: one slot under both names.
 */
class PlayerHolder {

    @JvmField
    var player: ExoPlayer? = null

    var engine: ExoPlayer?
        get() = player
        set(value) {
            // Both names read and write this one field, so setting either one updates the other.
            player = value
        }
}
