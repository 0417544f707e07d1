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

    /** The playlist's videos, as getTracks, under the names PlayListActivity and DialogCancelListener use. */
    fun getPlayListVideos(playlistId: Long): ArrayList<VideoEntity> = getTracks(playlistId)

    fun getVideosByPlaylistId(playlistId: Long): ArrayList<VideoEntity> = getTracks(playlistId)

    /**
     * Gives the rows of a renamed video (matched by its old path) the new title, path and art.
     */
    fun insertFolder(oldPath: String, title: String, path: String, uri: String)

    /**
     * Deletes the playlist's tracks of this title.
     */
    fun deleteFolder(title: String, playlistId: Long)

    fun renameById(title: String, playlistId: Long)

    /**
     * Returns a Long, which the caller can use as the new playlist's id.
     */
    fun insertPlaylist(playlist: PlaylistEntity): Long

    fun insert(item: VideoEntity)

    fun isPlaylistNameTaken(name: String): Boolean

    /** Same check, under the name PlaylistCreateClickListener uses. */
    fun playlistExists(name: String): Boolean = isPlaylistNameTaken(name)

    fun getFlow(): Flow<List<VideoEntity>>

    fun getItems(playlistId: Long): ArrayList<PlaylistEntity>

    fun countVideos(playlistId: Long): Int

    /** The same count, under the names AudioAdapterOwner and VideoAdapter use. */
    fun countVideosInPlaylist(playlistId: Long): Int = countVideos(playlistId)

    fun getPlaylistCount(playlistId: Long): Int = countVideos(playlistId)

    /**
     * True when the playlist already holds an item with this path and video id.
     */
    fun isVideoInPlaylist(playlistId: Long, path: String, videoId: String): Boolean

    fun touch(playlistId: Long)

    fun updateItems(playlistId: Long, items: ArrayList<String>)

    fun deleteMany(ids: List<Long>)

    fun deleteByPath(path: String)

    /** The same delete, under the names VideoAdapter and PlayListRemoveClickListener use. */
    fun deleteVideoFromPlaylist(path: String) = deleteByPath(path)

    fun removeVideo(path: String) = deleteByPath(path)

    @Transaction
    fun clearAll() {
        removeMissingFiles(this)
    }

    fun deleteById(id: Long)
}
