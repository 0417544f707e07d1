package app.creation

import app.switcher.VideoCache
import app.switcher.getAudioFiles
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MyCreationBinding
import com.bumptech.glide.RequestManager
import com.lanrinor.media.player.R
import app.media.entity.MusicEntity
import backhandlers.BackPressHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.connection.MusicServiceConnection
import app.mycreation.audio.MyCreationAudioAdapter

class MyCreationFragment : BaseMediaFragment(), BackPressHandler {
    var musicList: ArrayList<MusicEntity> = arrayListOf()
    lateinit var binding: MyCreationBinding
    lateinit var glideRequestManager: RequestManager
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var myCreationAudioAdapter: MyCreationAudioAdapter

    /**
     * Every launcher result, granted or not, triggers a reload so the list matches storage.
     */
    val storagePermissionLauncher = registerForActivityResult(
        f.d_2()
    ) { checkPermissionsAndLoad() }

    val pickMusicLauncher = registerForActivityResult(
        f.c_2()
    ) { checkPermissionsAndLoad() }

    val pickFolderLauncher = registerForActivityResult(
        f.b_2()
    ) { checkPermissionsAndLoad() }

    val deleteAudioLauncher = registerForActivityResult(
        f.e_2()
    ) { checkPermissionsAndLoad() }

