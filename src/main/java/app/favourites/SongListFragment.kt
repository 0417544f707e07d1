/*
 * Shows the stored audio list in a RecyclerView, sorted by the mode kept in sharedPrefViewModel,
 * with a bottom bar for the current song. onViewCreated wires the clicks and the adapter, then
 * either starts a fetch whose completion calls populateSongList or posts that call directly.
 * populateSongList copies AudioConverter.completedAudios, sorts the copy through sortSongs,
 * submits it, and refills AudioConverter.audioItems, which search and setListDefaultState read
 * later. Most copies are made with a Gson round trip that falls back to a plain ArrayList copy.
 * Storage permission decides whether the list or a permission prompt shows, and the result
 * launchers feed delete, rename and permission outcomes back into the adapter.
 */
package app.favourites

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

import app.ui.binding.AllSongsFragmentBinding
import app.media.entity.MusicEntity
import app.media.connection.MusicServiceConnection
import app.switcher.AudioFetcher
import app.switcher.VideoCache as AudioConverter
import utils.FetchCompleteListener
import app.switcher.VideoLoader.formatDateTime
import app.switcher.ViewUtils.show
import app.mycreation.audio.AudioListAdapter
import app.listeners.ShareOrRenameClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel
import music.model.PlayStatus
import app.search.SearchCallback

import kotlinx.coroutines.launch

class SongListFragment : BaseFragment(), SearchCallback {

    /**
     * Not inflated in this class: it must be assigned before onCreateView, which only returns its
     * root.
     */
    lateinit var binding: AllSongsFragmentBinding
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var glide: RequestManager
    /**
     * Supplies isFetching, the completion listener and fetchAllAudioSongs, between which
     * onViewCreated chooses.
     */
    lateinit var mDataFetcher: AudioFetcher
    /**
     * Its selectedPosition and currentList are read by the result launchers and by
     * updateFilterList.
     */
    lateinit var allSongsAdapter: AudioListAdapter
    /**
     * Its isSortByName, isSortBySize and isSortByDuration checks and the direction checks choose
     * the comparator in each sort method.
     */
    lateinit var sharedPrefViewModel: SharedPrefViewModel

