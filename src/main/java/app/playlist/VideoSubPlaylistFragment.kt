package app.playlist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.PlaylistActionListener
import app.listeners.PlaylistAdapter
import app.media.model.PlaylistItem
import app.player.listeners.ScreenClickHandler as ViewClickHandler
import app.switcher.KeyboardHelper
import app.ui.binding.VideoSubPlaylistBinding
import app.listeners.ViewClickDispatcher
import app.media.ScreenResultListener as CompleteListenerWrapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The Video tab's third page (the DI also names it PlaylistFragment): the user's video playlists
 * with their video counts, from PlayListViewModel.playlistsLiveData. "+" (VideoFragment's
 * addPlaylistButton, ViewClickHandler case 9) opens the create dialog; a long press starts
 * selection, whose count is playlistCount; DialogClickListener case 8 deletes the selected ones
 * through DeletePlaylistsCoroutine; a tap opens PlayListActivity (PlaylistAdapter).
 */
class VideoSubPlaylistFragment : HiltVideoSubPlaylistFragment(), PlaylistActionListener {

    /**
     * These LiveData are static and shared with VideoFragment and the adapters, and they outlive
     * this fragment's view.
     */
    companion object {
        /**
         * The number of selected playlists; 0 when none is selected. VideoFragment shows it in its
         * toolbar and the adapters reset it.
         */
        @JvmField
        val playlistCount = MutableLiveData<Int>()

        /** The list position the page returns to once the permission result reloads it. */
        @JvmField
        val positionData = MutableLiveData<Int>()

        fun logDebug(fragment: VideoSubPlaylistFragment, message: String) {
            Log.d("videoSubPlayLOG", message)
        }

        /**
         * Deletes the playlists with these ids and their video rows, then drops the selected
         * items from currentList (a copy of the adapter's list).
         */
        suspend fun deletePlaylists(
            fragment: VideoSubPlaylistFragment,
            currentList: ArrayList<PlaylistItem>,
            playlistIds: ArrayList<Long>,
            selectedPlaylists: ArrayList<PlaylistItem>
        ) {
            // The database work runs on IO. currentList is changed afterwards, on the caller's
            // dispatcher.
            withContext(Dispatchers.IO) {
                val dao = fragment.playlistViewModel.playlistDAO
                dao.deleteMany(playlistIds)
                // touch deletes the VideoEntity rows that belong to one playlist.
                playlistIds.forEach { dao.touch(it) }
            }
            // Matching uses equals. ids and selected are expected to come from one collectSelected
            // pass over the same list.
            currentList.removeAll(selectedPlaylists.toSet())
            logDebug(fragment, "Deleted playlists $playlistIds")
        }
    }

    /**
     * Gson type of the adapter's list, for the deep copy DialogClickListener makes before a delete.
     */
    class PlaylistListType : TypeToken<ArrayList<PlaylistItem>>()

