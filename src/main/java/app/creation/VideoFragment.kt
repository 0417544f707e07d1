/*
 * Hosts a three-page screen of videos, folders and playlists in a ViewPager2 driven by a
 * TabLayout, with a toolbar that swaps between a title and a search field. screenState holds the
 * selected tab, and the search, filter, toolbar and back methods use it to pick which page
 * listener to call. VideoPagerAdapter fills those listener fields as each page is created, so
 * every call on them is null-safe. AudioConverter's static isSearchOpen and needsRefresh flags are
 * shared state: onResume rebuilds the toolbar and search state only while needsRefresh is true,
 * and then clears it. handleBackPress closes an open search and reports whether it did, and
 * handleExit steps out of an open folder or playlist or returns to page 0.
 */
package app.creation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import config.AppState
import app.media.FragmentResultHandler as DeleteAudioResultHandler
import app.binding.VideoTabConfigurator as TabSelectionAction
import app.listeners.AudioPlaybackControl
import backhandlers.BackPressHandler as BackPressListener
import app.listeners.PlaylistActionListener
import app.listeners.PlaylistSubListener
import app.loader.ClickActionHandler
import app.loader.MainActivityRefreshAction
import app.nativead.AdViewType
import app.nativead.NativeAdScreen
import app.player.listeners.AppFeedbackClickListener as FeedbackClickListener
import app.player.listeners.PlayerActionListener
import app.player.listeners.AppPlayerClickListener as PlayerClickListener
import app.player.listeners.AppPlayerDialogClickListener as PlayerDialogClickListener
import app.player.listeners.PlayerMenuListener
import app.player.listeners.SearchClearClickListener
import app.player.listeners.ScreenClickHandler as ViewClickHandler
import app.playlist.VideoSubFolderFragment
import app.playlist.VideoSubFragment
import app.playlist.VideoSubPlaylistFragment
import app.switcher.AnalyticsHelper
import app.switcher.VideoCache as AudioConverter
import app.ui.binding.FragmentVideoBinding
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MainActivity
import equalizer.ViewClickDispatcher

/**
 * Implements BackPressListener through handleBackPress and handleExit. Each handler wired in
 * onViewCreated receives this fragment so it can call back into its methods.
 */