    val favouriteViewModel: FavouriteViewModel by viewModels()

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires; setListeners hands it to the adapter, which starts delete requests
     * through it.
     */
    val deleteAudioFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The deleted song leaves the list and the shared song lists the queue is built from.
            allSongsAdapter.removeFromParentList(allSongsAdapter.selectedPosition, ArrayList(allSongsAdapter.currentList))
            allSongsAdapter.showToast(str(R.string.delete_success))
            // Every outcome redraws all rows, so the row whose menu started the request is
            // refreshed either way.
            allSongsAdapter.notifyDataSetChanged()
        } else {
            allSongsAdapter.showToast(str(R.string.delete_failed))
            allSongsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Receives the result of the write-consent request the adapter starts for a rename, passed to
     * it in setListeners.
     */
    val renameAudioFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // With write consent given, the rename dialog opens for the song whose menu was used.
            ShareOrRenameClickListener(allSongsAdapter, allSongsAdapter.selectedPosition, BottomSheetDialog(requireActivity()))
                .apply { consented = true }.onClick(null)
            allSongsAdapter.notifyDataSetChanged()
        } else {
            Log.d("musicLog", "\n\tFile rename failed.")
            allSongsAdapter.showToast("File rename failed")
            allSongsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The granted flag is ignored; hasStoragePermission() is checked again, and the list loads
     * only when that check passes.
     */
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (hasStoragePermission()) {
            populateSongList()
        }
    }

    /**
     * Same re-check for the multi-permission request: a partial grant loads the list only if
     * hasStoragePermission() accepts it.
     */
    val permissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (hasStoragePermission()) {
            populateSongList()
        }
    }

    companion object {
        /** The song whose options were opened; the Java click listeners read it as a static field. */
        @JvmField
        var selectedSong: MusicEntity? = null
    }

    /**
     * The permission button's launchers under the names the click listeners read them by: the
     * single-permission request and the multi-permission request.
     */
    @JvmField val intentSenderLauncher = storagePermissionLauncher
    @JvmField val permissionLauncher = permissionRequestLauncher

    /** Asks for the storage permissions through the given launchers. */
    fun requestAccess(
        requestPermissionLauncher: ActivityResultLauncher<String>,
        requestMultiPermissionLauncher: ActivityResultLauncher<Array<String>>
    ) = requestMediaPermissions(requestPermissionLauncher, requestMultiPermissionLauncher)

    fun logMessage(message: String) {
        Log.d("musicLog", message)
    }

    /**
     * Touches binding views directly, so it runs on the main thread: it is posted through a main
     * Handler or called from click and result callbacks.
     */
    fun populateSongList() {
        val musicList = AudioConverter.completedAudios

        binding.recyclerView.apply {
            // A new layout manager and adapter assignment on every call, so each refresh repeats
            // this setup.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = allSongsAdapter
            setHasFixedSize(false)
            setItemAnimator(null) // Disable animations
        }

        // Publishes the song count: 42 songs posts 42, and an empty list posts 0.
        if (musicList.isNotEmpty()) {
            AudioConverter.sortOrderLiveData.setValue(musicList.size)
        } else {
            AudioConverter.sortOrderLiveData.setValue(0)
        }

        Log.d("musicLog", "\n\tMusic List SIZE ** --> ${musicList.size}")
        Log.d("checkPlz", "\n\tMusic List SIZE ** --> ${musicList.size}")

        if (musicList.isNotEmpty()) {
            // The list becomes visible only with storage permission; without it,
            // withStoragePermission shows the permission prompt instead.
            withStoragePermission {
                binding.recyclerView.visibility = View.VISIBLE
            }
            // Skipped when the fragment has no activity, which leaves the loading panel showing.
            activity?.runOnUiThread {
                binding.loadingPanel.visibility = View.GONE
                binding.details.visibility = View.GONE
            }

            // Deep copy through Gson so sorting does not touch the shared items
            val musicListCopy: ArrayList<MusicEntity> = try {
                val gson = Gson()
                gson.fromJson(gson.toJson(musicList), object : TypeToken<ArrayList<MusicEntity>>() {}.type)
            } catch (e: Exception) {
                // If the Gson round trip throws, this list holds the same item objects as
                // completedAudios.
                ArrayList(musicList)
            }

            // sortSongs copies again, so sorting never reorders musicListCopy itself.
            val sortedList = sortSongs(musicListCopy)

            // musicList is non-empty here, so an empty result can come only from the copy; the
            // else branch then submits a fresh unsorted copy.
            if (sortedList.isNotEmpty()) {
                Log.d("musicLog", "\n\tsetRecyclerViewVisibility==> SUBMIT LIST - SORTED_LIST")
                allSongsAdapter.submitList(sortedList)
            } else {
                Log.d("musicLog", "\n\tsetRecyclerViewVisibility==> SUBMIT LIST - MUSIC_LIST")
                allSongsAdapter.submitList(
                    try {
                        val gson = Gson()
                        gson.fromJson<ArrayList<MusicEntity>>(
                            gson.toJson(musicList),
                            object : TypeToken<ArrayList<MusicEntity>>() {}.type
                        )
                    } catch (e: Exception) {
                        ArrayList(musicList)
                    }
                )
            }

            Log.d("musicLog", "submitList: Done :${formatDateTime(System.currentTimeMillis())}")

            // audioItems receives an unsorted copy and is cleared first, so repeated calls do not
            // duplicate entries; search and setListDefaultState read it later.
            AudioConverter.audioItems.clear()
            AudioConverter.audioItems.addAll(
                try {
                    val gson = Gson()
                    gson.fromJson<ArrayList<MusicEntity>>(
                        gson.toJson(musicList),
                        object : TypeToken<ArrayList<MusicEntity>>() {}.type
                    )
                } catch (e: Exception) {
                    ArrayList(musicList)
                }
            )
        } else {
            // Empty library: the list is hidden only while permission is held; otherwise the
            // permission prompt shows.
            withStoragePermission {
                binding.recyclerView.visibility = View.GONE
            }
            activity?.runOnUiThread {
                binding.loadingPanel.visibility = View.GONE
            }
        }
    }

    /**
     * This returns a sorted copy and leaves musicList untouched; when no sort mode is set, the copy
     * is returned unsorted.
     */
    fun sortSongs(musicList: ArrayList<MusicEntity>): ArrayList<MusicEntity> {
        // The Gson round trip yields new item objects; the fallback shares the caller's items, and
        // only the order of the returned list changes.
        val musicListCopy: ArrayList<MusicEntity> = try {
            val gson = Gson()
            gson.fromJson(gson.toJson(musicList), SongListTypeToken().type)
        } catch (e: Exception) {
            ArrayList(musicList)
        }

        when {
            // Checked in the order name, size, duration, so if more than one sort-by flag is true
            // the earlier one wins. sortWith is stable: durations [300a, 120, 300b] sorted
            // ascending give [120, 300a, 300b].
            sharedPrefViewModel.isSortByName() -> {
                when {
                    sharedPrefViewModel.isNameAsc() -> {
                        // A list of 0 or 1 songs is already in order, so the sort is skipped.
                        if (musicListCopy.size > 1) {
                            musicListCopy.sortWith(TitleAscComparator())
                        }
                    }

                    sharedPrefViewModel.isNameDesc() -> {
                        if (musicListCopy.size > 1) {
                            musicListCopy.sortWith(TitleDescComparator())
                        }
                    }

                    else -> Unit
                }
                return musicListCopy
            }

            sharedPrefViewModel.isSortBySize() -> {
                when {
                    sharedPrefViewModel.isSizeAsc() -> {
                        // Sorting Music List by Size in Ascending Order
                        if (musicListCopy.size > 1) {
                            // pureSize [5, 2, 9] becomes [2, 5, 9]; KeyDescComparator below gives
                            // [9, 5, 2].
                            musicListCopy.sortWith(KeyAscComparator())
                        }
                    }

                    sharedPrefViewModel.isSizeDesc() -> {
                        // Sorting Music List by Size Descending Order
                        if (musicListCopy.size > 1) {
                            musicListCopy.sortWith(KeyDescComparator())
                        }
                    }

                    else -> Unit
                }
                return musicListCopy
            }

            sharedPrefViewModel.isSortByDuration() -> {
                when {
                    sharedPrefViewModel.isDurationAsc() -> {
                        if (musicListCopy.size > 1) {
                            // FieldAscComparator compares duration; when neither direction is set,
                            // the copy is returned unsorted.
                            musicListCopy.sortWith(FieldAscComparator())
                        }
                    }

                    sharedPrefViewModel.isDurationDesc() -> {
                        if (musicListCopy.size > 1) {
                            musicListCopy.sortWith(FieldDescComparator())
                        }
                    }

                    else -> Unit
                }
                return musicListCopy
            }
            // Fallback sorting (No Sorting): the copy, so no caller's list is handed on as is
            else -> return musicListCopy
        }
    }


    /**
     * Hides the permission prompt and shows the loading panel with the loading text;
     * populateSongList hides the panel and the details again once the list is ready.
     */
    fun showLoadingState() {
        binding.apply {
            permissionImg.visibility = View.GONE
            permissionDesc.visibility = View.GONE
            permissionRequiredTxt.visibility = View.GONE
            permissionBtn.visibility = View.GONE
            loadingPanel.visibility = View.VISIBLE
            val string = hostActivity().getString(R.string.loading_audios)
            details.text = string
            details.visibility = View.VISIBLE
        }
    }

    /**
     * Runs callback only when storage permission is held; otherwise it shows the permission prompt
     * and skips the callback. Both branches hide the refresh button and the no-audio image.
     */
    fun withStoragePermission(callback: () -> Unit) {
        if (!hasStoragePermission()) {
            binding.apply {
                refreshButton.visibility = View.GONE
                noAudioImg.visibility = View.GONE
                val string = hostActivity().getString(R.string.androidten_storage_permission)
                permissionRequiredTxt.text = string
                emptyAudioText.visibility = View.GONE
                details.visibility = View.GONE
                permissionBtn.visibility = View.VISIBLE
                permissionRequiredTxt.visibility = View.VISIBLE
                permissionImg.visibility = View.VISIBLE
                permissionDesc.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                refreshButton.visibility = View.GONE
                noAudioImg.visibility = View.GONE
                permissionBtn.visibility = View.GONE
                permissionRequiredTxt.visibility = View.GONE
                permissionImg.visibility = View.GONE
                permissionDesc.visibility = View.GONE
                // Trigger the callback if permission is granted
                callback.invoke()
            }
        }
    }

    /**
     * Filters AudioConverter.audioItems by title, ignoring case: the query "lo" keeps "Hello" and
     * "LOVE". Matches are sorted by the stored mode and submitted, and an empty query shows all of
     * audioItems sorted.
     */
    override fun updateTheSearchList(s1: String) {
        Log.d("musicLog", "\n\tupdateTheSearchList==> IS CALLED")
        val filteredList = ArrayList<MusicEntity>()

        val sortedFilteredList: ArrayList<MusicEntity>

        if (s1.isNotEmpty()) {
            if (AudioConverter.audioItems.isNotEmpty()) {
                for (song: MusicEntity in AudioConverter.audioItems) {
                    if (song.title.contains(
                            s1,
                            ignoreCase = true
                        )
                    ) {
                        // These are the same objects as in audioItems; sortSongs returns copies,
                        // so the adapter receives new objects.
                        filteredList.add(song)
                    }
                }

                sortedFilteredList = sortSongs(filteredList)

                allSongsAdapter.submitList(sortedFilteredList)
            } else {
                Log.d("musicLog", "\n\tupdateTheSearchList==> SUBMIT LIST - DEFAULT STATE")
                // With no songs in audioItems, the adapter is given that shared list itself rather
                // than a copy.
                allSongsAdapter.submitList(AudioConverter.audioItems)
            }
        } else {

            // Empty query: all of audioItems, sorted by the stored mode.
            sortedFilteredList = sortSongs(
                AudioConverter.audioItems
            )

            Log.d("musicLog", "\n\tupdateTheSearchList==> SUBMIT LIST - SORTED FILTERED LIST")
            allSongsAdapter.submitList(
                sortedFilteredList
            ) {
                binding.recyclerView.setItemAnimator(null) // Disable animations
            }
        }
    }

    /**
     * Picks the list to show: the given one if non-empty, else a copy of audioItems, else a copy
     * of completedAudios. It is sorted in place by the stored mode, submitted to the adapter, and
     * the same list is returned on every branch.
     */
    override fun setListDefaultState(list: ArrayList<MusicEntity>?): ArrayList<MusicEntity>? {
        binding.recyclerView.setItemAnimator(null) // Disable animations
        val musicList1: ArrayList<MusicEntity>

        Log.d("checkPlz", "\n\t setListDefaultState <- Function Is Called")

        if (list.isNullOrEmpty()) {

            if (AudioConverter.audioItems.isNotEmpty()) {
                Log.d(
                    "checkPlz",
                    "\n\t defaultState -> DEFAULT_STATE_MUSIC_LIST : ${AudioConverter.audioItems}"
                )
                Log.d("checkPlz", "\n")
                musicList1 = try {
                    val gson = Gson()
                    // A copy, so this in-place sort does not reorder the shared audioItems.
                    gson.fromJson(gson.toJson(AudioConverter.audioItems), SongListDefaultTypeToken().type)
                } catch (e: Exception) {
                    ArrayList(AudioConverter.audioItems)
                }
            } else {
                val completedAudios = AudioConverter.completedAudios
                Log.d(
                    "checkPlz",
                    "\n\t defaultState -> UTIL_MUSIC_LIST : $completedAudios"
                )
                Log.d("checkPlz", "\n")
                musicList1 = try {
                    val gson = Gson()
                    // Reached only when audioItems is empty: a copy of completedAudios is used
                    // instead.
                    gson.fromJson(gson.toJson(completedAudios), UtilListTypeToken().type)
                } catch (e: Exception) {
                    ArrayList(completedAudios)
                }
            }
        } else {
            // No copy here: the caller's list is sorted in place and given to the adapter, so the
            // caller sees its order change.
            musicList1 = list
            Log.d("checkPlz", "\n\t defaultState -> MUSIC_LIST : $musicList1")
            Log.d("checkPlz", "\n")
        }


        when {
            // Same precedence as sortSongs (name, then size, then duration); when no mode is set,
            // the list is submitted as it is.
            sharedPrefViewModel.isSortByName() -> {
                when {
                    sharedPrefViewModel.isNameAsc() -> {
                        if (musicList1.size > 1) {
                            musicList1.sortWith(TitleAscSortComparator())
                        }
                    }

                    sharedPrefViewModel.isNameDesc() -> {
                        if (musicList1.size > 1) {
                            musicList1.sortWith(TitleDescSortComparator())
                        }
                    }

                    else -> Unit
                }
                allSongsAdapter.submitList(musicList1)
                return musicList1
            }

            sharedPrefViewModel.isSortBySize() -> {
                when {
                    sharedPrefViewModel.isSizeAsc() -> {
                        // Sorting Music List by Size in Ascending Order
                        if (musicList1.size > 1) {
                            musicList1.sortWith(KeyAscSortComparator())
                        }
                    }

                    sharedPrefViewModel.isSizeDesc() -> {
                        // Sorting Music List by Size Descending Order
                        if (musicList1.size > 1) {
                            musicList1.sortWith(KeyDescSortComparator())
                        }
                    }

                    else -> Unit
                }
                allSongsAdapter.submitList(musicList1)
                return musicList1
            }

            sharedPrefViewModel.isSortByDuration() -> {
                when {
                    sharedPrefViewModel.isDurationAsc() -> {
                        if (musicList1.size > 1) {
                            musicList1.sortWith(FieldAscSortComparator())
                        }
                    }

                    sharedPrefViewModel.isDurationDesc() -> {
                        if (musicList1.size > 1) {
                            musicList1.sortWith(FieldDescSortComparator())
                        }
                    }

                    else -> Unit
                }
                allSongsAdapter.submitList(musicList1)
                return musicList1
            }
            // Fallback sorting (No Sorting)
            else -> {
                allSongsAdapter.submitList(musicList1)
                return musicList1
            }
        }
    }

    /**
     * Unlike sortSongs, type picks the field ("duration", "name" or "size"), and only the
     * direction comes from the preferences. It sorts a copy of the adapter's current list, tags
     * each copied item's sorted field, and submits the copy even when nothing was sorted. For
     * example, "size" with isSizeDesc turns pureSize [2, 9, 5] into [9, 5, 2], tags each item
     * "sizeDSC" and returns true; an unknown type returns false and resubmits an unsorted copy.
     */
    override fun updateFilterList(type: String): Boolean {
        val currentList = allSongsAdapter.currentList
        val musicList1: ArrayList<MusicEntity> = try {
            val gson = Gson()
            gson.fromJson(gson.toJson(currentList), object : TypeToken<ArrayList<MusicEntity>>() {}.type)
        } catch (e: Exception) {
            ArrayList(currentList)
        }

        val sorted = when (type) {
            "duration" -> {
                when {
                    sharedPrefViewModel.isDurationAsc() -> {
                        for (item in musicList1) {
                            // The tags go on the copies, so the previously submitted items keep
                            // their old tag unless the copy fell back to sharing them.
                            item.sorted = "durationASC"
                        }
                        if (musicList1.size > 1) {
                            musicList1.sortWith(DurationAscendingComparator())
                        }
                        true
                    }

                    sharedPrefViewModel.isDurationDesc() -> {
                        for (item in musicList1) {
                            item.sorted = "durationDSC"
                        }
                        if (musicList1.size > 1) {
                            musicList1.sortWith(DurationDescendingComparator())
                        }
                        true // Return true when a duration-based sort is applied.
                    }

                    else -> false
                }
            }

            "name" -> {
                when {
                    sharedPrefViewModel.isNameAsc() -> {
                        for (item in musicList1) {
                            item.sorted = "nameASC"
                        }
                        if (musicList1.size > 1) {
                            musicList1.sortWith(NameAscendingComparator())
                        }
                        true
                    }

                    sharedPrefViewModel.isNameDesc() -> {
                        for (item in musicList1) {
                            item.sorted = "nameDSC"
                        }
                        if (musicList1.size > 1) {
                            musicList1.sortWith(NameDescendingComparator())
                        }
                        true
                    }

                    else -> false
                }
            }

            "size" -> {
                when {
                    sharedPrefViewModel.isSizeAsc() -> {
                        for (item in musicList1) {
                            item.sorted = "sizeASC"
                        }
                        if (musicList1.size > 1) {
                            musicList1.sortWith(SizeAscendingComparator())
                        }
                        true
                    }

                    sharedPrefViewModel.isSizeDesc() -> {
                        for (item in musicList1) {
                            item.sorted = "sizeDSC"
                        }
                        if (musicList1.size > 1) {
                            musicList1.sortWith(SizeDescendingComparator())
                        }
                        true
                    }

                    else -> false
                }
            }

            else -> false
        }
        allSongsAdapter.submitList(musicList1)
        return sorted
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be set before this call; nothing here inflates it.
        return binding.root
    }

    /**
     * Resyncs the bottom bar only for a loaded song in the READY state and otherwise leaves it as
     * it was; a song set to play (playWhenReady) shows the pause icon.
     */
    override fun onResume() {
        super.onResume()
        Log.d("musicLog", "\n\tonResume IS CALLED")

        val song = musicServiceConnection.currentSong()
        if (song != null) {
            val value = musicServiceConnection.playbackState.value
            if (value.playbackState == PlayStatus.READY) {
                if (value.playWhenReady) {
                    binding.playPauseButton.setImageResource(R.drawable.pause_icon)
                } else {
                    binding.playPauseButton.setImageResource(R.drawable.play_icon)
                }
                binding.bottomaudioViewBar.show()
                binding.bottomSongTitle.text = song.title
                glide.load(song.artUri).centerCrop().into(binding.songThumbnail)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {

            backButton.setOnClickListener {
                // Goes through the dispatcher, so any registered back callbacks run before the
                // default back action.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // The layout and the button run the same toggle, with completedAudios as the queue.
            playPauseLayout.setOnClickListener {
                playPauseAudioFilesActions(
                    audioItems = AudioConverter.completedAudios,
                    selectedMusicItem = musicServiceConnection.currentSong()
                )
            }

            skipNextBtn.setOnClickListener {
                skipToNextActions()
            }

            playPauseButton.setOnClickListener {
                playPauseAudioFilesActions(
                    audioItems = AudioConverter.completedAudios,
                    selectedMusicItem = musicServiceConnection.currentSong()
                )
            }
            bottomaudioViewBar.setOnClickListener {
                AudioConverter.takeMeButtonHit =
                    AudioConverter.isPlayerView
                AudioConverter.isPlayerViewVisible.setValue(
                    false
                )
            }
        }

        // Only with permission: the value isAllDataFetched passes to the lambda goes to
        // setFavouriteList.
        if (hasStoragePermission()) {
            activity?.runOnUiThread {
                mDataFetcher.isAllDataFetched(
                    libraryViewModel
                ) {
                    allSongsAdapter.setFavouriteList(it)
                }
            }
        }

        // Gives the adapter the delete and rename launchers, so row menus can start requests whose
        // results return to the launchers declared above.
        allSongsAdapter.setListeners(
            context = hostActivity(),
            favouriteViewModel = favouriteViewModel,
            rootLayout = binding.root,
            listener = SongClickListener(this),
            clickEvent = "Main_Audio_Songs_click",
            threeDotClickEvent = "Audio_three_dot_click",
            mDelAudioFileLauncher = deleteAudioFileLauncher,
            mRenameAudioFileLauncher = renameAudioFileLauncher
        )

        Log.d("musicLog", "\n\t ==> * OnViewCreated isDataFetching -> ${mDataFetcher.isFetching}")
        // Not fetching with no songs starts a fetch; songs already present, whether or not a fetch
        // is running, show the loading state and post populateSongList. A running fetch with no
        // songs does nothing here.
        if (!mDataFetcher.isFetching) {
            Log.d(
                "musicLog",
                "alReadyFetched submitList: Start :${formatDateTime(System.currentTimeMillis())}"
            )
            val musicList = AudioConverter.completedAudios
            Log.d("musicLog", "\n\t ==> * OnViewCreated Music List Is Empty -> ${musicList.isEmpty()}")
            if (musicList.isEmpty()) {
                // Set before fetchAllAudioSongs, so the completion callback is in place when the
                // fetch ends; it replaces any earlier listener.
                mDataFetcher.listener = object : FetchCompleteListener {
                    override fun currentProgress(millisFinished: Long) {
                    }

                    // populateSongList takes its songs from AudioConverter.completedAudios.
                    override fun onFetchComplete(audioFileList: ArrayList<MusicEntity>) {
                        activity?.runOnUiThread {
                            binding.apply {
                                recyclerView.setItemAnimator(null) // Disable animations
                                loadingPanel.visibility = View.VISIBLE
                                val handler = Handler(Looper.getMainLooper())
                                // populateSongList runs in a later main-thread message, after the
                                // loading panel has been set visible.
                                handler.postDelayed(
                                    { populateSongList() },
                                    10
                                )
                            }
                        }
                    }
                }
                mDataFetcher.fetchAllAudioSongs(
                    hostActivity(),
                    libraryViewModel
                )
            } else {
                showLoadingState()
                // populateSongList runs in a later main-thread message, after the changes made by
                // showLoadingState.
                Handler(Looper.getMainLooper()).postDelayed({
                    populateSongList()
                }, 10)

            }
        } else {
            if (AudioConverter.completedAudios.isNotEmpty()) {
                showLoadingState()
                Handler(Looper.getMainLooper()).postDelayed({
                    populateSongList()
                }, 10)
            }
        }

        // Empty callback: this call only sets the permission prompt's visibility for the current
        // permission state.
        withStoragePermission { }

        binding.apply {
            permissionBtn.setOnClickListener {
                requestStoragePermission()
            }

            refreshButton.setOnClickListener {
                // Refresh rebuilds the list from completedAudios; it does not start a new fetch.
                populateSongList()
            }
        }

        // Only READY states change the icon; other states leave it as it was last set.
        lifecycleScope.launch {
            musicServiceConnection.playbackState.collect { state ->
                if (state.playbackState == PlayStatus.READY) {
                    binding.playPauseButton.setImageResource(
                        if (state.playWhenReady) R.drawable.pause_icon else R.drawable.play_icon
                    )
                }
            }
        }
        lifecycleScope.launch {
            // Any change to the favourites redraws every row.
            favouriteViewModel.favouriteSongs.collect {
                allSongsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The bottom bar's play/pause: toggles the song the player has loaded; with none loaded, plays
     * selectedMusicItem (or the first song) in the queue of audioItems.
     */
    fun playPauseAudioFilesActions(audioItems: ArrayList<MusicEntity>, selectedMusicItem: MusicEntity?) {
        // A loaded song is toggled through playAudioFile, and both arguments are ignored.
        if (musicServiceConnection.isSongLoaded()) {
            musicServiceConnection.playAudioFile()
            return
        }
        // Returns without playing when no song is given and audioItems is empty.
        val song = selectedMusicItem ?: audioItems.firstOrNull() ?: return
        // indexOf gives -1 for a song not in audioItems, and coerceAtLeast turns that into 0, so
        // such a song plays with index 0.
        musicServiceConnection.playSongs(
            list = audioItems,
            song = song,
            songIndex = audioItems.indexOf(song).coerceAtLeast(0),
            onSuccess = {},
            onFailure = {},
            source = MusicServiceConnection.Source.ALL_SONGS
        )
    }

    /** The bottom bar's next button. */
    fun skipToNextActions() = musicServiceConnection.skipNext()

    /** A string of this screen's resources, for the adapter's toasts. */
    fun str(id: Int): String = getString(id)

    /** The permission button: asks for the storage permissions through this screen's launchers. */
    fun requestStoragePermission() = requestMediaPermissions(storagePermissionLauncher, permissionRequestLauncher)
}

