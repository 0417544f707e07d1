/*
 * Shows the user's favourite videos in a list that only appears once storage access is granted,
 * with search, selection and a "more" menu of actions. Almost every view change goes through
 * updatePermissionState: with permission it hides the permission views and then runs the given
 * block, and without it it shows the permission prompt instead. The shared flag
 * AudioConverter.isFlagY is true only while the search bar is open, and isSelecting and
 * updateFavourites read it. The companion LiveData favouriteCount drives whether the list or the
 * empty state shows. binding and favouriteAdapter must be assigned before onCreateView, which
 * returns binding.root without inflating anything.
 */
package app.creation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.FavouriteActionListener
import app.callbacks.FavouriteVideoListener
import config.AppState
import androidx.activity.result.contract.ActivityResultContracts.GetContent as PickImageContract
import app.contracts.RequestPermissionContract
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import app.media.entity.FavouriteVideoEntity
import app.switcher.VideoCache as AudioConverter
import app.ui.binding.FavouriteFragmentBinding2 as FavouriteFragmentBinding
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

/**
 * Receives video and list events from the adapter through the two listener interfaces and forwards
 * them to the matching methods below.
 */
class FavouriteFragment : HiltFragmentBaseB(), FavouriteVideoListener, FavouriteActionListener {
    /**
     * Set to true when the search button is tapped; editing is set to true when selection mode
     * starts from the more menu.
     */
    @JvmField var searching = false
    @JvmField var editing = false

    /**
     * Holds the last list that loadFavourites received, and is the source for search filtering and
     * play-all. The view model callback replaces this reference rather than filling the cleared
     * list.
     */
    @JvmField var favourites: ArrayList<FavouriteVideoEntity> = arrayListOf()
    /**
     * Scoped to this fragment and created lazily the first time loadFavourites uses it.
     */
    private val favouriteViewModel: FavouriteViewModel by viewModels()

    lateinit var binding: FavouriteFragmentBinding
    lateinit var favouriteAdapter: FavouriteAdapter
    /**
     * The callback runs through updatePermissionState, which checks hasStoragePermission again, so
     * the list is attached only when the result is all granted and the check passes.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        RequestPermissionContract()
    ) { result ->
        //update permission state after user's interaction

        updatePermissionState {
            if (result.allGranted) setupRecyclerView()
        }
    }

    /**
     * The uri is null when the picker is cancelled, and then nothing happens; a picked image only
     * triggers navigation, and the uri itself is not passed on.
     */
    private val imagePickerLauncher: ActivityResultLauncher<String> = this.registerForActivityResult(
        PickImageContract(),
    ) { uri ->
        if (uri != null) {
            NavigationUtils.safeNavigate(findNavController(), R.id.selectPlaylistFragment)
        }
    }

