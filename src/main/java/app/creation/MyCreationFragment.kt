/*
 * Shows the user's own audio files in a list, with play-all, sorting, search, and per-row delete
 * and rename. Loading depends on the media permission. showPermissionState either shows the
 * no-permission message or runs its callback. checkPermissionsAndLoad reads the files on ioScope
 * and fills the adapter back on mainDispatcher. The adapter's storage actions come back through
 * actionClickCollector, which hands each one to a registered result launcher, and every launcher
 * result ends in a fresh load. Search mode lives in the shared VideoCache.searchModeFlag:
 * toggleSearchBar sets it, and onBackPressed reads it to close search before the host handles the
 * press.
 */
package app.creation

import app.switcher.VideoCache
import app.switcher.MediaUtils.getAudioFiles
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
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.Settings
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.lanrinor.media.player.views.activities.MusicPlayerActivity
import com.lanrinor.media.player.views.activities.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import app.player.listeners.AppPlayerClickListener as PlayerClickListener
import androidx.activity.result.IntentSenderRequest
import app.media.FragmentResultHandler as DeleteAudioResultHandler
import app.media.RenameResultHandler as RenameAudioResultHandler

class MyCreationFragment : BaseMediaFragment(), BackPressHandler {
    /**
     * Holds the last list read by checkPermissionsAndLoad; play and sort use it, and
     * updateMusicList puts it back after a search. It starts empty, so play does nothing before
     * the first load finishes.
     */
    var musicList: ArrayList<MusicEntity> = arrayListOf()
    /**
     * None of these four is assigned in this class. They must be set before onCreateView reads
     * binding.root and before onViewCreated uses the adapter and the connection.
     */
    lateinit var binding: MyCreationBinding
    lateinit var glideRequestManager: RequestManager
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var myCreationAudioAdapter: MyCreationAudioAdapter

    companion object {
        /** The request code of an action that asks for no permission. */
        const val REQUEST_CODE_NONE = 0
    }

    /** The audio query runs off the main thread, on the injected coroutine scope. */
    val ioScope: CoroutineScope
        get() = coroutineScope

    val backgroundScope: CoroutineScope
        get() = coroutineScope

    /** MainActivity's back press on this page: closes an open search first. */
    override fun handleBackPress(): Boolean = onBackPressed()

