package app.playlist

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.FavouriteVideoListener
import androidx.lifecycle.Observer
import app.listeners.RowActionClickListener
import app.listeners.VideoAdapter2
import app.listeners.ViewClickDispatcher
import app.media.FragmentResultHandler as DeleteAudioResultHandler
import app.media.connection.MusicServiceConnection
import app.media.entity.FavouriteVideoEntity
import app.ui.binding.UnfavouriteDialogBinding
import app.ui.binding.VideoFavouriteFragmentBinding
import com.google.gson.Gson
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * The Favourites tab's video page (SearchVideoFragment page 0): the favourite videos from the
 * database (FavouriteViewModel), played by a tap, selected by a long press (checkedCount), removed
 * singly or by selection (RowActionClickListener → DeleteFavoriteVideoCoroutine), filtered by the
 * favourites search bar.
 */
class VideoFavFragment : HiltVideoFavFragment(), FavouriteVideoListener {

    /**
     * These LiveData are static: their values outlive this fragment's view and are read by other
     * screens.
     */
    companion object {
        /** How many favourite videos there are; drives the list / empty state. */
        @JvmField
        val videoCount = MutableLiveData<Int>()

        /** How many favourite videos are selected; SearchVideoFragment shows it in its toolbar. */
        @JvmField
        val checkedCount = MutableLiveData<Int>()

        /** The adapters publish the selection count under this name too: the same LiveData. */
        @JvmField
        val selectedCount = checkedCount

        /** Size of the favourites list when last loaded (all selected ⇔ checkedCount == emptyCount). */
        @JvmField
        var emptyCount: Int = 0

        fun logDebug(fragment: VideoFavFragment, message: String) {
            Log.d("VideoFavFragmentLOG", message)
        }
    }

    lateinit var binding: VideoFavouriteFragmentBinding
    lateinit var favouriteAdapter: VideoAdapter2
    lateinit var musicServiceConnection: MusicServiceConnection
    val favouriteViewModel: FavouriteViewModel by viewModels()

    /** The favourites as last loaded; pendingVideos is the snapshot the next load is compared to. */
    var favourites = ArrayList<FavouriteVideoEntity>()
    var pendingVideos = ArrayList<FavouriteVideoEntity>()
    var isLoaded = false