    /**
     * Deletes the selected playlists (DialogClickListener case 8), then shows the rest with no
     * row selected and leaves selection mode.
     */
    class DeletePlaylistsCoroutine(
        private val fragment: VideoSubPlaylistFragment,
        private val playlists: ArrayList<PlaylistItem>,
        private val playlistIds: ArrayList<Long>,
        private val selectedPlaylists: ArrayList<PlaylistItem>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            deleteAllPlaylistsJob(fragment, playlists, playlistIds, selectedPlaylists)
            // The UI reset waits for the delete to finish and runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                fragment.setPlaylistDefaultState(playlists)
            }
        }
    }

    lateinit var binding: VideoSubPlaylistBinding
    lateinit var playListAdapter: PlaylistAdapter
    val playlistViewModel: PlayListViewModel by viewModels()
    private val favouriteViewModel: FavouriteViewModel by viewModels()

    /** The playlists with their counts, as last loaded (BuildPlaylistSummaries fills it). */
    var playlists = ArrayList<PlaylistItem>()

    /** Analytics event of the create-playlist button. */
    val requestKey = "Main_video_Playlist_Create"

    /** Result of the media permission request (CompleteListenerWrapper's default case). */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CompleteListenerWrapper(17, this)::onActivityResult
    )

    /** Single-permission request used on older systems; a grant reloads the list. */
    @JvmField
    val createPlaylistLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) runWithLoading(ShowLoadingStateAction(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built per view because it holds binding.createNewPlayList, which belongs
        // to this view.
        playListAdapter = PlaylistAdapter(
            activity = requireActivity() as AppCompatActivity,
            playListViewModel = playlistViewModel,
            favouriteViewModel = favouriteViewModel,
            playlistActionListener = this,
            inputController = inputController,
            prepareRenameDialogInput = binding.createNewPlayList
        )
        binding.playlistRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = playListAdapter
            // With no item animator, selection changes show at once.
            itemAnimator = null
        }
        binding.createNewPlayList.setOnClickListener(ViewClickHandler(9, this))
        binding.permissionBtn.setOnClickListener(ViewClickDispatcher(this, 8))
        // This is the first load. Without permission it shows the permission prompt instead.
        runWithLoading(ShowLoadingStateAction(this))
    }

    /**
     * With media permission: runs action and observes the playlists; without it the permission
     * prompt is shown.
     */
    fun runWithLoading(action: () -> Unit) {
        if (!hasMediaPermissions()) {
            showPermissionDenied()
            return
        }
        hidePermissionViews()
        // action runs before the observers are attached, so its state is set before the first
        // emission.
        action()
        // One observer at a time: a reload after a permission grant replaces the earlier one.
        playlistViewModel.favouritesLiveData.removeObservers(viewLifecycleOwner)
        // The playlists are observed anew with each list of the playlists' video rows, so the counts follow a
        // video added or removed as well as a playlist made, renamed or deleted (BuildPlaylistSummaries).
        playlistViewModel.favouritesLiveData.observe(viewLifecycleOwner) { videos ->
            playlistViewModel.playlistsLiveData.removeObservers(viewLifecycleOwner)
            playlistViewModel.playlistsLiveData.observe(viewLifecycleOwner, Observer(BuildPlaylistSummaries(this, videos)::invoke))
        }
    }

    /** Runs a view-state action on the main thread. */
    fun applyUiState(action: () -> Unit) {
        // With no activity attached, the action is dropped without running.
        activity?.runOnUiThread { action() }
    }

    /** The empty state is shown when there is no playlist, the list otherwise. */
    private fun showEmptyState(empty: Boolean) {
        // The list and the two empty-state views always switch together.
        binding.playlistRecyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.emptyStateView.visibility = if (empty) View.VISIBLE else View.GONE
        binding.emptyStateText.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun hidePermissionViews() {
        binding.permissionImg.visibility = View.GONE
        binding.permissionRequiredTxt.visibility = View.GONE
        binding.permissionDesc.visibility = View.GONE
        binding.permissionBtn.visibility = View.GONE
        binding.scopePermission.visibility = View.GONE
    }

    fun hideProgress() {
        // This hides both the list and the empty state, leaving only what the caller shows next.
        binding.playlistRecyclerView.visibility = View.GONE
        binding.emptyStateView.visibility = View.GONE
        binding.emptyStateText.visibility = View.GONE
    }

    fun showPermissionDenied() {
        hideProgress()
        binding.permissionImg.visibility = View.VISIBLE
        binding.permissionRequiredTxt.visibility = View.VISIBLE
        binding.permissionDesc.visibility = View.VISIBLE
        binding.permissionBtn.visibility = View.VISIBLE
    }

    /** A playlist can be created once the media permission is held. */
    fun canCreatePlaylist(): Boolean {
        // true has no side effect; false also switches to the permission views.
        if (hasMediaPermissions()) return true
        showPermissionDenied()
        return false
    }

    fun getKeyboardUtils(): KeyboardHelper = inputController

    /** The main-thread context the playlist coroutines return to for their UI work. */
    fun appScope(): CoroutineContext = mainCoroutineScope

    /** Splits the selected playlists of the list into their ids and the items. */
    fun collectSelected(
        list: ArrayList<PlaylistItem>,
        ids: ArrayList<Long>,
        selected: ArrayList<PlaylistItem>
    ) {
        // Order is kept, so ids[i] is the id of selected[i].
        for (item in list) {
            if (item.isSelected) {
                ids.add(item.id)
                selected.add(item)
            }
        }
    }

    /** A deep copy through Gson, so changing the copy leaves the adapter's items alone. */
    private fun copyOf(list: List<PlaylistItem>): ArrayList<PlaylistItem> = try {
        val gson = Gson()
        gson.fromJson(gson.toJson(list), PlaylistListType().type)
    } catch (e: Exception) {
        // If the Gson copy fails, this shallow copy shares its items with list.
        ArrayList(list)
    }

    override fun searchPlaylists(query: String) {
        // Each query filters the full loaded list, not the adapter's current list. An empty query
        // brings back every playlist.
        val filtered = playlists.filter { it.name.contains(query, ignoreCase = true) }
        playListAdapter.submitList(copyOf(filtered))
    }

    override fun setPlaylistDefaultState(list: ArrayList<PlaylistItem>?) {
        // null stands for the loaded playlists.
        val items = copyOf(list ?: playlists)
        items.forEach {
            it.isSelected = false
            it.isSelectable = false
        }
        // The flag is set before submitList, so rebound rows see non-selectable mode.
        playListAdapter.isPlaylistSelectable = false
        playlistCount.value = 0
        playListAdapter.submitList(items)
        // The empty state follows the list just shown, so deleting the last playlist brings it up.
        showEmptyState(items.isEmpty())
    }

    /** Select-all from the toolbar. */
    override fun onListSelected() {
        val items = copyOf(playListAdapter.currentList)
        items.forEach {
            it.isSelected = true
            it.isSelectable = true
        }
        playListAdapter.isPlaylistSelectable = true
        // The count is the visible list's size: a search showing 4 of 9 playlists selects and
        // counts 4.
        playlistCount.value = items.size
        playListAdapter.submitList(items)
    }

    override fun onListDeselected() {
        setPlaylistDefaultState(copyOf(playListAdapter.currentList))
    }

    override fun onSelectionStarted(position: Int, list: ArrayList<PlaylistItem>) {
        // list is submitted as given, not copied.
        playListAdapter.isPlaylistSelectable = true
        playListAdapter.submitList(list)
    }

    override fun setActionsEnabled(enabled: Boolean) {
        binding.createNewPlayList.isEnabled = enabled
    }

    override fun closeOpenPlaylist() {
        // The full loaded list comes back with nothing selected.
        setPlaylistDefaultState(null)
    }

    override fun onDeleteVideo() {
        setPlaylistDefaultState(null)
    }

    override fun onAction() {
        // The count is rebuilt from the adapter's list. With 2 of 5 rows selected it sets 2.
        playlistCount.value = playListAdapter.currentList.count { it.isSelected }
    }
}
