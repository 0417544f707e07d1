package app.data

import app.media.entity.FolderHideEntity

/**
 * Small key-value settings plus hidden-folder entries.
 */
interface PrefsDao {

    fun getVersion(): Int

    fun containsFolder(folderPath: String): Boolean

    fun getPlaylists(): ArrayList<FolderHideEntity>

    fun insertFolder(entity: FolderHideEntity)

    fun isEnabled(key: String): Boolean

    /**
     * Takes a key and a value and returns nothing, so it writes the value rather than checking it.
     */
    fun deleteFolder(folderId: String, folderPath: String)

    fun setInt(key: String, value: Int)

    fun setFolderHidden(folderPath: String, hidden: Boolean)

    fun isSet(key: String): Boolean
}
