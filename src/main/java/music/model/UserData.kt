/*
 * Holds saved user settings: the queue as media IDs with its index, sorting, favourites and theme.
 */
package music.model

data class UserData(
    val playingQueueIds: MutableList<String>,
    val playingQueueIndex: Int,
    val playbackMode: PlaybackMode,
    val sortOrder: SortOrder,
    val sortBy: SortBy,
    val favoriteSongs: MutableSet<String>,
    val darkThemeConfig: DarkThemeConfig,
    val useDynamicColor: Boolean
)
