package app.listeners

import app.media.entity.VideoEntity

/**
 * What VideoFragment asks of its all-videos page (VideoSubFragment): search, return to the full
 * list, and sort.
 */
interface PlaylistSubListener {
    fun updateSearchList(searchQuery: String)

    fun applyDefaultList(videoList: ArrayList<VideoEntity>?): ArrayList<VideoEntity>

    fun sortVideos(data: String): Boolean

    /** VideoFragment's filterCurrentTab on the videos tab: sorts by the given key, true when sorted. */
    fun filterVideos(query: String?): Boolean = sortVideos(query ?: "")

    /** Back to the full list (search closed). */
    fun setListDefaultState(videoList: ArrayList<VideoEntity>?) {
        applyDefaultList(videoList)
    }

    /** The search bar's text watcher (SearchTextWatcher). */
    fun searchVideos(query: String) = updateSearchList(query)
}
