package app.media.connection

/**
 * Only "favorite_off" toggles; "favorite_on" and other strings do nothing.
 */
internal fun handleFavoriteCommand(action: MusicActionHandler, command: String) {
    when (command) {
        "favorite_on" -> {}
        "favorite_off" -> action.musicServiceConnection.toggleFavourite()
    }
}
