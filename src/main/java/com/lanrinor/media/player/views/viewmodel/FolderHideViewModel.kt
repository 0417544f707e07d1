package com.lanrinor.media.player.views.viewmodel

import androidx.lifecycle.ViewModel
import app.data.PrefsDao
import app.media.entity.FolderHideEntity

/**
 * Hidden-folder state over PrefsDao (the FolderHideEntity table). Each call runs on the caller's
 * thread; the callers use it from background work or with main-thread queries allowed.
 */
class FolderHideViewModel(
    val folderHideDAO: PrefsDao
) : ViewModel() {

    /** The folder DAO, under the names the folder dialogs read it by. */
    @JvmField
    val repository: PrefsDao = folderHideDAO
    @JvmField
    val folderHideRepository: PrefsDao = folderHideDAO

    fun containsFolder(folderPath: String): Boolean = folderHideDAO.containsFolder(folderPath)

    fun insertFolder(folder: FolderHideEntity) = folderHideDAO.insertFolder(folder)

    fun setFolderHidden(folderPath: String, hidden: Boolean) = folderHideDAO.setFolderHidden(folderPath, hidden)

    /**
     * A folder is visible unless its row marks it hidden; a folder with no row is visible.
     */
    fun isFolderVisible(folderPath: String): Boolean = !folderHideDAO.isEnabled(folderPath)

    fun getTotalHideCount(): Int = folderHideDAO.getVersion()

    fun getHiddenFolderCount(): Int = folderHideDAO.getVersion()

    fun getAllVisibleHideFolders(): ArrayList<FolderHideEntity> = folderHideDAO.getPlaylists()

    /**
     * Drops the stored row of a folder that is no longer found at its path.
     */
    fun updateIsFolderActivePath(folderId: String, folderPath: String) = folderHideDAO.deleteFolder(folderId, folderPath)

    /**
     * Marks the folder at folderPath hidden: its row is updated when it has one, otherwise a row
     * is added for it.
     */
    fun addToHideFolder(folderId: String, folderPath: String) {
        if (containsFolder(folderPath)) {
            setFolderHidden(folderPath, true)
        } else {
            insertFolder(FolderHideEntity(folderPath = folderPath, folderId = folderId, folderName = java.io.File(folderPath).name, videosCount = 0))
        }
    }

    /**
     * Brings a loaded folder's deleted state into storage. The table keeps no deleted flag, so a
     * folder found deleted loses its stored hidden entries (matched by folder id); a present one
     * keeps them.
     */
    fun updateFolderIsDeletedState(folderId: String, isDeleted: Boolean) {
        if (isDeleted) {
            folderHideDAO.getPlaylists().filter { it.folderId == folderId }
                .forEach { folderHideDAO.deleteFolder(it.folderId, it.folderPath) }
        }
    }
}