    /** The overflow menu of the header: sort the list, or open the app's settings screen. */
    fun showPopupMenu(anchor: View) {
        PopupMenu(hostActivity, anchor).apply {
            menu.add(0, 1, 0, "Sort")
            menu.add(0, 2, 1, "Settings")
            // Only ids 1 and 2 are added, so the else branch is Settings. Returning true marks the
            // click as handled.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    1 -> sortingDialogShower(musicList)
                    else -> startActivity(Intent(hostActivity, SettingsActivity::class.java))
                }
                true
            }
            show()
        }
    }

    /** Plays the whole list from its first song and opens the music player. */
    fun callingPlayingActivity(list: ArrayList<MusicEntity>) {
        // An empty list returns here, so list[0] below can't fail.
        if (list.isEmpty()) return
        // Playback starts at the first song, index 0. Of the two callbacks, only the first does
        // anything: it opens the player screen.
        musicServiceConnection.playSongs(list, list[0], 0, {
            startActivity(Intent(hostActivity, MusicPlayerActivity::class.java))
        }, {}, MusicServiceConnection.Source.MY_CREATION)
    }

    /** Sorts the shown list by name, size or duration, as the user picks. */
    fun sortingDialogShower(list: ArrayList<MusicEntity>) {
        val options = arrayOf("Name", "Size", "Duration")
        AlertDialog.Builder(hostActivity).setItems(options) { dialog, which ->
            val sorted = when (which) {
                // Titles are lowercased before comparing, so "apple" sorts before "Banana".
                0 -> list.sortedBy { it.title.lowercase() }
                1 -> list.sortedBy { it.pureSize }
                else -> list.sortedBy { it.duration }
            }
            // sortedBy returns a new list, so musicList keeps its loaded order and only the
            // adapter's copy is reordered.
            myCreationAudioAdapter.setMusicList(ArrayList(sorted))
            dialog.dismiss()
        }.show()
    }

    /**
     * Runs [action]; when it returns a (bundle, message) pair, the message is shown in a snackbar
     * on this view.
     */
    fun View.snackText(action: () -> Any?) {
        val result = action()
        // Only a Pair triggers a snackbar, showing its second part and ignoring the first. Any
        // other result, such as Unit, shows nothing.
        if (result is Pair<*, *>) {
            Snackbar.make(this, result.second.toString(), Snackbar.LENGTH_SHORT).show()
        }
    }

    /** Opens this app's settings screen, where the storage permission is managed; back reloads. */
    fun permissionRequestTypeManaging() {
        // Any return from the settings screen reloads through storagePermissionLauncher's
        // callback, whether or not access changed.
        storagePermissionLauncher.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", hostActivity.packageName, null))
        )
    }

    /** Opens this app's details screen in the system settings. */
    fun View.goToAppSetting() {
        // Started without a result launcher, so no reload is tied to the return; onResume's check
        // runs instead when the page comes back.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    /**
     * The adapter's storage actions: a MediaStore request to confirm (through the delete launcher
     * for the trash icon, else the rename launcher), an intent to start, or a permission to ask for
     * through the delete (trash icon) or rename launcher. The rename values and the page path travel with the request; the reload
     * after each result picks the new names up.
     */
    fun actionClickCollector(
        permission: String?,
        intentSender: IntentSender?,
        intent: Intent?,
        requestCode: Int,
        isTrashIcon: Boolean,
        updatedNewName: String?,
        updatedArtistName: String?,
        fragment: Fragment?,
        pagePath: String?
    ) {
        Log.d("myCreationFragmentLog", "actionClickCollector: $requestCode $updatedNewName $updatedArtistName $pagePath ${fragment?.tag}")
        // Only the first non-null of intentSender, intent and permission acts, checked in that
        // order. With all three null, nothing is launched. Here requestCode, the new names,
        // fragment and pagePath are only written to the log.
        when {
            intentSender != null -> (if (isTrashIcon) deleteCreationLauncher else renameCreationLauncher)
                .launch(IntentSenderRequest.Builder(intentSender).build())
            intent != null -> storagePermissionLauncher.launch(intent)
            permission != null -> (if (isTrashIcon) deleteAudioLauncher else renameAudioLauncher).launch(arrayOf(permission))
        }
    }

    /**
     * The consent screens of the media store's delete and write requests: on "Allow" the adapter drops
     * the deleted entry (DeleteAudioResultHandler case 11) or opens its rename dialog (RenameAudioResultHandler
     * case 12).
     */
    val deleteCreationLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), DeleteAudioResultHandler(11, this)::onActivityResult
    )
    val renameCreationLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), RenameAudioResultHandler(12, this)::onActivityResult
    )

    /**
     * registerForActivityResult must run before the fragment reaches the created state; property
     * initializers run at construction, which is in time. Each launcher from here down reloads on
     * any result, granted or denied. checkPermissionsAndLoad then decides from the current
     * permission.
     */
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { checkPermissionsAndLoad() }

    @JvmField val pickMusicLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { checkPermissionsAndLoad() }

    val pickFolderLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree()
    ) { checkPermissionsAndLoad() }

    @JvmField val deleteAudioLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { checkPermissionsAndLoad() }

    val renameAudioLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { checkPermissionsAndLoad() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View {

        // Nothing here inflates the binding, so it must already be assigned when the view is
        // requested.
        val view = binding.root

        return view
    }

    override fun onResume() {
        super.onResume()
        // With permission, this reloads the list. Without it, the no-permission message is shown
        // and nothing loads. Exceptions are logged, not rethrown.
        try {
            showPermissionState { checkPermissionsAndLoad() }
        } catch (exception: Exception){
            Log.d("myCreationFragmentLog", "fetchingOfData AllSongsFragment/Error -> ${exception.message}")
        }
        // If search mode is on, this leaves it and restores the full list.
        onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tapped row plays through this screen's item listener (ActionClickListener case 1).
        myCreationAudioAdapter.controller = CreationItemListener(this)
        // The adapter is bound before the first load below, so it has its context, root view and
        // launchers before any list reaches it. Each adapter action is passed unchanged to
        // actionClickCollector.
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
            // Clearing first lets the text watcher see an empty query before the bar closes.
            // clearSearchBtn below only clears the text and keeps the bar open.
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
                    // The load runs in a coroutine, so the snackbar shows at once, whatever the
                    // load finds.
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
                // permissionRequestTypeManaging returns Unit, so snackText shows no message here
                // and only opens settings.
                openSettingsBtn.snackText {
                    permissionRequestTypeManaging()
                }
            }

            allowPermissionManual.setOnClickListener { intentHeader ->
                intentHeader.goToAppSetting()
            }

            // The premium icon opens the subscription screen (PlayerClickListener case 7).
            subscription.setOnClickListener(PlayerClickListener(7, this@MyCreationFragment))

        }

        // Each new now-playing item or playback state redraws every row. Both collectors run until
        // lifecycleScope ends.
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
     * Opening needs the media permission; without it, the call leaves the bar closed exactly as
     * closing does. VideoCache.searchModeFlag records the mode for onBackPressed.
     */
    fun toggleSearchBar(isOpen: Boolean) {
        val permission = hasMediaPermissions()
        with(binding) {
            if (isOpen) {

                if(permission){
                    musicSearchableToolbar.visibility = ViewGroup.INVISIBLE
                    searchBar.visibility = ViewGroup.VISIBLE
                    // Any old query is cleared before focusing, so the keyboard opens on an empty
                    // field.
                    searchEditText.text.clear()
                    searchEditText.requestFocus()

                    keyboardHelper.showKeyboard(searchEditText)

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
     * Without permission, nothing happens here; the permission views come from
     * showPermissionState. With permission, files are read on ioScope, and views are touched only
     * after switching to mainDispatcher.
     */
    fun checkPermissionsAndLoad() {
        with(binding) {
            Log.d("myCreationFragmentLog", "\n\t The Status Of permissions -> ${hasMediaPermissions()}")
                    try {
                        if (hasMediaPermissions()) {
                            ioScope.launch {
                                try {
                                    musicList = getAudioFiles(hostActivity)
                                    Log.d("creationCheck", "setRecyclerViewLayout: Music list -> ${musicList.toString() }")
                                    withContext(mainDispatcher) {
                                        // The layout manager and adapter are set again on every
                                        // load, replacing the previous ones rather than adding to
                                        // them.
                                        mcRecycler.layoutManager =
                                            LinearLayoutManager(requireContext())
                                        mcRecycler.adapter = myCreationAudioAdapter
                                        mcRecycler.setHasFixedSize(false)
                                        // An empty result hides the list and shows the re-pick and
                                        // retry buttons; a non-empty one does the reverse and
                                        // hands the list to the adapter. Both go through
                                        // showPermissionState, which checks access again and runs
                                        // the block only if it is still granted.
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

    fun showPermissionState(checkIt: () -> Unit) {
        with(binding) {
            // Both branches hide allowSetting and reapickfoldrBtn. The no-permission branch shows
            // the storage text and the manual-allow button and hides the retry controls. The
            // granted branch hides the permission views and only then runs checkIt, so checkIt
            // never runs without permission.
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

    fun onBackPressed(): Boolean {
        Log.d("searchModeFlag", "searchBarBackToNormal: status -> ${VideoCache.searchModeFlag}")

        // In search mode, the full list is restored and the bar closed, and returning true
        // consumes the press.
        if (VideoCache.searchModeFlag) {
            updateMusicList()
            toggleSearchBar(false)
            return true
        }

        // Reached only when search mode was not active, so this reads false and the press is
        // left to the host.
        return VideoCache.searchModeFlag
    }

    fun updateMusicList() {
        if (hasMediaPermissions()) {
            if (musicList.isNotEmpty()) {
                // Nothing happens without permission or with an empty list. The callback passed to
                // updateFullList makes the recycler visible.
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