    /**
     * The two launchers requestMediaPermissions takes (ViewClickDispatcher case 7, ClickDispatcher
     * case 6): a single permission before Android 13, and the media permissions from it, whose
     * result DeleteAudioResultHandler case 13 handles.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) onPermissionsGranted() else onPermissionsDenied()
    }

    @JvmField
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        DeleteAudioResultHandler(13, this)::onActivityResult
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is wired before it is attached to the RecyclerView, so its first bind
        // already has these fields.
        favouriteAdapter.player = this
        favouriteAdapter.favouriteViewModel = favouriteViewModel
        favouriteAdapter.context = requireActivity()
        favouriteAdapter.query = ""
        binding.favVideoRV.layoutManager = LinearLayoutManager(requireActivity())
        binding.favVideoRV.adapter = favouriteAdapter
        // With no item animator, selection and checkbox changes show at once, without change
        // animations.
        binding.favVideoRV.itemAnimator = null
        binding.permissionBtn.setOnClickListener(ViewClickDispatcher(this, 7))
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        videoCount.observe(viewLifecycleOwner, Observer(FavouriteCountObserver(this)))
        // One of the two paths runs on every view creation.
        if (hasMediaPermissions()) onPermissionsGranted() else showPermissionPrompt()
    }

    fun onPermissionsGranted() {
        hidePermissionViews()
        ObserveFavouritesAction(this).invoke()
    }

    fun onPermissionsDenied() {
        // A denial shows the empty state, not the permission prompt.
        setListVisible(false)
    }

    fun showPermissionPrompt() {
        binding.favVideoRV.visibility = View.GONE
        binding.noFavouriteVideo.visibility = View.GONE
        binding.emptyFavouriteVideoText.visibility = View.GONE
        binding.permissionImg.visibility = View.VISIBLE
        binding.permissionRequiredTxt.visibility = View.VISIBLE
        binding.permissionDesc.visibility = View.VISIBLE
        binding.permissionBtn.visibility = View.VISIBLE
    }

    private fun hidePermissionViews() {
        binding.permissionImg.visibility = View.GONE
        binding.permissionRequiredTxt.visibility = View.GONE
        binding.permissionDesc.visibility = View.GONE
        binding.permissionBtn.visibility = View.GONE
        binding.scopePermission.visibility = View.GONE
    }

    /** The list when there are favourites, the empty state otherwise. */
    fun setListVisible(visible: Boolean) {
        binding.favVideoRV.visibility = if (visible) View.VISIBLE else View.GONE
        binding.noFavouriteVideo.visibility = if (visible) View.GONE else View.VISIBLE
        binding.emptyFavouriteVideoText.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun showList() = setListVisible(true)

    fun updateCountLabel() {
        // This counts the adapter's current list, which may be filtered. With 10 favourites and a
        // search matching 3, it sets 3.
        videoCount.value = favouriteAdapter.currentList.size
    }

    /** Shows the favourites as loaded, none selected. */
    fun setupRecyclerView() {
        favouriteAdapter.selectionMode = false
        // A copy is submitted so that flags set on rows never touch favourites.
        favouriteAdapter.submitList(copyOf(favourites))
        videoCount.value = favourites.size
        checkedCount.value = 0
    }

    private fun copyOf(list: List<FavouriteVideoEntity>) = deepCopy(ArrayList(list))

    override fun onSearch(query: String) {
        favouriteAdapter.query = query
        // The match is a case-insensitive substring; an empty query matches every favourite.
        favouriteAdapter.submitList(copyOf(favourites.filter { it.title.contains(query, ignoreCase = true) }))
    }

    override fun onSearchClosed() {
        favouriteAdapter.query = ""
        favouriteAdapter.submitList(copyOf(favourites))
    }

    override fun onSelectionCleared() = onUnselectAll()

    override fun onSelectAll() {
        // The current items are copied before their flags change. Changing them in place would
        // leave DiffUtil no difference to rebind.
        val list = copyOf(favouriteAdapter.currentList)
        list.forEach {
            it.isSelected = true
            it.isCheckBoxVisible = true
        }
        favouriteAdapter.selectionMode = true
        favouriteAdapter.submitList(list)
        // The count is the visible list's size, so during a search only the matches are selected.
        checkedCount.value = list.size
    }

    override fun onUnselectAll() {
        val list = copyOf(favouriteAdapter.currentList)
        list.forEach {
            it.isSelected = false
            it.isCheckBoxVisible = false
        }
        favouriteAdapter.selectionMode = false
        favouriteAdapter.submitList(list)
        checkedCount.value = 0
    }

    /**
     * The unfavourite button of the selection header (ScreenClickDispatcher case 4): asks to
     * confirm, then RowActionClickListener case 7 removes the selected favourites.
     */
    override fun onEmptySelection() {
        val dialogBinding = UnfavouriteDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // A transparent window lets the dialog layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialogBinding.removeButton.setOnClickListener(RowActionClickListener(this, 7, dialog))
        dialogBinding.cancelButton.setOnClickListener { dialog.cancel() }
        dialog.show()
    }

    override fun onRefresh() {
        // Without permission a refresh does nothing, and the prompt stays.
        if (hasMediaPermissions()) onPermissionsGranted()
    }

    /**
     * updatedList is submitted as is, not copied, so the caller's list and its items become the
     * adapter's.
     */
    override fun updateFavourites(updatedList: ArrayList<FavouriteVideoEntity>) {
        updatedList.forEach {
            it.isSelected = false
            it.isCheckBoxVisible = false
        }
        favouriteAdapter.selectionMode = false
        favouriteAdapter.submitList(updatedList)
        videoCount.value = updatedList.size
        checkedCount.value = 0
    }
}

/** A deep copy of a favourites list through Gson; a shallow copy if that fails. */
internal fun deepCopy(list: ArrayList<FavouriteVideoEntity>): ArrayList<FavouriteVideoEntity> = try {
    val gson = Gson()
    gson.fromJson(gson.toJson(list), FavouriteItemListType().type)
} catch (e: Exception) {
    // If the Gson copy fails, this shallow copy shares its items with list.
    ArrayList(list)
}
