package app.media.connection

/**
 * Both favourite buttons toggle: "favorite_off" adds the song, "favorite_on" removes it; other
 * strings do nothing.
 */
internal fun handleFavoriteCommand(action: MusicActionHandler, command: String) {
    when (command) {
        "favorite_on" -> action.musicServiceConnection.toggleFavourite()
        "favorite_off" -> action.musicServiceConnection.toggleFavourite()
    }
}
