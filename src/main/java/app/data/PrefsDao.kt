package app.data

import app.media.entity.FolderHideEntity

/**
 * Small key-value settings plus hidden-folder entries.
 */
interface PrefsDao {

    fun getVersion(): Int

    fun hasKey(key: String): Boolean

    fun getPlaylists(): ArrayList<String>

    fun save(entity: FolderHideEntity)

    fun isEnabled(key: String): Boolean

    /**
     * Takes a key and a value and returns nothing, so it writes the value rather than checking it.
     */
    fun isSet(key: String, value: String)

    fun setInt(key: String, value: Int)

    fun setBoolean(key: String, value: Boolean)

    fun hasValue(key: String): Boolean
}
