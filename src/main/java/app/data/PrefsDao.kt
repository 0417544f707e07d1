package app.data

import app.media.entity.FolderHideEntity

/**
 * The hidden-folder entries (FolderHideEntity), keyed by folder path.
 */
interface PrefsDao {

    fun getVersion(): Int

    fun containsFolder(folderPath: String): Boolean

    fun getPlaylists(): ArrayList<FolderHideEntity>

    fun insertFolder(entity: FolderHideEntity)

    fun isEnabled(key: String): Boolean

    /**
     * Deletes the row with this folder id and path.
     */
    fun deleteFolder(folderId: String, folderPath: String)

    fun setInt(key: String, value: Int)

    fun setFolderHidden(folderPath: String, hidden: Boolean)

    fun isSet(key: String): Boolean
}