    /**
     * Handles the return from the overlay-permission screen opened from the PIP menu item.
     * Environment.isExternalStorageManager exists only from API 30 (R), and the short-circuiting
     * && keeps it from being called on older versions.
     */
    @JvmField val settingsLauncher =
        registerForActivityResult(StartActivityContract()) {
            updatePermissionState {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && Environment.isExternalStorageManager()) setupRecyclerView()

            }

        }

    /**
     * There are three cases; for example, visible = true without storage permission keeps the
     * title bar and hides the search bar, just as visible = false does. Only the open search bar
     * sets AudioConverter.isFlagY to true.
     */
    fun setSearchVisible(visible: Boolean) {
        binding.apply {
            if (visible && !hasStoragePermission()) {
                titleBar.visible()
                searchBar.gone()
                AudioConverter.isFlagY = false
            } else if (visible && hasStoragePermission()) {
                // invisible, not gone, so the title bar keeps its space in the layout while the
                // search bar covers it.
                titleBar.invisible()
                searchBar.visible()
                searchInput.text.clear()
                searchInput.requestFocus()
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is requested only after searchInput takes focus, so typing goes
                // into the cleared search field.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                AudioConverter.isFlagY = true
            } else {
                titleBar.visible()
                searchBar.gone()
                AudioConverter.isFlagY = false
            }
        }
    }

    companion object {
        /**
         * Because they live in the companion, these outlive any single fragment instance. Neither
         * has an initial value, so the observers in onViewCreated do not fire until a value is
         * set.
         */
        @JvmField val favouriteCount = MutableLiveData<Int>()
        @JvmField val emptyState = MutableLiveData<Int>()
    }

    /**
     * Builds a fresh LinearLayoutManager on the host activity each time it is called and attaches
     * the shared adapter; the permission callbacks call it.
     */
    fun setupRecyclerView() {
        binding.apply {
            val layoutManager = LinearLayoutManager(requireHostActivity())
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = favouriteAdapter
        }
    }

    /**
     * Both branches go through updatePermissionState, so without storage permission the permission
     * prompt shows and neither the list nor the empty views are switched on.
     */
    fun updateListVisibility(isShow: Boolean) {
        binding.apply {
            if (isShow) {
                updatePermissionState {
                    recyclerView.visible()
                    emptyImage.gone()
                    emptyText.gone()
                }
            } else {
                updatePermissionState {
                    recyclerView.gone()
                    emptyImage.visible()
                    emptyText.visible()
                }
            }
        }
    }

    // Handle storage permissions for Android 10 and above
    private fun updatePermissionState(onPermissionGranted: () -> Unit) {
        // In the granted branch the permission views are hidden before the callback runs, so the
        // callback's visibility changes have the final say.
        if (hasStoragePermission()) {
            binding.playAllButton.gone()
            binding.permissionView.gone()
            binding.infoCard.gone()
            binding.permissionMessage.gone()
            binding.permissionButton.gone()
            binding.settingsButton.gone()
            onPermissionGranted()
        } else {
            // Without permission, the recycler view keeps its current visibility and only the
            // empty views are hidden behind the prompt; the message text is set again on every
            // call.
            binding.playAllButton.gone()
            binding.infoCard.gone()
            binding.permissionMessage.text =
                requireHostActivity().getString(R.string.androidten_storage_permission)
            binding.emptyImage.gone()
            binding.emptyText.gone()
            binding.permissionView.visible()
            binding.permissionMessage.visible()
            binding.permissionButton.visible()
            binding.settingsButton.visible()
        }
    }

    override fun onVideoDeleted(videoId: String) {
        TODO()
    }

    /**
     * This returns the search flag, and it also reloads the favourites whenever that flag is true,
     * so each call while the search bar is open refreshes the list.
     */
    override fun isSelecting(): Boolean {
        val flag = AudioConverter.isFlagY
        if (flag) {
            loadFavourites()
        }
        return flag
    }


    /**
     * The item animator is cleared in both branches so the new list shows without change
     * animations. The flag decides whether the list goes in as selectedList or as defaultList.
     */
    override fun updateFavourites(updatedList: ArrayList<FavouriteVideoEntity>) {
        if (AudioConverter.isFlagY) {
            binding.recyclerView.itemAnimator = null
            favouriteAdapter.submitListWithSelection(selectedList = updatedList)
        } else {
            binding.recyclerView.itemAnimator = null
            favouriteAdapter.submitListWithSelection(defaultList = updatedList)
        }
    }

    /**
     * favouriteCount is set from favourites.size after the view model call; through the observer,
     * 0 shows the empty state and any other count shows the list.
     */
    override fun loadFavourites() {
        favourites.clear()
        favouriteViewModel.getAllFavouriteVideos { favouriteList ->
            favourites = favouriteList as ArrayList<FavouriteVideoEntity>
        }
        favouriteCount.value = favourites.size
        if (favourites.isNotEmpty()) {
            updateListVisibility(true)
            favouriteCount.value = favourites.size
        }
        // Submitting an empty list first means the adapter gets two separate submissions, even
        // when favourites is the same instance it already holds.
        favouriteAdapter.submitList(emptyList())
        favouriteAdapter.submitList(favourites)
    }

    /**
     * The inflater and container are not used; binding.root is returned as it is.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        // Refresh data when the fragment is resumed
        favouriteAdapter.notifyDataSetChanged()
    }

    override fun onSelectionCleared() {
        TODO()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The banner fields inherited from the base class are set before setupBanner() is called.
        isBannerEnabled = AppState.adsEnabled
        bannerContainer = binding.bannerContainer
        screenName = "Favt_Screen"
        tabTitle = getString(R.string.favt_tab_collapsible)
        isTabEnabled = true
        setupBanner()
        // Both observers are tied to the fragment's view lifecycle, so they are removed when the
        // view is destroyed.
        favouriteCount.observe(
            viewLifecycleOwner
        ) { count ->
            binding.apply {
                // Any count other than 0 counts as content, so the list shows.
                if (count != 0) {
                    updateListVisibility(true)
                } else {
                    updateListVisibility(false)
                }
            }
        }
        emptyState.observe(
            viewLifecycleOwner
        ) { count ->
            binding.emptyImage.isVisible = count == 0
            binding.emptyText.isVisible = count == 0
        }

        binding.apply {
            // Visibility is decided once, from the permission state when the view is created.
            moreButton.isVisible = hasStoragePermission()

            backButton.setOnClickListener {
                // If the fragment has no activity, the safe call makes the tap do nothing.
                activity?.invokeDynamic(TabSelector.TAB_HOME)
            }
            searchButton.setOnClickListener {
                searching = true
                setSearchVisible(true)
            }
            sortButton.setOnClickListener {
                // Once a sort is chosen, the callback reloads the favourites so the list is shown
                // in the new order.
                SortUtils.showSortSelectionSheet(parentFragmentManager, 2) {
                    loadFavourites()
                }
            }
            moreButton.setOnClickListener {
                VideoMoreBottomSheet(this@FavouriteFragment).apply {
                    onMoreMenuItemClick2 = {
                        when (it) {
                            MoreAction.PICK_IMAGE -> {
                                imagePickerLauncher.launch("image/*") // Launch the gallery to pick an image
                            }

                            MoreAction.PIP -> {

                                // PIP needs the host's audio permission and at least Lollipop;
                                // after those checks, it opens the overlay-permission screen
                                // through settingsLauncher, and that launcher's callback handles
                                // the return.
                                if (!requireHostActivity().hasAudioPermission()) {
                                    showStyledToast(requireActivity(), getString(R.string.permission_denied), ToastType.INFO)
                                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                    showStyledToast(requireActivity(), getString(R.string.permission_denied), ToastType.INFO)
                                } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                                    SettingsNavigator.startOverlayPermission(
                                        requireActivity(), settingsLauncher
                                    )
                                } else {
                                    SettingsNavigator.startOverlayPermission(
                                        requireActivity(), settingsLauncher
                                    )
                                }
                            }

                            MoreAction.EXTRACT -> {

                                // EXTRACT and CONVERT check the host's audio permission, while
                                // FILE_MANAGER checks storage permission and shows an ERROR toast
                                // instead of INFO.
                                if (!requireHostActivity().hasAudioPermission()) {
                                    showStyledToast(requireActivity(), getString(R.string.permission_denied), ToastType.INFO)

                                } else {
                                    NavigationUtils.safeNavigate(
                                        findNavController(),
                                        R.id.audioExtractLinkFragment
                                    )
                                }
                            }

                            MoreAction.CONVERT -> {

                                if (!requireHostActivity().hasAudioPermission()) {
                                    showStyledToast(requireActivity(), getString(R.string.permission_denied), ToastType.INFO)

                                } else {
                                    NavigationUtils.safeNavigate(
                                        findNavController(), R.id.audioConvertorFragment
                                    )
                                }
                            }

                            MoreAction.FILE_MANAGER -> {
                                when {

                                    !hasStoragePermission() -> {
                                        showStyledToast(requireActivity(), getString(R.string.permission_denied), ToastType.ERROR)
                                    }

                                    else -> {
                                        NavigationUtils.safeNavigate(
                                            findNavController(), R.id.storageManagerFragment
                                        )
                                    }
                                }
                            }

                            MoreAction.SELECTION -> {
                                if (!hasStoragePermission()) {
                                    requestAudioPermission()
                                } else {
                                    // FavouriteAdapter.isSelectionMode is shared by every adapter
                                    // instance. The adapter's current list is submitted again
                                    // after the buttons are swapped.
                                    FavouriteAdapter.isSelectionMode = true
                                    editing = true
                                    selectButton.visible()
                                    actionButton.gone()
                                    favouriteAdapter.submitList(favouriteAdapter.currentList)
                                }
                            }

                            MoreAction.SETTING -> {
                                NavigationUtils.safeNavigate(findNavController(), R.id.settingFragment)
                            }
                        }
                    }
                }.show(parentFragmentManager, "MoreBottomSheet")
            }
            // Each text change goes to TextSearchWatcher, which holds this fragment.
            searchInput.addTextChangedListener(TextSearchWatcher(this@FavouriteFragment))
            actionButton.setOnClickListener {
                // Search is checked before selection; because isSelecting reloads favourites when
                // the flag is set, this tap may reload the list.
                if (isSearchActive()) {
                    onSearchClosed()
                } else if (isSelecting()) {
                    onSelectionCleared()
                }
            }
            feedbackButton.setOnClickListener {
                SettingsManager.showFeedbackBottomSheet(parentFragmentManager) { rating ->
                    SettingsNavigator.submitFeedback(requireActivity(), rating)
                }
            }
            selectButton.setOnClickListener {
                // Passes whether no paths are selected yet, together with the adapter, so
                // updateSelection can act on the select button.
                SettingsNavigator.updateSelection(
                    binding.selectButton,
                    favouriteAdapter.getSelectedPaths().isEmpty(),
                    favouriteAdapter
                )
            }
            permissionView.setOnClickListener {
                requireActivity().requestAudioPermission()
            }
            playAllButton.setOnClickListener {
                // onEach sets isFav on each stored entity in place and returns the same list, so
                // favourites itself is changed.
                val fullList = favourites.onEach { it.isFav = true }
                requireActivity().invokePlayAll(fullList)
            }
        }
    }

    override fun onRefresh() {
        TODO()
    }

    override fun isSearchActive(): Boolean {
        TODO()
    }

    override fun onSearchClosed() {
        TODO()
    }

    /**
     * Filters the loaded favourites by title, ignoring case; an empty query shows them all again.
     */
    fun onSearchTextChanged(query: String) {
        // The match ignores case, so "cat" matches "Black Cats". An empty query resubmits
        // favourites itself, while any other query submits a new filtered list.
        favouriteAdapter.submitList(if (query.isEmpty()) favourites else favourites.filter { it.title.contains(query, true) })
    }

    /**
     * The storage permission request came back all granted (FragmentResultHandler case 9): the
     * permission views go and the list is wired up.
     */
    fun onPermissionsGranted() {
        // Goes through the same permission check as every other path, so the list is attached only
        // if storage access is really present.
        updatePermissionState { setupRecyclerView() }
    }

    /** Some permission was refused: the list gives way to the empty state. */
    fun onPermissionsDenied() {
        // Without storage permission this shows the permission prompt instead of the empty state.
        updateListVisibility(false)
    }

    /** Shows the permission views in place of the list and its empty state. */
    fun showPermissionPrompt() {
        // Unlike updatePermissionState, this leaves the settings button and the message text as
        // they are.
        binding.recyclerView.gone()
        binding.emptyImage.gone()
        binding.emptyText.gone()
        binding.permissionView.visible()
        binding.permissionMessage.visible()
        binding.permissionButton.visible()
    }

    /** The favourite songs, as the favourites load stores them (StoreMusicListAction). */
    var favouriteMusicList = ArrayList<app.media.entity.MusicEntity>()
}
