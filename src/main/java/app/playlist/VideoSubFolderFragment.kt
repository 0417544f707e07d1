/*
 * Shows the device's video folders in a RecyclerView and gates that list on storage permission.
 * onViewCreated wires a VideoFolderAdapter to the page's view models and result launchers, then
 * submits the folder list cached in VideoCache. updatePermissionView switches between the
 * permission prompt and the list; once permission is granted it runs the action it was given, such
 * as restoring the folder list. Search, sorting, selection reset and deletion results all submit
 * new lists to the adapter, most of them sorted by name as SharedPrefViewModel says. onResume
 * reads one-shot flags on VideoCache and AudioFavouriteFragment to decide whether to refresh.
 */
package app.playlist

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import callbacks.AudioPlaybackControl
import app.media.model.MediaFolderItem
import app.listeners.VideoFolderAdapter
import app.ui.binding.VideoSubFolderFragmentBinding
import app.switcher.VideoCache as Util
import app.switcher.AnalyticsHelper
import utils.deepCopy
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel
import app.creation.ToggleClickListener
import java.util.ArrayList
import androidx.activity.result.contract.ActivityResultContracts
import app.favourites.AudioFavouriteFragment as AudioFavFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Handed to the adapter as its listener in onViewCreated, so the adapter calls back into the
 * filter, sort, refresh and delete overrides below.
 */
class VideoSubFolderFragment : BasePermissionFragment(), AudioPlaybackControl {

