package app.listeners

import app.media.entity.VideoEntity

/**
 * What VideoFragment asks of its all-videos page (VideoSubFragment): search, return to the full
 * list, and sort.
 */
interface PlaylistSubListener {
    fun updateSearchList(searchQuery: String)

    /** VideoFragment's filterCurrentTab on the videos tab: sorts by the given key, true when sorted. */
    fun filterVideos(query: String?): Boolean = sortVideos(query ?: "")

    /**
     * Returns the list now shown; setListDefaultState below discards it.
     */
    fun applyDefaultList(videoList: ArrayList<VideoEntity>?): ArrayList<VideoEntity>

    /**
     * A null query from filterVideos arrives here as an empty string.
     */
    fun sortVideos(data: String): Boolean

    /** The search bar's text watcher (SearchTextWatcher). */
    fun searchVideos(query: String) = updateSearchList(query)

    /** Back to the full video list (search closed, tab change). */
    fun setListDefaultState(videoList: ArrayList<VideoEntity>? = null) {
        applyDefaultList(videoList)
    }
}
