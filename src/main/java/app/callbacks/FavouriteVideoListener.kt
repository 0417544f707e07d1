package app.callbacks

import app.media.entity.FavouriteVideoEntity

/**
 * What the favourites screen (SearchVideoFragment) and the favourite-video adapter ask of the
 * favourite-videos page: search, selection, refresh and list updates. The members a page has no
 * use for do nothing.
 */
interface FavouriteVideoListener {
    fun onSearch(query: String) {}

    /**
     * No default: every page must handle search closing, clearing the selection, refresh and list
     * updates.
     */
    fun onSearchClosed()

    fun onSelectionCleared()

    fun onSelectAll() {}

    fun onUnselectAll() {}

    fun onEmptySelection() {}

    fun onDayNightChanged() {}

    fun onRefresh()

    fun updateFavourites(updatedList: ArrayList<FavouriteVideoEntity>)
}
