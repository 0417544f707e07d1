package app.listeners

import app.media.model.MediaFolderItem

/**
 * What VideoFragment and its click handlers ask of the video folders page (VideoSubFolderFragment):
 * search, return to the full list, sort by name, clear the selection and delete the selected
 * folders. The callers use other names for the same five actions; the defaults below map them.
 */
interface AudioPlaybackControl {
    /**
     * Every default below calls one of these five methods, so changing one changes what several
     * caller names do.
     */
    fun filterVideos(query: String)

    fun applySortedList(sortedList: ArrayList<MediaFolderItem>?): ArrayList<MediaFolderItem>?

    fun sortByName(sortBy: String): Boolean

    /**
     * Back press, tab change and list reset all end up here.
     */
    fun refreshAdapterList()

    /**
     * Both toolbar actions, togglePlayback and onSettingsClicked, open this same delete dialog.
     */
    fun showDeleteDialog()

    /** The search bar's text watcher. */
    fun searchFolders(query: String) = filterVideos(query)

    /** The sort dialog: sorts the folders by the given key, true when it sorted. */
    fun filterFolders(query: String?): Boolean = sortByName(query ?: "")

    /** Back to the full folder list (search closed). */
    fun setFolderDefaultState(list: ArrayList<MediaFolderItem>?) {
        // The returned list is discarded, and a null list is passed on as null.
        applySortedList(list)
    }

    /** Leaves selection mode (back press on a selection). */
    fun closeOpenFolder() = refreshAdapterList()

    /** Leaves selection mode (tab change). */
    fun clearSelection() = refreshAdapterList()

    /** Resets the list's selection state (tab change). */
    fun setListDefaultState() = refreshAdapterList()

    /** The toolbar's delete action while folders are selected. */
    fun togglePlayback() = showDeleteDialog()

    /** The toolbar's settings slot, which shows the delete action while folders are selected. */
    fun onSettingsClicked() = showDeleteDialog()
}
