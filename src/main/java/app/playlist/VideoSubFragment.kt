/*
 * Shows the cached video list in a RecyclerView once storage permission is held, and keeps it
 * ordered by the name, size or duration preference read from sharedPrefViewModel.
 * updatePermissionUi is the gate: without permission it shows the prompt views and stops, and with
 * permission it hides them and runs the callback it was given, which fetchData uses to start a
 * load in fragmentScope. The list itself lives in the static Util cache; the search, sort and
 * default-state methods copy it, sort the copy and hand it to videoAdapter.submitList.
 * onViewCreated must wire videoAdapter and the recycler before those methods run, and onResume
 * reacts to flags in Util, clearing each one as it handles it.
 */
package app.playlist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.PlaylistSubListener
import app.listeners.PlaylistAdapter
import app.listeners.VideoAdapter
import app.media.entity.VideoEntity
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel
import app.switcher.AnalyticsHelper
import app.switcher.VideoCache as Util
import app.ui.binding.VideoSubFragmentBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import app.creation.ToggleClickListener
import app.input.VideoRenameResultHandler as ConfigFailureListener
import app.media.ScreenResultListener as CompleteListenerWrapper
import app.media.FragmentResultHandler as DeleteAudioResultHandler
import app.media.RenameResultHandler as RenameAudioResultHandler
import app.player.listeners.AppPlayerClickListener as PlayerClickListener

class VideoSubFragment : BaseMediaFragment(), PlaylistSubListener {

    /**
     * Tag for every Log.d call made through logMessage, so this page's debug output can be
     * filtered on its own.
     */
    private val FRAG_TAG = "videoSubFragmentLOG"

    /**
     * lateinit and never inflated here: onCreateView returns binding.root as it is, so binding
     * must be assigned before the fragment creates its view, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoSubFragmentBinding
    var videoItems: ArrayList<VideoEntity>? = null
    /**
     * Holds the sort preferences; being lateinit, sortList, applyDefaultList and sortVideos throw
     * if it is read before it has been assigned.
     */
    lateinit var sharedPrefViewModel: SharedPrefViewModel
    /**
     * Must be assigned before onViewCreated, which configures it and attaches it to the recycler;
     * onResume's folder-deletion branch is the only place that checks ::videoAdapter.isInitialized
     * before using it.
     */
    lateinit var videoAdapter: VideoAdapter

    /**
     * Restored by onResume only while Util.scrollPositionFlag is set; its starting value 0 scrolls
     * to the top of the list.
     */
    var scrollPosition = 0
    /**
     * Scoped to this fragment by viewModels(); onViewCreated hands these same instances to
     * videoAdapter and to the PlaylistAdapter callback, so all three act on one view model pair.
     */
    val playListViewModel: PlayListViewModel by viewModels()
    val favouriteViewModel: FavouriteViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0

        /** The page's debug log, as the coroutines that hold the page call it. */
        fun logMessage(fragment: VideoSubFragment, message: String) = fragment.logMessage(message)

