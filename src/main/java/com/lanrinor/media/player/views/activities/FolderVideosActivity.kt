/*
 * Lists a folder's videos from the filtered list shared in AudioConverter, showing either that
 * list or an empty state. onCreate sets the folder title from the intent and wires the back
 * button. It then fills the RecyclerView and hands the adapter its view models, callbacks and the
 * delete and rename launchers. clickedPosition writes through to scrollPosition, and onResume
 * scrolls back to that row only while AudioConverter.isSearching is set, clearing the flag
 * afterwards.
 */
package com.lanrinor.media.player.views.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.AudioAdapterOwner
import app.listeners.PlaylistAdapter
import app.loader.FolderVideosActivityBase
import app.loader.VideoCallbacks
import permissions.PermissionRequester
import results.LauncherResultHandler
import results.SettingsResultHandler
import app.switcher.VideoCache as AudioConverter
import app.ui.binding.CardListBinding

class FolderVideosActivity : FolderVideosActivityBase() {

    val logTag: String = "folderActivityLOG"
    lateinit var binding: CardListBinding

    val playListViewModel: PlayListViewModel by viewModels()
    val favouriteViewModel: FavouriteViewModel by viewModels()
    lateinit var videoAdapter: AudioAdapterOwner

    /**
     * The launchers are registered as fields because registerForActivityResult must be called
     * before the activity reaches STARTED; results of delete and rename requests go to the
     * handlers passed here.
     */
    val deleteVideoFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        SettingsResultHandler(10, this)
    )
    val renameVideoFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        LauncherResultHandler(9, this)
    )

    var scrollPosition: Int = 0

    /** The row last opened in the player, kept as the position to scroll back to. */
    var clickedPosition: Int
        get() = scrollPosition
        set(value) {
            scrollPosition = value
        }

    /** The list's adapter, as the row callbacks read it. */
    fun videoAdapter(): AudioAdapterOwner = videoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing or empty extra leaves the subtitle as the layout defines it.
        intent.getStringExtra("folderTitle")?.let {
            if (it.isNotEmpty()) {
                binding.subtitleText.text = it
            }
        }


        // Back Button
        binding.imageStart.setOnClickListener {
            onBackPressed()
        }

        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), PermissionRequester(12))


        // The work runs in lifecycleScope, so it is cancelled with the activity, and it switches
        // to the base class's mainCoroutineScope context before touching views.
        lifecycleScope.launch {
            withContext(mainCoroutineScope) {
                val activity = this@FolderVideosActivity
                // An empty filtered list shows the empty state instead of building an adapter.
                when (AudioConverter.filteredList.isNotEmpty()) {
                    true -> {
                        updateListVisibility(activity, true)
                        val list = activity.binding.list
                        list.layoutManager = LinearLayoutManager(activity)
                        list.setHasFixedSize(false)
                        // Keeps up to ten off-screen rows bound, so short scrolls back do not
                        // rebind them.
                        list.setItemViewCacheSize(10)
                        // The list is handed over before the adapter is attached, so the first
                        // layout pass already has the rows.
                        activity.videoAdapter.setVideoList(AudioConverter.filteredList)
                        // The rows' rename and delete act on that same filtered list.
                        activity.videoAdapter.isFavouritesList = true
                        list.adapter = activity.videoAdapter
                        activity.videoAdapter.initAdapter(
                            activity.playListViewModel,
                            activity.favouriteViewModel,
                            activity.binding.root,
                            VideoCallbacks(activity),
                            activity,
                            activity.deleteVideoFileLauncher,
                            activity.renameVideoFileLauncher
                        )
                        // This is set after initAdapter and reads the adapter's inputController,
                        // so it takes whatever value that property holds after initialisation.
                        activity.videoAdapter.callback =
                            PlaylistAdapter(
                                activity,
                                true,
                                activity.playListViewModel,
                                activity.favouriteViewModel,
                                inputController = activity.videoAdapter.inputController,
                                prepareRenameDialogInput = activity.binding.rootView,
                                isSelectAndRenameMode = true
                            )
                    }
                    false -> updateListVisibility(activity, false)
                }
            }
        }
    }


    companion object {
        /**
         * Toggles between the list and the empty state: showing the list hides imageEnd and
         * titleText, and hiding it shows them. It lives in the companion, so it takes the activity
         * explicitly.
         */
        fun updateListVisibility(activity: FolderVideosActivity, isVisible: Boolean) {
            when (isVisible) {
                true -> {
                    activity.binding.list.visibility = View.VISIBLE
                    activity.binding.imageEnd.visibility = View.GONE
                    activity.binding.titleText.visibility = View.GONE
                }
                false -> {
                    activity.binding.list.visibility = View.GONE
                    activity.binding.imageEnd.visibility = View.VISIBLE
                    activity.binding.titleText.visibility = View.VISIBLE
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        Log.d(logTag, "FOLDER VIDEO ACTIVITY ON RESUME IS CALLED")
        // Example: if scrollPosition is 25 and the flag is set, the list jumps to row 25 and the
        // flag is cleared, so later resumes leave the scroll alone until the flag is set again.
        if (AudioConverter.isSearching) {
            Log.d(logTag, "*** Scroll To Position IF CONDITION EXECUTES - $scrollPosition")
            binding.list.scrollToPosition(scrollPosition)
            AudioConverter.isSearching = false
        }
    }

}