    /**
     * Must be assigned before onViewCreated and onCreateView run, since both read it and a
     * lateinit read before assignment throws.
     */
    lateinit var binding: VideoSubFolderFragmentBinding
    private val playListViewModel: PlayListViewModel by viewModels()
    private val favouriteViewModel: FavouriteViewModel by viewModels()
    private val folderHideViewModel: FolderHideViewModel by viewModels()
    /**
     * Launchers are registered as property initializers so registration happens while the fragment
     * is being created. The result is ignored; permission is checked again inside
     * updatePermissionView.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        updatePermissionView(RestoreFolderListAction(this))
    }
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        updatePermissionView(RestoreFolderListAction(this))
    }

    /**
     * Only RESULT_OK reacts. A cancelled delete leaves the list and selection state as they were.
     */
    private val deleteFolderVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Clears the selection and resubmits before the permission view restores the
                // folder list.
                refreshAdapterList()
                updatePermissionView(RestoreFolderListAction(this))
            }
        }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only when permission is already granted; otherwise the warning views keep their
        // layout state until updatePermissionView runs.
        if (isPermissionGranted()) activity?.runOnUiThread {
            binding.relativeWarnVideo.visibility = View.GONE
            binding.iconWarnVideo.visibility = View.GONE
            binding.rootWarnVideo.visibility = View.GONE
        }

        // Must run before the adapter is attached to folderRV below, so the adapter has its
        // activity, launcher and view models before it binds rows.
        videoFolderDetailAdapter.initialize(
            activity = requireActivity(),
            listener = this,
            deleteFolderVideoLauncher = deleteFolderVideoLauncher,
            videoFromFolderRecyclerView = binding.folderRV,
            videoSubFolderTitle = "Main_video_Folder_click",
            playListViewModel = playListViewModel,
            favouriteViewModel = favouriteViewModel,
            folderHideViewModel = folderHideViewModel
        )

        videoFolderDetailAdapter.helper = FolderStatusUpdateListener(this)
        binding.folderRV.adapter = videoFolderDetailAdapter
        setupRecyclerView()
        showVideoList(
            videoFolderList = Util.videoFromFolderList,
            action = FolderListSubmitAction(this)
        )
        binding.relativeVideoThumbsUp.setOnClickListener{
            requestPermission(requestPermissionLauncher, settingsLauncher)
        }
        binding.textAllowVideo.setOnClickListener(ToggleClickListener(1))
        // Observed with the activity as lifecycle owner, so the observer follows the activity's
        // lifecycle rather than this fragment's view.
        Util.lightModeLiveData.observe(requireActivity(), Observer(LayoutModeObserver(this)))

    }

    fun setupRecyclerView() {
        binding.folderRV.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            setHasFixedSize(false)
            // Keeps up to 10 off-screen rows bound before handing views to the shared recycled
            // pool.
            setItemViewCacheSize(10)
        }
    }

    fun showVideoList(
        videoFolderList: ArrayList<MediaFolderItem>,
        action: () -> Unit
    ) {
        // A non-empty list runs the action directly, and the permission view runs
        // ShowFolderEmptyStateAction only if permission is granted. An empty list shows a dialog
        // instead of the list.
        if (videoFolderList.isNotEmpty()){
            updatePermissionView(ShowFolderEmptyStateAction(this))
            action()
        }else{
            updatePermissionView(HideFolderEmptyStateAction(this))
            activity?.runOnUiThread {
                AlertDialog.Builder(requireActivity())
                    .setMessage("Your phone doesn't contain video files.")
                    .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    fun updatePermissionView(action: () -> Unit) {
        // Without permission, only the thumbs-up prompt and the root warning are shown, and the
        // action is not run. The prompt's click requests permission again.
        if (!isPermissionGranted()){

            binding.textAllowVideo.visibility = View.GONE
            binding.videoAllowPermission.visibility = View.GONE
            binding.textThumbsUpVideo.text = requireActivity().getString(R.string.androidten_storage_permission)
            binding.relativeWarnVideo.visibility = View.GONE
            binding.iconWarnVideo.visibility = View.GONE
            binding.relativeVideoThumbsUp.visibility = View.VISIBLE
            binding.textThumbsUpVideo.visibility = View.VISIBLE
            binding.iconThumbsUpVideo.visibility = View.VISIBLE
            binding.rootWarnVideo.visibility = View.VISIBLE
        } else{
            binding.textAllowVideo.visibility = View.GONE
            binding.videoAllowPermission.visibility = View.GONE
            binding.relativeVideoThumbsUp.visibility = View.GONE
            binding.textThumbsUpVideo.visibility = View.GONE
            binding.iconThumbsUpVideo.visibility = View.GONE
            binding.rootWarnVideo.visibility = View.GONE
            // Logged on every granted call, including the calls from onResume and the launchers,
            // not only after a fresh grant.
            AnalyticsHelper.logEvent(requireActivity(),"Main_allow_permission_successful")
            action()
        }
    }


    lateinit var videoFolderDetailAdapter : VideoFolderAdapter
    lateinit var sharedPrefViewModel: SharedPrefViewModel

    override fun filterVideos(query: String) {
        val filteredList = ArrayList<MediaFolderItem>()
        // A non-empty query keeps folders whose name contains it, ignoring case. For example,
        // "cam" matches "Camera" and "WebCam". The matches are then sorted per the saved order. An
        // empty cache is submitted as is.
        if (query.isNotEmpty()) {
            if (Util.videoFromFolderList.isNotEmpty()) {
                for (folder in Util.videoFromFolderList) {
                    if (folder.name.contains(query, ignoreCase = true)) {
                        filteredList.add(folder)
                    }
                }
                val sortedList = sortVideoList(filteredList)
                videoFolderDetailAdapter.submitList(sortedList)
            } else {
                videoFolderDetailAdapter.submitList(Util.videoFromFolderList)
            }
        } else if (query.isEmpty()) {
            // Clearing the query submits the cache list itself, unsorted and not copied.
            videoFolderDetailAdapter.submitList(Util.videoFromFolderList) {
                logDebug("Search cleared, full folder list submitted")
            }
        }
    }

    override fun applySortedList(sortedList: ArrayList<MediaFolderItem>?): ArrayList<MediaFolderItem>? {
        binding.folderRV.itemAnimator = DefaultItemAnimator()
        // A null or empty input falls back to a copy of the cache, so an empty result never
        // reaches the adapter from here.
        val safeList = sortedList.takeIf { !it.isNullOrEmpty() }
            ?: Util.videoFromFolderList.deepCopy()

        // Sorting happens in place, so a non-empty list passed in by the caller is itself
        // reordered and returned.
        if (sharedPrefViewModel.isFolderNameSort()) {
            when {
                sharedPrefViewModel.isAscending() -> { //for asc order
                    safeList.sortBy { it.name }
                }
                sharedPrefViewModel.isDescending() -> { //for dsc order
                    safeList.sortByDescending { it.name }
                }
            }
            videoFolderDetailAdapter.submitList(safeList) {
                logDebug("Sorted folder list submitted")
            }
        } else {
            videoFolderDetailAdapter.submitList(safeList) {
                logDebug("Folder list submitted")
            }
        }
        return safeList
    }

    override fun sortByName(sortBy: String): Boolean {
        val clickSortByValue: String = sortBy
        // Works on a copy of what the adapter shows, so the sortOrder tags and the reordering
        // touch only the copy.
        val copyOfList = videoFolderDetailAdapter.currentList.deepCopy()
        // Returns true only for "name" with ascending or descending saved. Any other value, or
        // neither direction set, resubmits the copy unsorted and returns false.
        if (clickSortByValue == "name") {
            if(sharedPrefViewModel.isAscending()){
                for(item in copyOfList){
                    item.sortOrder = "nameASC"
                }
                if (copyOfList.size > 1) {
                    copyOfList.sortBy { it.name }
                }
                videoFolderDetailAdapter.submitList(copyOfList)
                return true
            }else if(sharedPrefViewModel.isDescending()){
                for(item in copyOfList){
                    item.sortOrder = "nameDSC"
                }
                if (copyOfList.size > 1) {
                    copyOfList.sortByDescending { it.name }
                }
                videoFolderDetailAdapter.submitList(copyOfList)
                return true
            }
        }
        videoFolderDetailAdapter.submitList(copyOfList)
        return false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }



    // Returns a sorted copy when name sorting is enabled, otherwise the given list
    fun sortVideoList(folderList: ArrayList<MediaFolderItem>): ArrayList<MediaFolderItem> {
        // When name sort is on but neither direction is set, the unsorted copy is returned. When
        // name sort is off, the caller's own list is returned, which sortList depends on.
        val copyOfSavedList = folderList.deepCopy()
        if(sharedPrefViewModel.isFolderNameSort()){
            if (sharedPrefViewModel.isAscending()) {
                if (copyOfSavedList.size > 1) {
                    copyOfSavedList.sortBy { it.name }
                }
            } else if(sharedPrefViewModel.isDescending()){
                if (copyOfSavedList.size > 1) {
                    copyOfSavedList.sortByDescending { it.name }
                }
            }
            return copyOfSavedList
        }
        return folderList
    }

    override fun refreshAdapterList() {
        // The copy's flags are cleared, so the rows the adapter currently holds are not changed
        // before the new list is submitted.
        val currentList = videoFolderDetailAdapter.currentList.deepCopy()
        Log.d("videoSubFolderLOG", "\n\t Copy Of Adapter List -> $currentList")
        Log.d("videoSubFolderLOG", "\n\t Copy Of Adapter List Size -> ${currentList.size}")

        currentList.forEach { video ->
            video.isChecked = false
            video.isSelected = false
        }

        // Resets the shared filter index to its first entry together with leaving selection mode.
        selectedFilterIndex.value = 0
        videoFolderDetailAdapter.isSelectionMode = false
        val sortedList = sortVideoList(currentList)
        videoFolderDetailAdapter.submitList(sortedList)
    }



    override fun showDeleteDialog() {
        if (!isPermissionGranted()){
            requestPermission(requestPermissionLauncher,settingsLauncher)
        }else{
            // Android 11 (API 30, R) and later use the storage delete dialog, and earlier releases
            // use the Android 10 one. Both are reached only after permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                videoFolderDetailAdapter.showStorageDeleteDialog()
            }else{
                videoFolderDetailAdapter.showAndroid10DeleteDialog()
            }
        }
    }

    fun logDebug(message: String) {
        Log.d("videoSubFolderLOG", message)
    }

    companion object {

        /**
         * Held in the companion, so every instance of this page and any other class reading it
         * share one value for the whole process.
         */
        val selectedFilterIndex = MutableLiveData<Int>()

        /** The page's debug log, as the listeners that hold the page call it. */
        fun logDebug(fragment: VideoSubFolderFragment, message: String) = fragment.logDebug(message)
    }

    /** The scope and dispatcher the folder reload runs in and returns to (from BaseFragment). */
    fun getBackgroundScope(): CoroutineScope = coroutineScope

    /**
     * Renamed for JVM callers to mainDispatcherForReload; Kotlin callers still use
     * getMainDispatcher.
     */
    @JvmName("mainDispatcherForReload")
    fun getMainDispatcher(): MainCoroutineDispatcher = mainCoroutineScope

    @JvmName("folderHideViewModelForReload")
    fun getFolderHideViewModel(): FolderHideViewModel = folderHideViewModel

    fun getFolderAdapter(): VideoFolderAdapter = videoFolderDetailAdapter

    /**
     * The folder list sorted as the saved sort order says (see sortVideoList), always as a list of
     * its own: the adapter must not hold VideoCache.folders itself, which removeFolderAt and the
     * reload clear in place.
     */
    fun sortList(folderList: ArrayList<MediaFolderItem>): ArrayList<MediaFolderItem> =
        sortVideoList(folderList).let { if (it === folderList) ArrayList(it) else it }

    /** After the adapter removed a deleted folder: shows the remaining folders, sorted. */
    fun onFoldersChanged(folders: ArrayList<MediaFolderItem>) {
        // If the deleted folder was the last one, the empty list makes applySortedList fall back
        // to a copy of VideoCache.videoFromFolderList.
        applySortedList(folders)
    }

    override fun onResume() {
        super.onResume()
        Log.d("videoSubFolderLOG", "*** onResume is called STATUS_OF_FLAG -> false ***")
        // Cleared on every resume, before the skip flag is read.
        Util.statusOfFlag = false
        // A set skip flag suppresses exactly one refresh: it is reset below, so the next resume
        // refreshes again.
        if (!AudioFavFragment.skipResumeRefresh){
            refreshAdapterList()
            // An empty cache after the refresh triggers a permission check, which restores the
            // folder list once access is granted.
            if (Util.videoFromFolderList.isEmpty()) {
                updatePermissionView(RestoreFolderListAction(this))
                Log.d("videoSubFolderLOG", "Util.videoFromFolderList is empty")
            }
        }else{
            AudioFavFragment.skipResumeRefresh = false
        }

        // One-shot request from elsewhere to restore the list; it is cleared after use so later
        // resumes skip this step.
        if (Util.updateVideoStatusInFolderFrag) {
            updatePermissionView(RestoreFolderListAction(this))
            Log.d(
                "videoSubFolderLOG",
                "Status updateVideoStatusInFolderFrag -> ${Util.updateVideoStatusInFolderFrag} onResume Update is done"
            )
            Util.updateVideoStatusInFolderFrag = false
        }
    }

}
