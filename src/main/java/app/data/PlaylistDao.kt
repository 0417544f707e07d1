package app.data

import app.media.entity.PlaylistEntity
import app.media.entity.VideoEntity
import kotlinx.coroutines.flow.Flow

/**
 * Playlists and the video items they hold, keyed by a Long playlist id.
 */
interface PlaylistDao {

    fun getFlowAll(): Flow<List<PlaylistEntity>>

    fun getAll(): ArrayList<PlaylistEntity>

    fun getTracks(playlistId: Long): ArrayList<VideoEntity>

    /**
     * Here the playlist id is passed as a String, unlike the Long ids elsewhere.
     */
    fun insertFolder(playlistId: String, title: String, path: String, uri: String)

    /**
     * removeMissingFiles calls this with a track title and playlist id to drop one missing track.
     */
    fun deleteFolder(title: String, playlistId: Long)

    fun renameFolder(title: String, playlistId: Long)

    /**
     * Returns a Long, which the caller can use as the new playlist's id.
     */
    fun insertPlaylist(playlist: PlaylistEntity): Long

    fun insert(item: VideoEntity)

    fun hasName(name: String): Boolean

    fun getTracksFlow(): Flow<List<VideoEntity>>

    fun getItems(playlistId: Long): ArrayList<VideoEntity>

    fun countItems(playlistId: Long): Int

    /**
     * True when the playlist already holds an item with this name and path.
     */
    fun exists2(playlistId: Long, name: String, path: String): Boolean

    fun touch(playlistId: Long)

    fun updateItems(playlistId: Long, items: ArrayList<String>)

    fun deleteMany(ids: List<Long>)

    fun deleteByName(name: String)

    fun clearAll()

    fun deleteById(id: Long)
}