class VideoFragment : HiltFragmentBaseD(), BackPressListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * These flags are reset by setupDefaultToolbar (isFirstLoad back to true, the others to
     * false). isFolderSelected and isPlaylistSelected also decide isSettingsMode.
     */
    var isSearchVisible = false
    @JvmField var isFolderSelected = false
    var isPlaylistSelected = false
    var isListSelected = false
    var isFirstLoad = true

    // Selected tab: 0 videos, 1 folders, 2 playlists
    @JvmField val screenState = androidx.lifecycle.MutableLiveData<Int>()
    /**
     * Listener of the playlists page (tab 2). It is assigned in VideoPagerAdapter.createFragment
     * and is null until that page is created.
     */
    @JvmField var videoSubListener: PlaylistActionListener? = null
    /**
     * Listener of the folders page (tab 1), assigned the same way when page 1 is created.
     */
    @JvmField var folderSubListener: AudioPlaybackControl? = null
    /**
     * Listener of the videos page (tab 0), assigned when VideoPagerAdapter creates page 0.
     */
    var playlistSubListener: PlaylistSubListener? = null

    /**
     * Holds the saved grid or list choices that onResume pushes into AudioConverter's grid states;
     * it must be set before onResume reads it.
     */
    lateinit var sharedPrefViewModel: SharedPrefViewModel
    /**
     * Must be assigned before onCreateView, which returns its root. updateToolbarVisibility is the
     * only method here that checks ::binding.isInitialized first.
     */
    lateinit var binding: FragmentVideoBinding

    var searchQuery = ""

    /**
     * Analytics event names, passed to AnalyticsHelper here or read by the click listeners through
     * the aliases below.
     */
    val folderTabEvent = "Main_video_Folder"
    val playlistTabEvent = "Main_video_Playlist"
    val videoTabEvent = "Main_video_V_click"
    val searchButtonEvent = "Main_video_tab_search_btn"

    //OnBack
    val backPressEvent = "Main_video_tab_backpress"

    //OnPause
    val onPauseEvent = "Main_video_tab_onpuase"

    //OnResume
    val onResumeEvent = "Main_video_tab_onresume"

    //toolbarEvents
    val folderSortButtonEvent = "V_Folder_sorting_btn"
    val videoSortButtonEvent = "Video_sorting_btn"
    val videoGridButtonEvent = "video_grid_btn"
    val folderGridButtonEvent = "V_Folder_grid_btn"


    //dialog events
    val sortByNameEvent = "Video_sort_by_name"
    val sortBySizeEvent = "Video_sort_by_size"
    val sortByDurationEvent = "Video_sort_by_duration"
    val sortByAtoZEvent = "Video_sort_by_A_to_Z"
    val sortByZtoAEvent = "Video_sort_by_Z_to_A"
    val sortOkClickEvent = "Video_sort_ok_click"
    val sortCancelClickEvent = "Video_sort_cancel_click"

    // The same events under the names the click handlers read.
    @JvmField val searchClickEvent = searchButtonEvent
    @JvmField val folderSortEvent = folderSortButtonEvent
    @JvmField val videoSortEvent = videoSortButtonEvent
    @JvmField val subViewIconEvent = videoGridButtonEvent
    /**
     * analyticsEventId carries the A-to-Z string, while eventName carries the Z-to-A string, the
     * same value as orderSortEvent.
     */
    @JvmField val analyticsEventId = sortByAtoZEvent
    @JvmField val eventName = sortByZtoAEvent
    @JvmField val subFolderViewIconEvent = folderGridButtonEvent
    @JvmField val nameSortEvent = sortByNameEvent
    @JvmField val sizeSortEvent = sortBySizeEvent
    @JvmField val durationSortEvent = sortByDurationEvent
    @JvmField val sortDialogEvent = sortOkClickEvent
    /** The descending (Z to A) order choice, logged by FolderNameSortClickListener. */
    @JvmField val orderSortEvent = sortByZtoAEvent

    /** The selected tab (screenState) under the name the sort listeners read. */
    @JvmField val selectedTab: androidx.lifecycle.MutableLiveData<Int> = screenState

    /** The videos page's listener (tab 0) under the name TabStateLambda reads. */
    val videoTabListener: PlaylistSubListener?
        get() = playlistSubListener

    /** False while folders or playlists are selected, when the settings icon acts on the selection. */
    val isSettingsMode: Boolean
        get() = !isFolderSelected && !isPlaylistSelected

    /** screenState through a getter too, for the Java handlers that read it so. */
    fun getScreenState(): androidx.lifecycle.MutableLiveData<Int> = screenState

    /** The sort dialogs' sort of the current tab by "name", "size" or "duration" (filterCurrentTab). */
    fun onSearchQuery(query: String?): Boolean = filterCurrentTab(query)


    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires. Results go to
     * DeleteAudioResultHandler.onActivityResult.
     */
    val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), DeleteAudioResultHandler(12, this)::onActivityResult
    )


    /**
     * Closes the search field, restores the current tab's unfiltered list and hides the keyboard.
     * Unlike searchBarBackToNormal, it does this whatever isSearchOpen says.
     */
    fun refreshSearchState() {

        setSearchBarVisible(false)


        // A null or unknown tab matches no branch, so only the bar and the keyboard are reset.
        when (screenState.value) {
            1 -> {
                folderSubListener?.setFolderDefaultState(null)
            }

            2 -> videoSubListener?.setPlaylistDefaultState(null)


            0 -> {

                Log.d(
                    "videoFragmentLOG",
                    "\n\t Called In The Cancel Search Value -> videoSubListener?.setListDefaultState()"
                )
                playlistSubListener?.setListDefaultState(null)
            }
        }


        // **Hide keyboard if open**
        inputController.hideKeyboard(binding.root)
    }

    /**
     * Clears themeApplied and reapplies the theme mode before relaunching, so the theme is applied
     * again for the new MainActivity.
     */
    fun restartToMain() {

        (AppClass.appContext as AppClass).themeApplied = false
        (AppClass.appContext as AppClass).applyThemeMode()
        // finish() only schedules the end of the activity, so requireActivity() still returns it
        // for the startActivity call that follows.
        requireActivity().finish()
        requireActivity().startActivity(
            Intent(
                requireActivity(), MainActivity::class.java
            )
        )
    }

    /**
     * Sets the grid icon when isGrid is true and the list icon otherwise. The caller decides
     * whether to pass the video or the folder grid preference.
     */
    fun updateViewToggleIcon(isGrid: Boolean) {

        if (isGrid) {

            binding.viewToggle.setImageResource(R.drawable.grid)

            return

        }


        if (!isGrid) {

            binding.viewToggle.setImageResource(R.drawable.list_view)

            return

        }


    }


    /**
     * Tab 2 swaps the sort and view-toggle buttons for the add-playlist button, and any other tab
     * does the reverse. Without media permissions nothing changes, so whatever
     * updateToolbarVisibility set stays.
     */
    fun updateViewVisibility(tabNumber: Int) {

        when (tabNumber) {

            2 -> {
                if (hasMediaPermissions()) {
                    binding.viewToggle.setVisibility(View.GONE)
                    binding.sortButton.setVisibility(View.GONE)
                    binding.addPlaylistButton.setVisibility(View.VISIBLE)
                }
            }


            else -> {
                if (hasMediaPermissions()) {
                    binding.viewToggle.setVisibility(View.VISIBLE)
                    binding.sortButton.setVisibility(View.VISIBLE)
                    binding.addPlaylistButton.setVisibility(View.GONE)
                }
            }
        }
    }


    fun setSearchBarVisible(visible: Boolean) {

        val binding = binding

        val searchBarLayout = binding.searchBarLayout
        val titlelayout = binding.titleLayout
        val toolbarBinding = binding
        val viewToggle = toolbarBinding.viewToggle
        val sortButton = toolbarBinding.sortButton
        // Opening hides the title with INVISIBLE rather than GONE, the state that resetSearchBar
        // checks for. It then clears and focuses the field, asks the input method to show the
        // keyboard and sets isSearchOpen.
        if (visible) {
            titlelayout.setVisibility(View.INVISIBLE)
            searchBarLayout.setVisibility(View.VISIBLE)
            val searchBinding = binding
            val editText = searchBinding.searchEditText
            // Clearing the text can fire SearchTextWatcher, which then passes the empty string to
            // the current tab's search.
            editText.getText().clear()
            editText.requestFocus()
            val systemService = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            val inputMethodManager = systemService as InputMethodManager
            inputMethodManager.toggleSoftInput(2, 0)
            // Shared flag that searchBarBackToNormal reads to decide whether a back press is
            // consumed.
            AudioConverter.isSearchOpen = true

            when (screenState.value) {
                0 -> {
                    sortButton.setVisibility(View.GONE)
                    viewToggle.setVisibility(View.GONE)
                    // Tab 0 also clears needsRefresh, so the next onResume skips its rebuild.
                    AudioConverter.needsRefresh = false
                }


                1 -> {
                    sortButton.setVisibility(View.GONE)
                    viewToggle.setVisibility(View.GONE)
                }

                2 -> {
                    // Tab 2 leaves sort and toggle alone and instead disables the playlist page's
                    // actions and hides the add button.
                    videoSubListener?.setActionsEnabled(false)
                    binding.addPlaylistButton.setVisibility(View.GONE)
                }
            }
        } else {
            // Closing restores the title and clears isSearchOpen but leaves the typed text and the
            // tab's list as they are. refreshSearchState and searchBarBackToNormal reset the list
            // after calling this.
            titlelayout.setVisibility(View.VISIBLE)
            searchBarLayout.setVisibility(View.GONE)
            AudioConverter.isSearchOpen = false

            when (screenState.value) {
                0 -> {
                    sortButton.setVisibility(View.VISIBLE)
                    viewToggle.setVisibility(View.VISIBLE)
                }


                1 -> {
                    sortButton.setVisibility(View.VISIBLE)
                    viewToggle.setVisibility(View.VISIBLE)
                }

                2 -> {
                    videoSubListener?.setActionsEnabled(true)
                    binding.addPlaylistButton.setVisibility(View.VISIBLE)
                }
            }
        }
    }


    /**
     * Sets the toolbar buttons from the media permission and the current tab. A null screenState
     * counts as not being tab 2, so sort and toggle are shown.
     */
    fun updateToolbarVisibility() {
        if (hasMediaPermissions()) {
            if (::binding.isInitialized) {
                if (screenState.value != 2) {
                    binding.sortButton.setVisibility(View.VISIBLE)
                    binding.viewToggle.setVisibility(View.VISIBLE)
                    binding.toolbarActions.setVisibility(View.VISIBLE)
                } else {
                    // On tab 2 it acts only while the add-playlist button is GONE, so an add
                    // button that is already visible is left as is.
                    if (screenState.value == 2 && binding.addPlaylistButton.getVisibility() == View.GONE) {
                        binding.addPlaylistButton.setVisibility(View.VISIBLE)
                        binding.toolbarActions.setVisibility(View.VISIBLE)
                        binding.sortButton.setVisibility(View.GONE)
                        binding.viewToggle.setVisibility(View.GONE)
                    }
                }
            }
        } else {
            if (::binding.isInitialized) {
                // Without permission, sort and toggle become INVISIBLE and keep their space in the
                // toolbar.
                binding.sortButton.setVisibility(View.INVISIBLE)
                binding.viewToggle.setVisibility(View.INVISIBLE)
                binding.toolbarActions.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Undoes the search bar only in the exact state that setSearchBarVisible(true) leaves: search
     * bar VISIBLE and title INVISIBLE. Any other combination returns unchanged. It clears the text
     * but does not touch isSearchOpen.
     */
    fun resetSearchBar() {
        val binding = binding
        val searchBarLayout = binding.searchBarLayout

        if (searchBarLayout.getVisibility() != View.VISIBLE || binding.titleLayout.getVisibility() != View.INVISIBLE) {
            return
        }
        searchBarLayout.setVisibility(View.GONE)
        binding.searchEditText.getText().clear()
        binding.titleLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Routes a query or sort key to the current tab's listener and returns its result. Tab 2 only
     * logs, and a null tab or a null listener returns false. For example, on tab 1 before page 1
     * is created, folderSubListener is null and the call returns false.
     */
    fun filterCurrentTab(query: String?): Boolean {
        when (screenState.value) {
            0 -> return playlistSubListener?.filterVideos(query) ?: false

            1 -> return folderSubListener?.filterFolders(query) ?: false

            2 -> Log.d("videoFragmentLOG", "At Frag 2")
        }
        return false
    }

    /** MainActivity's back press on the video page: closes an open search first. */
    override fun handleBackPress(): Boolean = searchBarBackToNormal()

    /**
     * Reads isSearchOpen before closing and returns that earlier value, so a back press counts as
     * handled only when a search was open. If the search is open on tab 1, the bar closes, the
     * folders reset and true is returned; if it is closed, nothing changes and false is returned.
     */
    fun searchBarBackToNormal(): Boolean {
        val isSearchOpen = AudioConverter.isSearchOpen
        Log.d(
            "videoFragmentLOG",
            "\n\tsearchBarBackToNormal <- Function Executes, status of search bar => $isSearchOpen "
        )
        if (isSearchOpen) {
            setSearchBarVisible(false)
            when (screenState.value) {
                0 -> {
                    Log.d(
                        "videoSubFragmentLOG",
                        "\n\tsearchBarBackToNormal ${screenState.value}: VIDEO_SUB_LISTENER_DEFAULT_STATE"
                    )
                    Log.d(
                        "videoFragmentLOG",
                        "\n\tsearchBarBackToNormal ${screenState.value}: VIDEO_SUB_LISTENER_DEFAULT_STATE"
                    )
                    playlistSubListener?.setListDefaultState(null)
                }

                1 -> folderSubListener?.setFolderDefaultState(null)

                2 -> {
                    videoSubListener?.setPlaylistDefaultState(null)
                    videoSubListener?.setActionsEnabled(true)
                }
            }
        }
        return isSearchOpen
    }


    /**
     * Puts the toolbar back to its default look: the logo is sized from a dimension resource, the
     * title is set, the search icon is hidden and the actions and more button are shown. It also
     * clears the selection flags, so isSettingsMode becomes true again.
     */
    fun setupDefaultToolbar() {

        val binding = binding

        binding.logoImage.setImageResource(R.drawable.light_mode)
        val logoWidth = resources.getDimensionPixelSize(R.dimen._28sdp)
        val logoHeight = resources.getDimensionPixelSize(R.dimen._28sdp)
        val logoParams = binding.logoImage.getLayoutParams()
        logoParams.width = logoWidth
        logoParams.height = logoHeight
        binding.logoImage.setLayoutParams(logoParams)
        binding.titleText.setText("Audio & Video Player")
        binding.searchIcon.setImageResource(R.drawable.search)
        binding.searchIcon.setVisibility(View.GONE)
        binding.toolbarActions.setVisibility(View.VISIBLE)
        binding.settingsIcon.setImageResource(R.drawable.settings)
        val settingsWidth = resources.getDimensionPixelSize(R.dimen._20sdp)
        val settingsHeight = resources.getDimensionPixelSize(R.dimen._20sdp)
        val settingsParams = binding.settingsIcon.getLayoutParams()
        settingsParams.height = settingsHeight
        settingsParams.width = settingsWidth
        binding.moreButton.setVisibility(View.VISIBLE)
        isSearchVisible = false
        isFolderSelected = false
        isPlaylistSelected = false
        isFirstLoad = true
    }

    /**
     * Returns the existing binding's root rather than inflating a layout; binding must be assigned
     * before this runs, because reading an unassigned lateinit throws.
     */
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        return binding.root
    }

    /**
     * Logs the pause event on every pause, whatever needsRefresh is.
     */
    override fun onPause() {
        super.onPause()
        AnalyticsHelper.logEventWithToast(requireActivity(), onPauseEvent)
    }

    /**
     * Tab 0 hands the back press to the activity's refresh action. Tabs 1 and 2 read the pages'
     * companion LiveData, and in every case the back-press event is logged afterwards.
     */
    override fun handleExit(mainActivityRefreshAction: MainActivityRefreshAction) {
        when (screenState.value) {
            0 -> {
                mainActivityRefreshAction()
            }

            1 -> {
                // Both null and values below 1 lead back to page 0, and passing false jumps there
                // without animation. For example, with selectedFilterIndex 2 closeOpenFolder runs
                // instead and the page stays.
                if (VideoSubFolderFragment.selectedFilterIndex.value == null) {
                    if (binding.viewPager.getCurrentItem() != 0) binding.viewPager.setCurrentItem(
                        0,
                        false
                    )
                } else if ((VideoSubFolderFragment.selectedFilterIndex.value ?: 0) >= 1) {
                    folderSubListener?.closeOpenFolder()
                } else if (binding.viewPager.getCurrentItem() != 0) binding.viewPager.setCurrentItem(
                    0,
                    false
                )
            }

            2 -> {
                // Same rule using playlistCount: at 1 or more the open playlist is closed,
                // otherwise the pager goes to page 0 when it is elsewhere.
                val num = VideoSubPlaylistFragment.playlistCount.value
                if (num == null) {
                    if (binding.viewPager.getCurrentItem() != 0) binding.viewPager.setCurrentItem(
                        0,
                        false
                    )
                    else {Log.d("videoFragmentLOG", "** Else in Sub PlaylistFrag Executes **")}
                } else if (num >= 1) {
                    videoSubListener?.closeOpenPlaylist()
                } else if (binding.viewPager.getCurrentItem() != 0) binding.viewPager.setCurrentItem(
                    0,
                    false
                ) else binding.viewPager.setCurrentItem(num, false)
            }


        }
        AnalyticsHelper.logEventWithToast(requireActivity(), backPressEvent)
    }

    /**
     * Rebuilds the toolbar only while AudioConverter.needsRefresh is true. The flag is cleared at
     * the end, so later resumes skip this until it is set again.
     */
    override fun onResume() {
        super.onResume()

        if (!AudioConverter.needsRefresh) {
            return
        }


        Log.d("videoFragmentLOG", "\n\t Video Frag ON_RESUME IS CALLED")


        // Order matters: visibility is set first, then resetSearchBar clears an open bar's text,
        // then refreshSearchState hides the bar, restores the tab's list and closes the keyboard.
        updateToolbarVisibility()

        resetSearchBar()

        refreshSearchState()


        // Both grid states are pushed from preferences whatever the tab, so the video and folder
        // states match the saved choices.
        AudioConverter.videoGridState.setValue(sharedPrefViewModel.isVideoGridView())

        AudioConverter.folderGridState.setValue(sharedPrefViewModel.isFolderGridView())


        // Sets the default icon from the video preference, and tab 1 overwrites it below. For
        // example, on tab 1 with video grid true and folder grid false, the grid icon is set
        // first, then the list icon.
        updateViewToggleIcon(sharedPrefViewModel.isVideoGridView())



        screenState.value?.let {


            when (it) {

                0 -> {



                    updateViewToggleIcon(sharedPrefViewModel.isVideoGridView())
                    updateViewVisibility(it)
                    AudioConverter.videoGridState.setValue(
                        sharedPrefViewModel.isVideoGridView()
                    )
                }



                1 -> {

                    updateViewToggleIcon(sharedPrefViewModel.isFolderGridView())
                    updateViewVisibility(it)
                    AudioConverter.folderGridState.setValue(sharedPrefViewModel.isFolderGridView())

                }


                // Tab 2 keeps the toggle hidden, so only button visibility is updated.
                2 -> updateViewVisibility(it)


            }

        }




        AnalyticsHelper.logEventWithToast(requireActivity(), onResumeEvent)
        AudioConverter.needsRefresh = false
    }



    /**
     * Wires the pager, tabs, ad slot, click listeners and observers; binding must already be
     * assigned.
     */
    override fun onViewCreated(
        view: android.view.View, savedInstanceState: Bundle?
    ) {


        binding.apply {
            viewPager.setAdapter(
                VideoPagerAdapter(
                    this@VideoFragment.childFragmentManager
                )
            )
            // Swiping is off, so pages change only through the tabs or through setCurrentItem, as
            // handleExit uses it.
            viewPager.setUserInputEnabled(false)
            viewPager.registerOnPageChangeCallback(
                VideoPageChangeListener(
                    this@VideoFragment
                )
            )
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.addTab(tabLayout.newTab())
            // TabLayoutMediator links the tabs to the three pager pages, and TabSelectionAction is
            // the strategy that configures each tab as it is created.
            TabLayoutMediator(tabLayout, viewPager, TabSelectionAction(this@VideoFragment, 9, this)).attach()


            // Loads the native ad into nativeContainer and passes AppState.showNativeAds along.
            NativeAdScreen.loadAd(
                this@VideoFragment,
                "native_key_for_video",
                AppState.showNativeAds,
                nativeContainer,
                AdViewType.SMALL_TOP_CTA,
                "Video_Screen"
            )

            AnalyticsHelper.showEventToast(
                requireActivity(), "Main_video"
            )

            // Sets the toolbar buttons once at start, before any onResume rebuild.
            updateToolbarVisibility()






            // Each toolbar control gets its own handler with this fragment, so the handler can
            // reach its fields and methods.
            viewToggle.setOnClickListener(ViewClickDispatcher(7, this@VideoFragment))


            sortButton.setOnClickListener(ClickActionHandler(7, this@VideoFragment))


            logoImage.setOnClickListener(FeedbackClickListener(8, this@VideoFragment))


            moreButton.setOnClickListener(
                PlayerActionListener(
                    5, this@VideoFragment
                )
            )


            searchIcon.setOnClickListener(
                PlayerMenuListener(
                    6, this@VideoFragment
                )
            )


            toolbarActions.setOnClickListener(
                PlayerClickListener(
                    8, this@VideoFragment
                )
            )


            // Typing in the search field is routed to the current tab's search by
            // SearchTextWatcher.
            searchEditText.addTextChangedListener(
                SearchTextWatcher(
                    this, this@VideoFragment,
                )
            )

            actionButton.setOnClickListener(SearchClearClickListener(6, this@VideoFragment))


            backButton.setOnClickListener(
                PlayerDialogClickListener(5, this@VideoFragment)
            )


            settingsIcon.setOnClickListener(ViewClickHandler(8, this@VideoFragment))
            deleteButton.setOnClickListener(SelectionDeleteClickListener(this@VideoFragment))


        }

        // playlistCount and selectedFilterIndex are companion-level LiveData on the page classes,
        // which handleExit also reads. Each lambda receives this fragment.
        VideoSubPlaylistFragment.playlistCount.observe(
            viewLifecycleOwner, FunctionObserver(PlaylistCountLambda(this))
        )

        VideoSubFolderFragment.selectedFilterIndex.observe(
            viewLifecycleOwner, FunctionObserver(SelectionLambda(this))
        )


        // These two are also tied to the view lifecycle, so they stop when the view is destroyed.
        screenState.observe(
            viewLifecycleOwner,
            FunctionObserver(TabStateLambda(this))
        )

        // AudioConverter's progress updates go to ItemCountLambda for this fragment.
        AudioConverter.progressLiveData.observe(
            viewLifecycleOwner, FunctionObserver(ItemCountLambda(this))
        )
    }


    /**
     * Creates the three pages on demand and records each one as the listener for its tab: page 0
     * becomes playlistSubListener, page 1 folderSubListener and page 2 videoSubListener. A
     * listener field stays null until its page is created.
     */
    inner class VideoPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStateAdapter(fragmentManager, this@VideoFragment.lifecycle) {
        override fun getItemCount(): Int {
            // Fixed at 3 to match the three tabs; createFragment returns the playlists page for
            // any position other than 0 or 1.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    val videoSubFragment = VideoSubFragment()
                    playlistSubListener = videoSubFragment
                    videoSubFragment
                }

                1 -> {
                    val folderSubFragment = VideoSubFolderFragment()
                    folderSubListener = folderSubFragment
                    folderSubFragment
                }

                else -> {
                    val playlistSubFragment = VideoSubPlaylistFragment()
                    videoSubListener = playlistSubFragment
                    playlistSubFragment
                }
            }
        }
    }

    /** The sort sheet's cancel event, for ConfirmSortDialogClickListener (the cancel button). */
    @JvmField val sortCancelEvent = sortCancelClickEvent
}
