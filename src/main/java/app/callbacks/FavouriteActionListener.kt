package app.callbacks

/**
 * The rest of a favourite-videos page's contract: deletion, loading and the selection and search
 * states.
 */
interface FavouriteActionListener {
    /**
     * Keyed by videoId, the same key FavouriteAdapter's diff matches rows by.
     */
    fun onVideoDeleted(videoId: String)

    fun isSelecting(): Boolean

    fun loadFavourites()

    fun isSearchActive(): Boolean
}
