package app.data

import app.media.entity.FavouriteAudioEntity
import app.media.entity.FavouriteVideoEntity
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

    fun getAll(): ArrayList<FavouriteAudioEntity>

    fun hasEntry(name: String, id: Long): Boolean

    fun countByName(name: String, id: Long): Int

    fun getFlow(): Flow<List<FavouriteAudioEntity>>

    fun getAllFlow(): Flow<List<FavouriteAudioEntity>>

    fun insertEntry(id: String, title: String, path: String, uri: String?)

    fun deleteById(id: Long)

    fun updateAll(items: ArrayList<FavouriteAudioEntity>)

    /**
     * deleteMissingVideos hands this the stale paths of favourites to remove in one call.
     */
    fun saveAll(items: ArrayList<String>)

    fun renameEntry(id: String, title: String)

    fun removeFavorite(key: String)

    /**
     * Takes a whole list of paths so many rows go in one call.
     */
    fun deleteAllPaths(paths: List<String>)

    fun deletePaths(paths: List<String>)

    fun deleteByKey(ids: String)

    fun contains(key: String): Boolean

    fun exists(key: String): Boolean

    fun insert(item: FavouriteAudioEntity)

    fun insertOne(item: FavouriteVideoEntity)

    fun updateEntry(key: String, title: String, path: String, uri: String)

    fun updateField(key: String?, value: String)

    fun insertItems(items: List<FavouriteVideoEntity>)

    fun hasPath(path: String): Boolean
}
