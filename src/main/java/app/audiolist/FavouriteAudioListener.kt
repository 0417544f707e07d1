package app.audiolist

import app.media.entity.FavouriteAudioEntity

/**
 * What the favourites screen and the favourite-audio adapter ask of the favourite-audios page
 * (AudioFavouriteFragment): select or deselect every row, filter by title, show a new list,
 * reload from storage and show the page's options.
 */
interface FavouriteAudioListener {
    fun selectAll()

    fun deselectAll()

    fun filterAudio(query: String)

    fun updateFavouriteList(list: ArrayList<FavouriteAudioEntity>)

    fun loadFavourites()

    fun showMoreOptions()

    /** The favourites screen's search bar, under the names it calls the page's actions by. */
    fun onSearch(query: String) = filterAudio(query)

    /** Search closed: back to the full favourites. */
    fun onSearchClosed() = loadFavourites()

    /**
     * Same as deselectAll. These defaults let the screen call any of these names without each page
     * implementing them.
     */
    fun clearSelection() = deselectAll()
}