    /**
     * Uses the same contract as deletion. Both results trigger a reload.
     */
    val renameAudioLauncher = registerForActivityResult(
        f.e_2()
    ) { checkPermissionsAndLoad() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View {

        val view = binding.root

        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            showPermissionState { checkPermissionsAndLoad() }
        } catch (exception: Exception){
            Log.d("myCreationFragmentLog", "fetchingOfData AllSongsFragment/Error -> ${exception.message}")
        }
        // Called on resume to leave any search mode still set in the shared global flag.
        onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        myCreationAudioAdapter.bind(
            context = hostActivity,
            rootView = binding.root,
            launcher = { permission,
                         intentSender,
                         intent,
                         requestCode,
                         isTrashIcon,
                         updatedNewName,
                         updatedArtistName,
                         fragment,
                         pagePath  ->
                actionClickCollector(
                    permission,
                    intentSender,
                    intent,
                    requestCode,
                    isTrashIcon,
                    updatedNewName,
                    updatedArtistName,
                    fragment,
                    pagePath
                )
            },
            delAudioFileLauncher = deleteAudioLauncher,
            renameAudioFileLauncher = renameAudioLauncher
        )
        checkPermissionsAndLoad()
        with(binding) {

            backArrowCreator.setOnClickListener { requireActivity().finish() }
            overFlowOptionCreator.setOnClickListener { showPopupMenu(creatorRoot) }
            playBtn.setOnClickListener { callingPlayingActivity(musicList) }
            searchCreator.setOnClickListener {
                toggleSearchBar(true)

            }
            exitCreator.setOnClickListener { onBackPressed() }
            sortingBtn.setOnClickListener { sortingDialogShower(musicList) }
            cancelSearch.setOnClickListener {
                searchEditText.text.clear()
                toggleSearchBar(false)
            }
            // Swallows clicks so they don't reach the views below
            touchBlocker.setOnClickListener { }
            clearSearchBtn.setOnClickListener { searchEditText.text.clear() }

            searchEditText.addTextChangedListener(SearchFilterWatcher(this@MyCreationFragment))

            retryBtn.setOnClickListener { button ->
                button.snackText {
                    checkPermissionsAndLoad()
                    androidx.core.os.bundleOf() to "Try to enable your Permission from settings"
                }
            }

            repickFolderBtn.setOnClickListener {
                reapickfoldrBtn.snackText {
                    checkPermissionsAndLoad()
                    androidx.core.os.bundleOf() to "Try to Re-pickFolder"

                }
            }

            openSettingsBtn.setOnClickListener {
                openSettingsBtn.snackText {
                    permissionRequestTypeManaging()
                }
            }

            allowPermissionManual.setOnClickListener { intentHeader ->
                intentHeader.goToAppSetting()
            }

        }

        // Any change to the now-playing item or playback state redraws every row, so the playing
        // indicator stays current.
        lifecycleScope.launch {
            musicServiceConnection.nowPlaying.collect {
                myCreationAudioAdapter.notifyDataSetChanged()
            }
        }
        lifecycleScope.launch {
            musicServiceConnection.playbackState.collect {
                myCreationAudioAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Opening the search bar requires media permissions. Without them, an open request falls back
     * to the closed state.
     */
    fun toggleSearchBar(isOpen: Boolean) {
        val permission = hasMediaPermissions()
        with(binding) {
            if (isOpen) {

                if(permission){
                    musicSearchableToolbar.visibility = ViewGroup.INVISIBLE
                    searchBar.visibility = ViewGroup.VISIBLE
                    searchEditText.text.clear()
                    searchEditText.requestFocus()

                    keyboardHelper.showKeyboard(searchEditText)

                    // The flag is global and not per fragment, and onBackPressed reads it to
                    // decide whether the press is consumed.
                    VideoCache.searchModeFlag = true
                    Log.d("searchModeFlag", "searchBarBackToNormal: SET ** status -> ${VideoCache.searchModeFlag}")

                } else {
                    musicSearchableToolbar.visibility = ViewGroup.VISIBLE
                    searchBar.visibility = ViewGroup.GONE
                    VideoCache.searchModeFlag = false
                    Log.d("searchModeFlag", "searchBarBackToNormal: SET ** status -> ${VideoCache.searchModeFlag}")
                }

            } else {
                musicSearchableToolbar.visibility = ViewGroup.VISIBLE
                searchBar.visibility = ViewGroup.GONE
                VideoCache.searchModeFlag = false
                Log.d("searchModeFlag", "searchBarBackToNormal: SET ** status -> ${VideoCache.searchModeFlag}")
            }
        }
    }

    /**
     * Runs on every resume, after each launcher result and on retry, so the audio list is fetched
     * again each time. Without media permissions nothing is loaded and the list keeps its last
     * value.
     */
    fun checkPermissionsAndLoad() {
        with(binding) {
            Log.d("myCreationFragmentLog", "\n\t The Status Of permissions -> ${hasMediaPermissions()}")
                    try {
                        if (hasMediaPermissions()) {
                            ioScope.launch {
                                try {
                                    // The list is replaced from a background coroutine and read on
                                    // the main thread by the click handlers.
                                    musicList = getAudioFiles(hostActivity)
                                    Log.d("creationCheck", "setRecyclerViewLayout: Music list -> ${musicList.toString() }")
                                    // Layout manager and adapter are set here, on every load,
                                    // because the RecyclerView may only be touched on the main
                                    // thread.
                                    withContext(mainDispatcher) {
                                        mcRecycler.layoutManager =
                                            LinearLayoutManager(requireContext())
                                        mcRecycler.adapter = myCreationAudioAdapter
                                        mcRecycler.setHasFixedSize(false)
                                        // An empty result keeps the recycler hidden and shows the
                                        // re-pick folder and retry controls in its place.
                                        if (musicList.isNullOrEmpty()) {
                                            showPermissionState {
                                                binding.mcRecycler.visibility = View.GONE
                                                binding.reepickfoldrBtnBtn.visibility = View.VISIBLE
                                                binding.retryPermission.visibility = View.VISIBLE
                                            }
                                        } else {
                                            showPermissionState {
                                                binding.mcRecycler.visibility = View.VISIBLE
                                                binding.reepickfoldrBtnBtn.visibility = View.GONE
                                                binding.retryPermission.visibility = View.GONE
                                            }
                                            // The adapter only receives the list when it is
                                            // non-empty, so after an empty result it still shows
                                            // the previous entries (hidden).
                                            myCreationAudioAdapter.setMusicList(musicList)
                                        }
                                    }
                                } catch (exception: Exception) {
                                }
                            }
                        }
                    } catch (exception: Exception) {
                    }
        }
    }

    /**
     * The body runs only when media permissions are granted. Otherwise the permission prompt views
     * are shown and the body is skipped.
     */
    fun showPermissionState(checkIt: () -> Unit) {
        with(binding) {
            if (hasMediaPermissions().not()) {

                allowSetting.visibility = View.GONE
                reapickfoldrBtn.visibility = View.GONE

                    val text = hostActivity.getString(R.string.androidten_storage_permission)

                    noSongTextCreator.text = text

                reepickfoldrBtnBtn.visibility = View.GONE
                retryPermission.visibility = View.GONE

                allowPermissionManual.visibility = View.VISIBLE
                noSongTextCreator.visibility = View.VISIBLE
                headingNoperm.visibility = View.VISIBLE
                permissionSpacer.visibility = View.VISIBLE


            } else {

                allowSetting.visibility = View.GONE
                reapickfoldrBtn.visibility = View.GONE

                allowPermissionManual.visibility = View.GONE
                noSongTextCreator.visibility = View.GONE
                headingNoperm.visibility = View.GONE
                permissionSpacer.visibility = View.GONE

                checkIt()
            }
        }
    }

    /**
     * Returns true only when search mode was active, which means the press was consumed by closing
     * the search bar.
     */
    override fun onBackPressed(): Boolean {
        Log.d("searchModeFlag", "searchBarBackToNormal: status -> ${VideoCache.searchModeFlag}")

        if (VideoCache.searchModeFlag) {
            // Search filtering narrows the adapter's list, so the full list is restored before the
            // bar closes.
            updateMusicList()
            toggleSearchBar(false)
        }

        // The flag has already been reset by the line above, so this reads false even when the
        // search bar was just closed.
        return VideoCache.searchModeFlag
    }

    /**
     * Does nothing when permissions are missing or nothing has been loaded yet.
     */
    fun updateMusicList() {
        if (hasMediaPermissions()) {
            if (musicList.isNotEmpty()) {
                myCreationAudioAdapter.updateFullList(musicList) {
                    binding.mcRecycler.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs once an emptied search has put the full list back in the adapter (SearchFilterWatcher):
     * the list shows again, as after updateMusicList.
     */
    fun onSearchCleared() {
        binding.mcRecycler.visibility = View.VISIBLE
    }
}
