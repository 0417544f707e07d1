package app.data

import app.media.entity.PlaylistEntity
import app.media.entity.VideoEntity
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Playlists and the video items they hold, keyed by a Long playlist id.
 */
interface PlaylistDao {

    fun getFlowAll(): Flow<List<PlaylistEntity>>

    fun getAll(): ArrayList<PlaylistEntity>

    fun getTracks(playlistId: Long): ArrayList<VideoEntity>

    /** The playlist's videos, as getTracks; PlayListActivity reads them under this name. */
    fun getPlayListVideos(playlistId: Long): ArrayList<VideoEntity> = getTracks(playlistId)

    fun getVideosByPlaylistId(playlistId: Long): ArrayList<VideoEntity> = getTracks(playlistId)

    /**
     * Here the playlist id is passed as a String, unlike the Long ids elsewhere.
     */
    fun insertFolder(playlistId: String, title: String, path: String, uri: String)

    /**
     * removeMissingFiles calls this with a track title and playlist id to drop one missing track.
     */
    fun deleteFolder(title: String, playlistId: Long)

    fun renameById(title: String, playlistId: Long)

    /**
     * Returns a Long, which the caller can use as the new playlist's id.
     */
    fun insertPlaylist(playlist: PlaylistEntity): Long

    fun insert(item: VideoEntity)

    fun isPlaylistNameTaken(name: String): Boolean

    fun playlistExists(name: String): Boolean = isPlaylistNameTaken(name)

    fun getFlow(): Flow<List<VideoEntity>>

    fun getItems(playlistId: Long): ArrayList<PlaylistEntity>

    fun countVideos(playlistId: Long): Int

    fun countVideosInPlaylist(playlistId: Long): Int = countVideos(playlistId)

    fun getPlaylistCount(playlistId: Long): Int = countVideos(playlistId)

    /**
     * True when the playlist already holds an item with this name and path.
     */
    fun isVideoInPlaylist(playlistId: Long, path: String, videoId: String): Boolean

    fun touch(playlistId: Long)

    fun updateItems(playlistId: Long, items: ArrayList<String>)

    fun deleteMany(ids: List<Long>)

    fun deleteByPath(path: String)

    fun deleteVideoFromPlaylist(path: String) = deleteByPath(path)

    fun removeVideo(path: String) = deleteByPath(path)

    @Transaction
    fun clearAll() {
        removeMissingFiles(this)
    }

    fun deleteById(id: Long)
}
