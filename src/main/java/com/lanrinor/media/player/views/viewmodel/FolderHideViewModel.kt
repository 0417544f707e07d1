package com.lanrinor.media.player.views.viewmodel

import androidx.lifecycle.ViewModel
import app.data.PrefsDao

/**
 * Holds a PrefsDao but exposes nothing yet.
 */
class FolderHideViewModel(
    private val folderHideDAO: PrefsDao
) : ViewModel() {

}