        /** The static the merged result handlers read (and ignore) before acting on this page. */
        const val requestCode = DEFAULT_INDEX
    }

    /** A refused permission: the list and its spinner are hidden. */
    fun onPermissionsDenied() {
        // Only the list and the spinner change here; the permission prompt views keep whatever
        // visibility updatePermissionUi last gave them.
        binding.videoRecyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /** Shows the permission prompt (updatePermissionUi's branch without permission). */
    fun showPermissionPrompt() = updatePermissionUi {}

    /** A confirmed write request may go on to the rename dialog only while the page is added. */
    fun canRename(): Boolean = isAdded

    /** The scope the video load runs in and the dispatcher its UI step runs on (from BaseFragment). */
    fun fragmentScope(): CoroutineScope = coroutineScope

    fun appScope(): CoroutineContext = mainCoroutineScope

    /**
     * Starts a load only when permission is held. updatePermissionUi hides the spinner before it
     * runs the lambda, so the lambda shows it again and then launches FetchDataCoroutine in
     * fragmentScope. Without permission nothing is launched and the prompt stays on screen.
     */
    fun fetchData() {
        logMessage("\n\t => fetchingOfData function is called")
        updatePermissionUi {
            // activity is null once the fragment is detached; the spinner is then not shown, but
            // the launch on the next line still happens.
            activity?.runOnUiThread { binding.progressBar.visibility = View.VISIBLE }
            fragmentScope().launch { FetchDataCoroutine(this@VideoSubFragment).fetchData() }
        }
    }

    /**
     * Attaches videoAdapter through a LinearLayoutManager, which lays items out vertically by
     * default, so videoAdapter must already be assigned. setHasFixedSize(false) lets the recycler
     * resize as submitted lists change length, and up to 10 off-screen item views are kept for
     * reuse without rebinding.
     */
    fun setupRecyclerView() {
        val currentBinding = binding
        val linearLayoutManager = LinearLayoutManager(requireContext())
        val recyclerView = currentBinding.videoRecyclerView
        recyclerView.setLayoutManager(linearLayoutManager)
        recyclerView.setAdapter(videoAdapter)
        recyclerView.setHasFixedSize(false)
        recyclerView.setItemViewCacheSize(10)
    }

    /**
     * With a non-empty list the show-recycler action goes through the permission gate, and
     * fetchDataCallback runs afterwards whether or not permission was held, because
     * updatePermissionUi returns in both branches. With an empty list the hide action goes through
     * the gate, the spinner is hidden and fetchDataCallback is never run.
     */
    fun handleVideoList(videoList: ArrayList<VideoEntity>, fetchDataCallback: () -> Unit) {
        if (videoList.isNotEmpty()) {
            updatePermissionUi(ShowRecyclerStateAction(this))
            fetchDataCallback.invoke()
        } else {
            updatePermissionUi(HideRecyclerStateAction(this))
            activity?.runOnUiThread { binding.progressBar.visibility = View.GONE }
        }
    }


    /**
     * Both branches hide rcVideoFile and progressBar first. Without permission it shows the prompt
     * views, sets btnAllow's text and never runs fetchDataCallback. With permission it hides the
     * prompt views, logs an analytics event and then runs the callback, so every caller's work
     * happens after the spinner has been hidden.
     */
    private fun updatePermissionUi(fetchDataCallback: () -> Unit) {
        logMessage("status Of Permissions -> ${hasStoragePermission()}")
        logMessage("status Of Permissions - INVERTED -> ${!hasStoragePermission()}")

        if (!hasStoragePermission()) {
            binding.apply {
                rcVideoFile.visibility = View.GONE
                progressBar.visibility = View.GONE
                // The text is read through requireActivity(), which throws IllegalStateException
                // if the fragment is not attached to an activity.
                btnAllow.setText(requireActivity().getString(R.string.androidten_storage_permission))
                txtSubText.visibility = View.GONE
                btnGoToSetting.visibility = View.GONE
                txtPermission.visibility = View.VISIBLE
                btnAllow.visibility = View.VISIBLE
                imgFile.visibility = View.VISIBLE
                txtAllowFileAccess.visibility = View.VISIBLE
            }

        } else {
            binding.apply {
                rcVideoFile.visibility = View.GONE
                progressBar.visibility = View.GONE
                btnAllow.visibility = View.GONE
                txtPermission.visibility = View.GONE
                imgFile.visibility = View.GONE
                txtAllowFileAccess.visibility = View.GONE
            }
            // Logged on every call made while permission is held, not only when it is first
            // granted; the callback runs last so it can change the visibilities set above.
            AnalyticsHelper.logEventWithToast(requireActivity(), "Main_allow_permission_successful")
            fetchDataCallback.invoke()
        }
    }

    /**
     * Returns a sorted copy, so the caller's list keeps its order. Gson writes the list to JSON
     * and reads it back, which builds new VideoEntity objects. If that throws, a shallow ArrayList
     * copy is used instead, and that copy shares its item objects with the caller's list.
     */
    fun sortList(videoList: ArrayList<VideoEntity>): ArrayList<VideoEntity> {

        val newList: ArrayList<VideoEntity> = try {
            val gson = Gson()
            val json = gson.toJson(videoList)
            gson.fromJson(json, object : TypeToken<ArrayList<VideoEntity>>() {}.type)
        } catch (e: Exception) {
            ArrayList(videoList)
        }

        // Checks name, then size, then duration, and the first sort kind that is set decides the
        // order. Within a kind, a direction that is neither ascending nor descending leaves the
        // copy in its original order. For example, with size sort descending and items whose
        // pureSize values are 5, 20 and 12, the result comes back as 20, 12, 5.
        return when {
            sharedPrefViewModel.isNameSort() -> {
                when {
                    sharedPrefViewModel.isNameAscending() -> {
                        // compareValues treats null as smaller than any value, so any null title
                        // sorts first here and last in the descending branch below.
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a1.title,
                                a2.title
                            )
                        }
                    }

                    sharedPrefViewModel.isNameDescending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a2.title,
                                a1.title
                            )
                        }
                    }

                    else -> {}
                }
                newList
            }

            sharedPrefViewModel.isSizeSort() -> {
                when {
                    sharedPrefViewModel.isSizeAscending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a1.pureSize,
                                a2.pureSize
                            )
                        }
                    }

                    sharedPrefViewModel.isSizeDescending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a2.pureSize,
                                a1.pureSize
                            )
                        }
                    }

                    else -> {}
                }
                newList
            }

            sharedPrefViewModel.isDurationSort() -> {
                when {
                    sharedPrefViewModel.isDurationAscending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a1.duration,
                                a2.duration
                            )
                        }
                    }

                    sharedPrefViewModel.isDurationDescending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a2.duration,
                                a1.duration
                            )
                        }
                    }

                    else -> {}
                }
                newList
            }

            else -> videoList // If none of the conditions match, just return the original list.
        }
    }


    /**
     * Matches titles against the query, ignoring case, from the full Util.videoList rather than
     * from what the adapter shows, so each call searches the whole cache again. Matches are sorted
     * by the saved preference before they are submitted, and an empty query restores the whole
     * list, sorted. Example: the query "cat" matches both "Cat video" and "Concatenate".
     */
    override fun updateSearchList(searchQuery: String) {
        logMessage("\n\t => updateTheSearchList function is called")
        val matchedItems: ArrayList<VideoEntity> = ArrayList()
        var updatedList: ArrayList<VideoEntity>

        if (searchQuery.isNotEmpty()) {
            if (!Util.videoList.isNullOrEmpty()) {
                for (item in Util.videoList) {
                    if (item.title.contains(
                            searchQuery,
                            true
                        )
                    ) {
                        matchedItems.add(item)
                    }
                }
                updatedList = sortList(matchedItems)
                videoAdapter.submitList(updatedList)
            } else {
                // When the cache has nothing to search, the cache is submitted as it is, without
                // sorting.
                videoAdapter.submitList(Util.videoList)
            }
        } else {
            updatedList = sortList(Util.videoList)
            videoAdapter.submitList(updatedList)
        }
    }


    /**
     * A non-empty argument is sorted in place and returned, so the caller's own list is reordered.
     * Otherwise it uses a copy of Util.defaultStateVideoList when that is non-empty, or else a
     * copy of Util.videoList, each made by a Gson round trip that falls back to a shallow copy.
     * Every branch returns the sorted list.
     */
    override fun applyDefaultList(videoList: ArrayList<VideoEntity>?): ArrayList<VideoEntity> {
        logMessage("** setListDefaultState Function is called")
        logMessage("Video Sub Fragment setListDefaultState Is Called")
        logMessage("\tUtil.preventVideoListToDefaultFlag -> ${Util.preventVideoListToDefaultFlag}")
        var newList: ArrayList<VideoEntity>
        val currentBinding = binding
        val animator = DefaultItemAnimator()
        // A new DefaultItemAnimator is set on each call, so the changes from the submit below are
        // animated.
        currentBinding.videoRecyclerView.setItemAnimator(animator)
        if (videoList.isNullOrEmpty()) {
            if (Util.defaultStateVideoList.isNotEmpty()) {
                logMessage("VideoList Condition Is Called - Util.defaultStateVideoList -> ${Util.defaultStateVideoList}")
                logMessage("VideoList Condition Is Called - Util.defaultStateVideoList SIZE -> ${Util.defaultStateVideoList.size}")
                val videosList = Util.defaultStateVideoList
                newList = try {
                    val gson = Gson()
                    val json = gson.toJson(videosList)
                    gson.fromJson(json, object : TypeToken<ArrayList<VideoEntity>>() {}.type)
                } catch (e: Exception) {
                    ArrayList(videosList)
                }
            } else {
                logMessage("VideoList Condition Is Called - Util.videoList -> ${Util.videoList}")
                logMessage("VideoList Condition Is Called - Util.videoList SIZE -> ${Util.videoList.size}")

                val videosList = Util.videoList
                newList = try {
                    val gson = Gson()
                    val json = gson.toJson(videosList)
                    gson.fromJson(json, object : TypeToken<ArrayList<VideoEntity>>() {}.type)
                } catch (e: Exception) {
                    ArrayList(videosList)
                }
            }
        } else {
            logMessage("VideoList Condition ELSE Called - videoList -> ${videoList}")
            logMessage("VideoList Condition ELSE Called - videoList SIZE -> ${videoList.size}")
            newList = videoList
        }
        when {
            // Same precedence as sortList: name, then size, then duration, with the first kind
            // that is set deciding the order.
            sharedPrefViewModel.isNameSort() -> {
                when {
                    sharedPrefViewModel.isNameAscending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a1.title,
                                a2.title
                            )
                        }
                    }

                    sharedPrefViewModel.isNameDescending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a2.title,
                                a1.title
                            )
                        }
                    }

                    else -> {

                    }
                }
                // The prevent flag skips exactly one submit. When it is set, the adapter keeps its
                // current list and the flag is cleared, so the next call submits again. The sorted
                // list is returned in both cases.
                if (!Util.preventVideoListToDefaultFlag) videoAdapter.submitList(newList) else Util.preventVideoListToDefaultFlag =
                    false
                return newList
            }

            sharedPrefViewModel.isSizeSort() -> {
                when {
                    sharedPrefViewModel.isSizeAscending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a1.pureSize,
                                a2.pureSize
                            )
                        }
                    }

                    sharedPrefViewModel.isSizeDescending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a2.pureSize,
                                a1.pureSize
                            )
                        }
                    }

                    else -> {

                    }
                }
                if (!Util.preventVideoListToDefaultFlag) videoAdapter.submitList(newList) else Util.preventVideoListToDefaultFlag =
                    false
                return newList
            }

            sharedPrefViewModel.isDurationSort() -> {
                when {
                    sharedPrefViewModel.isDurationAscending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a1.duration,
                                a2.duration
                            )
                        }
                    }

                    sharedPrefViewModel.isDurationDescending() -> {
                        if (newList.size > 1) newList.sortWith { a1: VideoEntity, a2: VideoEntity ->
                            compareValues(
                                a2.duration,
                                a1.duration
                            )
                        }
                    }

                    else -> {

                    }
                }
                if (!Util.preventVideoListToDefaultFlag) videoAdapter.submitList(newList) else Util.preventVideoListToDefaultFlag =
                    false
                return newList
            }

            else -> {
                if (!Util.preventVideoListToDefaultFlag) videoAdapter.submitList(newList) else Util.preventVideoListToDefaultFlag =
                    false
                return newList
            }
        }
    }

    /**
     * Starts from what the adapter currently shows, so a filtered search result stays filtered
     * while it is reordered. data picks the kind and the saved direction picks the comparator, and
     * each item's sorted field is tagged with that choice before sorting. Returns true only when a
     * direction was set for a known kind; an unknown data string, or no direction, still submits
     * the unsorted copy and returns false. Example: "size" with size descending tags every item
     * "sizeDSC", sorts with VideoFieldDescComparator and returns true.
     */
    override fun sortVideos(data: String): Boolean {
        logMessage("** Sorting Of List Function is called")
        val base_for_sorting = videoAdapter.currentList
        var sortedList: ArrayList<VideoEntity>
        // The Gson round trip builds new item objects, so the sorted tags set below do not touch
        // the items in the adapter's current list; the fallback copy shares those items, so on
        // that path the tags do change them.
        try {
            val gson = Gson()
            val json = gson.toJson(base_for_sorting)
            sortedList = gson.fromJson(json, object : TypeToken<ArrayList<VideoEntity>>() {}.type)
        } catch (e: Exception) {
            sortedList = ArrayList(base_for_sorting)
        }
        var flag = false

        when (data) {
            "name" -> {
                when {
                    sharedPrefViewModel.isNameAscending() -> {
                        flag = true
                        sortedList.forEach { it.sorted = "nameASC" }
                        if (sortedList.size > 1) sortedList.sortWith(VideoNameAscComparator())
                    }

                    sharedPrefViewModel.isNameDescending() -> {
                        flag = true
                        sortedList.forEach { it.sorted = "nameDSC" }
                        if (sortedList.size > 1) sortedList.sortWith(VideoNameDescComparator())
                    }

                    else -> {
                        flag = false
                    }
                }
            }

            "duration" -> {
                when {
                    sharedPrefViewModel.isDurationAscending() -> {
                        flag = true
                        sortedList.forEach { it.sorted = "durationASC" }
                        if (sortedList.size > 1) sortedList.sortWith(VideoPathAscComparator())
                    }

                    sharedPrefViewModel.isDurationDescending() -> {
                        flag = true
                        sortedList.forEach { it.sorted = "durationDSC" }
                        if (sortedList.size > 1) sortedList.sortWith(VideoPathDescComparator())
                    }

                    else -> {
                        flag = false
                    }
                }
            }

            "size" -> {
                when {
                    sharedPrefViewModel.isSizeAscending() -> {
                        flag = true
                        sortedList.forEach { it.sorted = "sizeASC" }
                        if (sortedList.size > 1) sortedList.sortWith(VideoFieldAscComparator())
                    }

                    sharedPrefViewModel.isSizeDescending() -> {
                        flag = true
                        sortedList.forEach { it.sorted = "sizeDSC" }
                        if (sortedList.size > 1) sortedList.sortWith(VideoFieldDescComparator())
                    }

                    else -> {
                        flag = false
                    }
                }
            }
        }
        videoAdapter.submitList(sortedList)
        return flag
    }


    /**
     * Returns the root of the binding that was already assigned and inflates nothing; if binding
     * is still unset, this read throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Runs on each return to the page and reacts to Util's flags in a fixed order: fetch if the
     * cache is empty, restore the scroll position, resubmit the cache, fetch on request, then
     * rebuild after a folder deletion. Each flag is cleared when it is handled, so each action
     * runs once for each time its flag is set. A single resume can call fetchData twice, when the
     * cache is empty and updateVideoListFlag is set.
     */
    override fun onResume() {
        super.onResume()
        logMessage("\n\t ** ON_RESUME IS CALLED **")

        logMessage("ON RESUME IS CALLED ___ STATUS OF SCROLL_POSITION_FLAG --> ${Util.scrollPositionFlag}")
        logMessage("ON RESUME IS CALLED ___ STATUS OF VIDEO_LIST_EMPTY --> ${Util.videoList.isEmpty()}")
        logMessage("ON RESUME IS CALLED ___ STATUS OF UPDATE_VIDEO_AFTER_PLAY --> false")
        logMessage("ON RESUME IS CALLED ___ STATUS OF UPDATE_VIDEO_STATUS --> ${Util.updateVideoStatusInVideoFrag}")
        logMessage("ON RESUME IS CALLED ___ STATUS OF UPDATE_VIDEO_LIST_FLAG --> ${Util.updateVideoListFlag}")
        logMessage("ON RESUME IS CALLED ___ STATUS OF UPDATE_FOLDER_DEL_FLAG --> ${Util.folderDelUpdateFlag}")

        if (Util.videoList.isEmpty()) {
            logMessage("\n\t => fetchingOfData function is called. In ON_RESUME => VideoList is empty ${Util.videoList.isEmpty()}")
            fetchData()
            logMessage("Fetching Data Function Called, Util.videoList is empty")
        }

        if (Util.scrollPositionFlag) {
            logMessage("*** Scroll To Position IF CONDITION EXECUTES - ${scrollPosition}")
            // Scrolls to whatever value the scrollPosition field holds at this point; 0 means the
            // top of the list.
            binding.videoRecyclerView.scrollToPosition(scrollPosition)
            Util.scrollPositionFlag = false
        }

        val updateVideoStatusInVideoFrag = Util.updateVideoStatusInVideoFrag

        if (updateVideoStatusInVideoFrag) {
            logMessage("\tUtil.updateVideoStatusInVideoFrag -> ${updateVideoStatusInVideoFrag}")
            Util.updateVideoStatusInVideoFrag = false
            // Submits the cache as it is, without applying the sort preference.
            videoAdapter.submitList(Util.videoList)
        }

        val isUpdateVideo = Util.updateVideoListFlag

        if (isUpdateVideo) {
            fetchData()
            // Cleared after fetchData returns, which happens once the load has been launched and
            // not once it finishes, and also when missing permission meant nothing was launched.
            Util.updateVideoListFlag = false
            logMessage("Status Util.updateVideoListFlag -> ${Util.updateVideoListFlag} onResume Update is done")
        }

        if (Util.folderDelUpdateFlag) {
            try {
                // Cleared before the work, so if the copy, the sort or the submit throws, the
                // error is only logged and the rebuild is not retried on the next resume.
                Util.folderDelUpdateFlag = false
                var folderDelList = Util.videoList
                var ckList: ArrayList<VideoEntity>
                try {
                    val gson = Gson()
                    val json = gson.toJson(folderDelList)
                    ckList = gson.fromJson(json, object : TypeToken<ArrayList<VideoEntity>>() {}.type)
                } catch (e: java.lang.Exception) {
                    ckList = ArrayList(folderDelList)
                }
                folderDelList = ckList
                folderDelList = sortList(folderDelList)
                // Skipped when videoAdapter has not been assigned; the sorted copy is then
                // dropped.
                if (::videoAdapter.isInitialized) videoAdapter.submitList(folderDelList)
            } catch (e: Exception) {
                logMessage("Error In Util.folderDelUpdateFlag At videoSubFragment -> ${e.message}")
            }
        }
    }

    /**
     * Shows the spinner only when permission is held, then configures videoAdapter with this
     * page's launchers, view models and mode flags before setupRecyclerView attaches it. Passing
     * Util.videoList to handleVideoList chooses between the shown and hidden list states from what
     * is already cached. The darkModeLiveData observer is bound to viewLifecycleOwner, so it is
     * removed when the view is destroyed, not when the fragment is.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (hasStoragePermission()) {
            activity?.runOnUiThread { binding.progressBar.visibility = View.VISIBLE }
        }
        val currentBinding = binding
        val rootLayout = currentBinding.root
        // requireActivity() throws IllegalStateException if the fragment is not attached.
        videoAdapter.context = requireActivity()
        videoAdapter.writeRequestLauncher = deleteVideoFileLauncher
        videoAdapter.renameVideoFileLauncher = renameVideoFileLauncher
        videoAdapter.playListViewModel = playListViewModel
        videoAdapter.favouriteViewModel = favouriteViewModel
        videoAdapter.hidePlayIcon = false
        videoAdapter.isFavouritesList = false
        videoAdapter.isPlaylistMode = true
        videoAdapter.layoutRoot = rootLayout
        videoAdapter.bottomBanner = VideoItemClickListener(this)
        val inputController = videoAdapter.inputController
        // The PlaylistAdapter callback receives the adapter's own inputController and this view's
        // root layout as its rename dialog input, along with the same two view models.
        videoAdapter.selectedItemCallback =
            PlaylistAdapter(
                hostActivity(),
                true,
                playListViewModel,
                favouriteViewModel,
                inputController = inputController,
                prepareRenameDialogInput = rootLayout,
                isSelectAndRenameMode = true
            )
        setupRecyclerView()
        handleVideoList(Util.videoList, VideoListMainLoader(this))
        Util.darkModeLiveData.observe(
            viewLifecycleOwner,
            GridLayoutToggleLambda(this)
        )
        currentBinding.txtPermission.setOnClickListener(PlayerClickListener(9, this))
        currentBinding.rcVideoFile.setOnClickListener(ToggleClickListener(8))
    }

    // Helper function to log messages
    private fun logMessage(message: String) {
        // Every message goes to the debug log under FRAG_TAG, including those from the companion's
        // logMessage.
        Log.d(FRAG_TAG, message)
    }

    // LaunchersSetups
    private val deleteVideoFileLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            CompleteListenerWrapper(
                16,
                this
            )::onActivityResult
        )

    /**
     * Registered as a property initializer, which runs while the fragment is being constructed.
     * registerForActivityResult must be called before the fragment reaches the created state, and
     * registering after that point throws.
     */
    private val renameVideoFileLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            ConfigFailureListener(
                16,
                this
            )::onActivityResult
        )
    /**
     * Asks for a single permission; its result, a Boolean that is true when the permission is
     * granted, goes to the handler's onActivityResult.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            DeleteAudioResultHandler(
                14,
                this
            )::onActivityResult
        )
    /**
     * Uses RequestMultiplePermissions, whose result is a map from each requested permission name
     * to whether it was granted.
     */
    val manageStorageLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            RenameAudioResultHandler(
                13,
                this
            )::onActivityResult
        )
}
