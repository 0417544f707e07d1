package com.lanrinor.media.player.views.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.HiddenFolderAdapter
import app.loader.HiddenVideoFoldersActivityBase
import app.ui.AppClickActionListener as ClickActionListener
import app.ui.binding.ProgressListBinding
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hidden video folders (layout activity_hidden_video_folders): every folder the user has
 * hidden, from the FolderHideEntity table. A tap on a row unhides it or hides it again
 * (HiddenFolderAdapter → DialogClickListener case 0); the back arrow closes the screen
 * (ClickActionListener case 3). The folders page reloads its folders when it shows again
 * (VideoCache.updateVideoStatusInFolderFrag), so a folder unhidden here is listed again.
 */
class HiddenVideoFoldersActivity : HiddenVideoFoldersActivityBase() {

    companion object {
        @JvmField
        val defaultIndex = 0
    }

    lateinit var binding: ProgressListBinding
    private val folderHideViewModel: FolderHideViewModel by viewModels()
    private lateinit var adapter: HiddenFolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        app.switcher.VideoCache.updateVideoStatusInFolderFrag = true

        adapter = HiddenFolderAdapter(this, folderHideViewModel)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter
        binding.iconView.setOnClickListener(ClickActionListener(3, this))

        binding.progressBar.visibility = View.VISIBLE
        coroutineScope.launch {
            val folders = folderHideViewModel.getAllVisibleHideFolders()
            withContext(mainCoroutineScope) {
                binding.progressBar.visibility = View.GONE
                val empty = folders.isEmpty()
                binding.recyclerList.visibility = if (empty) View.GONE else View.VISIBLE
                binding.emptyIcon.visibility = if (empty) View.VISIBLE else View.GONE
                binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
                adapter.submitList(folders)
            }
        }
    }
}
