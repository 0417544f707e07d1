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
}
