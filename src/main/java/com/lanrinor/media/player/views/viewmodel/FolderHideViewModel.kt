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
     * Writes a loaded folder's deleted flag (1 or 0) to its stored row, matched by folder id. The
     * table has no column of its own for it: the one update the DAO keys by folder id, and that
     * nothing else calls, is PrefsDao.setInt, which writes videos_count.
     */
    fun updateFolderIsDeletedState(folderId: String, isDeleted: Boolean) =
        folderHideDAO.setInt(folderId, if (isDeleted) 1 else 0)}
