package app.creation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import config.AppState
import app.favourites.BindingRootFragment1
import app.favourites.BindingRootFragment2
import app.favourites.BindingRootFragment3
import app.favourites.BindingRootFragment4
import app.favourites.SongListFragment
import app.listeners.ViewClickDispatcher
import app.nativead.AdViewType
import app.player.listeners.AppPlayerClickListener as PlayerClickListener
import app.player.listeners.AppPlayerDialogClickListener as PlayerDialogClickListener
import app.player.listeners.PlayerNavClickListener
import app.player.listeners.SearchClearClickListener
import app.player.listeners.ScreenClickHandler as ViewClickHandler
import backhandlers.BackPressHandler as BackPressCallback
import app.search.SearchCallback
import app.switcher.AnalyticsHelper.logEventWithToast
import app.switcher.VideoCache as Util
import app.ui.binding.AudioFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import contracts.PickerContract
import dagger.hilt.android.AndroidEntryPoint
import handlers.PermissionResultHandler
import handlers.TabConfigurator
import javax.inject.Inject
import listeners.DialogDismissClickListener
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel

/**
 * AudioFragment
 *  - Hosts the audio tabs, the search bar and the audio screen native ad.
 */
@AndroidEntryPoint
class AudioFragment :
    HiltFragmentBase(), BackPressCallback {

    // Analytics Events
    private val launchEvent = "Main_Audio_tab_launch"
    val sortingEvent = "Audio_sorting_btn"
    private val backPressEvent = "Main_audio_tab_backpress"
    val searchEvent = "Main_audio_tab_search_btn"
    private val pauseEvent = "Main_audio_tab_onpause"
    private val resumeEvent = "Main_audio_tab_onresume"
    @JvmField val sortByNameEvent = "Audio_sort_by_name"
    @JvmField val sortBySizeEvent = "Audio_sort_by_size"
    @JvmField val sortByDurationEvent = "Audio_sort_by_duration"
    @JvmField val sortByAtoZEvent = "Audio_sort_by_A_to_Z"
    @JvmField val sortByZtoAEvent = "Audio_sort_by_Z_to_A"
    @JvmField val sortOkEvent = "Audio_sort_ok_click"
    private val sortCancelEvent = "Audio_sort_cancel_click"

    /** The sort sheet's OK event under the name SortDialogConfirmListener reads. */
    @JvmField val sortDialogEvent = sortOkEvent

    /**
     * Registered as a field so it is set up before the fragment reaches STARTED, which
     * registerForActivityResult requires.
     */
    private val pickerLauncher = registerForActivityResult(
        PickerContract(), PermissionResultHandler(this),
    )

    @Inject
    lateinit var binding: AudioFragmentBinding

    // TabLayout Selection Position Holder
    val selectedTab = MutableLiveData<Int>()

    @Inject
    lateinit var sharedPrefViewModel: SharedPrefViewModel

    /**
     * Only set once the SongListFragment is created, so it is null until then and calls are
     * skipped.
     */
    @JvmField var searchHost: SearchCallback? = null

    companion object {

        /**
         * Tab 0 is the SongListFragment page.
         */
        const val DEFAULT_TAB = 0

    }


    // Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Return the root view of the injected binding
        return binding.root
    }

    /**
     * Logs an analytics event on every pause.
     */
    override fun onPause() {
        super.onPause()

        requireActivity().logEventWithToast(pauseEvent)
    }

    override fun onResume() {
        super.onResume()

        requireActivity().logEventWithToast(resumeEvent)

        Log.d("audioFragLOG", "\n\t => Util.audioSearchBarStatus : ${Util.audioSearchBarStatus}")

        // Close the search bar left open before the pause; the flag toggles on each resume
        if (Util.audioSearchBarStatus) {
            updateSearchIcons()

            setSearchMode(false)

            // The search bar is hidden only when it is up and the title bar is hidden, to avoid
            // clashing with another state.
            if (binding.searchBar.isVisible && binding.titleBar.isInvisible) {
                binding.apply {
                    searchBar.isVisible = false
                    searchEditText.text.clear()
                    titleBar.isVisible = true
                }
            }
            // Update Song Search filter bar
            searchHost?.setListDefaultState(null)
            Util.audioSearchBarStatus = false
        } else
            Util.audioSearchBarStatus = true
    }

    /**
     * Returns true only while search is active, telling the caller the back press was used to
     * close search.
     */
    override fun handleBackPress(): Boolean {
        // Closes an open search first and reports whether the back press was consumed
        val trueOrFalseB: Boolean = Util.audioSearchActive
        if (trueOrFalseB) {
            setSearchMode(false)
            searchHost?.setListDefaultState(null)
        }
        requireActivity().logEventWithToast(backPressEvent)

        return trueOrFalseB
    }

    // Initializing all the Click Events from View
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Count updates come from Util.sortOrderLiveData.
        Util.sortOrderLiveData.observe(viewLifecycleOwner, AudioCountLambda(this))

        binding.apply {
            // The child fragment manager keeps the pages tied to this fragment's lifecycle.
            viewPager.adapter = TabPagerAdapter(childFragmentManager)
            viewPager.registerOnPageChangeCallback(AudioPageChangeListener(this@AudioFragment))
            // Swipes are off, so pages change only through the tabs.
            viewPager.isUserInputEnabled = false
            // Five tabs match the five pages of TabPagerAdapter; change both together.
            repeat(5) { tabLayout.addTab(tabLayout.newTab()) }
            TabLayoutMediator(tabLayout, viewPager, TabConfigurator(this)).attach()
        }

        requireActivity().logEventWithToast(launchEvent)

        loadNativeAd(
            "native_key_for_audio",
            AppState.audioNativeEnabled,
            binding.nativeContainer,
            AdViewType.SMALL,
            "Audio_Screen"
        )

        // Checked once at creation and again after each search state change, since permissions can
        // change.
        updateSearchIcons()

        binding.apply {
            // Clicking the back button
            backButton.setOnClickListener(PlayerNavClickListener(focusTargetId = 3, owner = this@AudioFragment))
            menuButton.setOnClickListener(PlayerClickListener(5, this@AudioFragment))
            // Clearing the text in search bar
            clearButton.setOnClickListener(SearchClearClickListener(focusTargetId = 4, owner = this@AudioFragment))

            searchButton.setOnClickListener(PlayerDialogClickListener(4, this@AudioFragment))
            sortButton.setOnClickListener(ViewClickHandler(6, this@AudioFragment))


            // Text Watcher for Song Filtering via Search
            searchEditText.addTextChangedListener(
                AudioSearchWatcher(
                    fragment = this@AudioFragment,
                    binding = this@apply
                )
            )


            // Sort Options Click Events
            // Ok button click listener
            sortOkButton.setOnClickListener(DialogDismissClickListener(focusTargetId = 5, owner = this@AudioFragment))
            // Cancel button click listener
            cancelButton.setOnClickListener(ViewClickDispatcher(this@AudioFragment, 5))

        }
    }

    /**
     * Enters search only when media permission is granted; otherwise falls back to the normal
     * title bar.
     */
    fun setSearchMode(isActive: Boolean) {
        val iskm = hasMediaPermissions()

        val searchEditText = binding.searchEditText
        val titleBar = binding.titleBar
        val searchButton = binding.searchButton
        val audioCountText = binding.audioCountText
        val searchBar = binding.searchBar

        if (isActive) {
            if (iskm) {
                // Show search bar and keyboard
                titleBar.visibility = INVISIBLE
                searchBar.isVisible = true

                searchEditText.apply {
                    text.clear()
                    requestFocus()
                }

                // The keyboard opens after requestFocus so the edit text is the one that receives
                // input.
                inputController.showKeyboard(searchEditText)
                // Hide search button and count while searching
                audioCountText.visibility = GONE
                searchButton.visibility = GONE

                // This flag tells handleBackPress whether back should close search.
                Util.audioSearchActive = true

            } else {
                titleBar.visibility = VISIBLE
                searchBar.isVisible = false
                audioCountText.visibility = VISIBLE
                updateSearchIcons() // Update icon visibility

                Util.audioSearchActive = false
            }

        } else {
            // The keyboard is hidden before views are hidden, while the edit text is still on
            // screen.
            inputController.hideKeyboard(searchEditText)
            // Show search button and count when done
            titleBar.isVisible = true
            searchBar.isVisible = false
            audioCountText.visibility = VISIBLE
            updateSearchIcons()

            Util.audioSearchActive = false
        }
    }

    // Search button is shown only when media permission is granted
    fun updateSearchIcons() {

        if (hasMediaPermissions()) {
            // The isInitialized check lets this run safely before injection has set the binding.
            if (::binding.isInitialized)
                binding.apply {
                    searchButton.visibility = VISIBLE
                    sortButton.visibility = VISIBLE
                }
        } else if (::binding.isInitialized)
            binding.apply {
                searchButton.visibility = GONE
                sortButton.visibility = VISIBLE
            }

    }

    // Create a TabPageAdapter to manage the fragments for the tabs
    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentStateAdapter(fm, lifecycle) {

        /**
         * Must match the five tabs added in onViewCreated.
         */
        override fun getItemCount(): Int {
            // Return the number of tabs
            return 5
        }

        override fun createFragment(position: Int): Fragment {
            // Return the appropriate fragment for the given position
            return when (position) {
                // Positions 1 to 4 map to the BindingRootFragment pages in this order; position 0
                // is the song list.
                1 -> BindingRootFragment4()
                2 -> BindingRootFragment3()
                3 -> BindingRootFragment1()
                4 -> BindingRootFragment2()
                else -> SongListFragment().also {
                    searchHost = it

                }
            }
        }
    }
}
