package app.data

import app.media.entity.FavouriteAudioEntity
import app.media.entity.FavouriteVideoEntity
import app.media.entity.VideoEntity
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Favourite audio and video storage; rows are addressed by name and id, by string key, or by file
 * path.
 */
interface MediaDao {

    /**
     * Returns the stored favourite videos; deleteMissingVideos reads the path of each row.
     */
    fun loadAll(): ArrayList<FavouriteVideoEntity>

    fun getAllAudios(): ArrayList<FavouriteAudioEntity>

    fun checkVideoInPlaylist(videoId: String, playlistId: Long): Boolean

    /**
     * Moves the favourite at this path from playlist 0 to the given playlist; returns the rows changed.
     */
    fun updatePlaylistId(videoId: String, playlistId: Long): Int

    fun getFlow(): Flow<List<FavouriteAudioEntity>>

    fun getAllFlow(): Flow<List<FavouriteVideoEntity>>

    /**
     * Renames a favourite audio (matched by its old path); updateEntry does the same for a video.
     */
    fun insertEntry(id: String, title: String, path: String, uri: String?)

    fun deleteByPlaylistId(id: Long)

    /**
     * Removes, in one transaction, the favourite videos whose paths are not in the loaded list.
     */
    @Transaction
    fun deleteAll(incoming: ArrayList<VideoEntity>) {
        deleteMissingVideos(this, incoming)
    }

    /**
     * deleteMissingVideos hands this the stale paths of favourites to remove in one call.
     */
    fun saveAll(items: ArrayList<String>)

    fun deleteEntry(path: String, videoId: String)

    fun deleteVideoById(videoId: String)

    /**
     * Takes a whole list of ids so many rows go in one call.
     */
    fun deleteAudiosByVideoIds(ids: List<String>)

    fun deleteMany(ids: List<String>)

    fun deleteAudioByVideoId(id: String)

    fun contains(key: String): Boolean

    fun exists(key: String): Boolean

    fun insertAudio(item: FavouriteAudioEntity)

    fun insertOne(item: FavouriteVideoEntity)

    fun updateEntry(key: String, title: String, path: String, uri: String)

    fun deleteSpecificAudios(path: String, audioId: String)

    fun insertAll(items: List<FavouriteVideoEntity>)

    fun checkVideoInFavourite(path: String): Boolean
}
