/*
 * Hosts two favourites pages, video and audio, in a ViewPager2 whose position is mirrored into
 * selectedTab, and swaps the toolbar between a default header, a search bar and a multi-select
 * header. Search text and back presses go to the active page through the favouritesTab and
 * playlistTab references, which the pager adapter stores as it creates each page. Each page has a
 * static LiveData selection counter, and observers of those counters call refreshSelectionUi,
 * which shows the selection header or falls back to showDefaultHeader. Whether the search bar is
 * open is held in the shared AudioConverter.isFlagY flag, which only setSearchVisible writes.
 */
package app.creation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import config.AppState
import app.nativead.AdViewType
import app.nativead.NativeAdScreen
import app.ui.binding.FavouriteFragmentBinding
import app.loader.ScreenActionClickListener as ActionClickListener
import app.loader.ClickActionHandler
import app.listeners.ViewClickDispatcher
import app.subscription.ui.ScreenClickDispatcher as ClickDispatcher
import app.ui.AppClickActionListener as ClickActionListener
import app.player.listeners.AppFeedbackClickListener as FeedbackClickListener
import app.binding.TabLayoutMediatorSetup
import app.media.FragmentResultHandler as DeleteAudioResultHandler
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import app.switcher.VideoCache as AudioConverter
import app.playlist.VideoFavFragment
import app.favourites.AudioFavouriteFragment
import backhandlers.BackPressHandler
import app.callbacks.FavouriteVideoListener
import app.audiolist.FavouriteAudioListener as ClickListenerHandle

class SearchVideoFragment : HiltFragmentBaseA(), BackPressHandler {

    /**
     * Registered in a property initializer so it runs while the fragment is constructed, since the
     * Activity Result API rejects registration once the fragment is created; results go to the
     * onActivityResult of a DeleteAudioResultHandler built with this fragment.
     */
    val activityLauncher =
        this@SearchVideoFragment.registerForActivityResult(StartActivityForResultContract(), DeleteAudioResultHandler(10,this)::onActivityResult)
    var searchQuery: String = ""

    /**
     * Video page instance, set only by FavouritePagerAdapter.createFragment; it stays null until
     * position 0 is created, which is why every call goes through ?.
     */
    var favouritesTab: FavouriteVideoListener? = null

    /**
     * Audio page instance, set by createFragment for any position other than 0; null until then.
     */
    var playlistTab: ClickListenerHandle? = null

    lateinit var binding: FavouriteFragmentBinding

    /**
     * Index of the active page. It has no initial value, so it stays null until the pager's first
     * onPageSelected, and a when on it then matches neither tab.
     */
    val selectedTab = MutableLiveData<Int>()

    /**
     * True when the select-all box in settingsButton is shown checked; the count observers reset
     * it to false whenever the selection stops covering the whole list.
     */
    var allSelected = false
    /**
     * True while the toolbar shows the selection header; showDefaultHeader sets it back to false.
     */
    var selectionActive = false
    /**
     * Text of the selected tab, written by TabSyncListener when another tab is selected.
     */
    var selectedTabKey: String = ""
    companion object {
        const val INITIAL_TAB = 0

        /**
         * Rebuilds the selection header when count is at least 1 and restores the default header
         * otherwise. The title and the select-all check read the active tab's own counter, not
         * count. For example, with the audio tab active, favouriteCount 5 and selectedCountLive 5,
         * the title reads "5 Selected", settingsButton shows check_rect and allSelected becomes
         * true; with 3 selected it shows unselect_rect and allSelected becomes false.
         */
        fun refreshSelectionUi(fragment: SearchVideoFragment, count: Int) {
            if (count >= 1) {

                // In selection mode the theme button becomes a 20sdp close cross, search and
                // feedback are hidden, and the unfavourite button appears.
                fragment.binding.feedbackButton.visibility = View.GONE
                val moon = fragment.binding.themeButton
                moon.setImageResource(com.lanrinor.media.player.R.drawable.cross)

                val width = fragment.resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._20sdp)
                val height = fragment.resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._20sdp)
                moon.layoutParams.apply {
                    this.width = width
                    this.height = height
                }

                val cont = fragment.selectedTab.value
                // Any tab index other than 0 or 1, including a null selectedTab, gives a count of
                // 0.
                val selectedCount =
                    when (cont) {
                        0 -> VideoFavFragment.checkedCount.value
                        1 -> AudioFavouriteFragment.selectedCountLive.value
                        else -> 0
                    }
                fragment.binding.titleText.text = "$selectedCount Selected"
                fragment.binding.searchButton.visibility = View.GONE
                val broken = fragment.binding.unfavouriteButton
                broken.visibility = View.VISIBLE
                broken.setImageResource(com.lanrinor.media.player.R.drawable.heart_broken)
                broken.setPadding(0, 0, 0, 0)
                val brokenwidth = fragment.resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._20sdp)
                val brokenheight = fragment.resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._20sdp)
                broken.layoutParams.apply {
                    this.width = brokenwidth
                    this.height = brokenheight
                }

                val udhwidth = fragment.resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._15sdp)
                val udhheight = fragment.resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._15sdp)

                // settingsButton is reused as the select-all box at 15sdp; the unselect_rect set
                // here is replaced below for tabs 0 and 1.
                val closeIv = fragment.binding.settingsButton

                closeIv.setImageResource(com.lanrinor.media.player.R.drawable.unselect_rect)
                closeIv.setPadding(0, 0, 0, 0)
                closeIv.layoutParams.apply {
                    this.width = udhwidth
                    this.height = udhheight
                }

                // An existing true is kept, so a select-all made through settingsButton survives a
                // refresh; otherwise the box is checked only when the tab's total equals the
                // selected count.
                fragment.allSelected = when (cont) {
                    0 -> {
                        if (fragment.allSelected) {
                            closeIv.setImageResource(com.lanrinor.media.player.R.drawable.check_rect)
                            true
                        } else if (VideoFavFragment.emptyCount == selectedCount) {
                            closeIv.setImageResource(com.lanrinor.media.player.R.drawable.check_rect)
                            true
                        } else {
                            closeIv.setImageResource(com.lanrinor.media.player.R.drawable.unselect_rect)
                            false
                        }
                    }
                    1 -> {
                        if (fragment.allSelected) {
                            closeIv.setImageResource(com.lanrinor.media.player.R.drawable.check_rect)
                            true
                        } else if (AudioFavouriteFragment.favouriteCount == selectedCount) {
                            closeIv.setImageResource(com.lanrinor.media.player.R.drawable.check_rect)
                            true
                        } else {
                            closeIv.setImageResource(com.lanrinor.media.player.R.drawable.unselect_rect)
                            false
                        }
                    }
                    else -> fragment.allSelected
                }

                fragment.selectionActive = true
            } else {
                fragment.showDefaultHeader()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must already be assigned when this runs, or the access
        // throws.
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Closing search here also clears the shared search flag, so a later back press is not
        // taken as closing a search that is no longer visible.
        setSearchVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("fav_2_log", "\n\t ==> Favourite Fragment 2 ON_CREATE_IS_CALLED" )

        val adsEnable = AppState.nativeAdsEnabled

        val nativeId = "native_key_for_favourite"

        // The native ad is loaded into nativeContainer first; AppState.nativeAdsEnabled is passed
        // through as the enable flag.
        NativeAdScreen.loadAd(this, nativeId, adsEnable,
            binding.nativeContainer, AdViewType.SMALL_TOP_CTA,
            "Favt_Screen")

        // A local copy that the listeners and observers below capture.
        val binding = this.binding

        val fragmentAdapter = FavouritePagerAdapter(childFragmentManager)

        binding.viewPager.adapter = fragmentAdapter
        // Swiping is turned off, so pages change only through the tab layout, and onPageSelected
        // below is the only writer of selectedTab.
        binding.viewPager.isUserInputEnabled = false

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@SearchVideoFragment.selectedTab.setValue(position)
            }
        })

        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.addTab(binding.tabLayout.newTab())


        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediatorSetup(this@SearchVideoFragment, 3, binding)
        ).attach()

        binding.searchButton.setOnClickListener(ViewClickDispatcher(this,6))

        binding.unfavouriteButton.setOnClickListener(ClickDispatcher(4,this))

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Only non-empty text reaches the pages. Clearing the field, including the clear done
            // by setSearchVisible(true), starts no search, so a page keeps its filtered list until
            // search is closed through handleBackPress.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.searchInput.text.length > 0) {
                    when (selectedTab.value) {
                        0 -> favouritesTab?.onSearch(s.toString())
                        1 -> playlistTab?.filterAudio(s.toString())
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.searchInput.addTextChangedListener(textWatcher)

        binding.searchBackButton.setOnClickListener(ClickActionListener(6,this))

        binding.searchClearButton.setOnClickListener(ActionClickListener(3,this))

        binding.themeButton.setOnClickListener(equalizer.ViewClickDispatcher(5,this))
        binding.settingsButton.setOnClickListener(ClickActionHandler(5,this))
        binding.feedbackButton.setOnClickListener(FeedbackClickListener(6,this))

        // Whenever the page changes, search is closed, the keyboard is hidden and any selection
        // left on the other page is cleared, so the selection header never shows a count for a
        // page that is not visible.
        selectedTab.observe(
            this@SearchVideoFragment.viewLifecycleOwner,
            Observer<Int?> { selectedTab ->
                when (selectedTab) {
                    0 -> {
                        this@SearchVideoFragment.setSearchVisible(false)
                        this@SearchVideoFragment.inputController.hideKeyboard(this@SearchVideoFragment.binding.root)
                        // Switching to the video page clears the audio page's selection.
                        val playlist = AudioFavouriteFragment.selectedCountLive.value ?: 0
                        if (playlist >= 1) {
                            playlistTab?.deselectAll()
                        }
                    }

                    else -> {
                        this@SearchVideoFragment.setSearchVisible(false)
                        this@SearchVideoFragment.inputController.hideKeyboard(this@SearchVideoFragment.binding.root)
                        // Switching to the audio page clears the video page's selection.
                        val selectedFavourite = VideoFavFragment.checkedCount.value ?: 0
                        if (selectedFavourite >= 1) {
                            favouritesTab?.onSelectionCleared()
                        }
                    }
                }
            })

        // Both counter observers follow the same rule: a count of 1 or more that differs from the
        // page total unchecks select-all before refreshSelectionUi runs, and a count of 0 unchecks
        // it and lets refreshSelectionUi restore the default header.
        AudioFavouriteFragment.selectedCountLive.observe(
            this@SearchVideoFragment.viewLifecycleOwner,
            Observer<Int?> { selectedCount ->
                selectedCount?.let {
                    if (it >= 1) {
                        if (it != AudioFavouriteFragment.favouriteCount) {
                            allSelected = false
                            binding.settingsButton.setImageResource(com.lanrinor.media.player.R.drawable.unselect_rect)
                        } else if (it == 1 && (it == AudioFavouriteFragment.favouriteCount)) {
                            binding.settingsButton.setImageResource(com.lanrinor.media.player.R.drawable.check_rect)
                        }
                        refreshSelectionUi(this@SearchVideoFragment, it)
                    } else if (it == 0) {
                        allSelected = false
                        binding.settingsButton.setImageResource(com.lanrinor.media.player.R.drawable.unselect_rect)
                        refreshSelectionUi(this@SearchVideoFragment, it)
                    }
                }
            }
        )

        // Same handling as the audio counter, with emptyCount as the video page's total.
        VideoFavFragment.checkedCount.observe(
            this@SearchVideoFragment.viewLifecycleOwner,
            Observer<Int?> { checkedCount ->
                checkedCount?.let {
                    if (it >= 1) {
                        if (it != VideoFavFragment.emptyCount) {
                            allSelected = false
                            binding.settingsButton.setImageResource(com.lanrinor.media.player.R.drawable.unselect_rect)
                        } else if (it == 1 && (it == VideoFavFragment.emptyCount)) {
                            binding.settingsButton.setImageResource(com.lanrinor.media.player.R.drawable.check_rect)
                        }
                        refreshSelectionUi(this@SearchVideoFragment, it)
                    } else if (it == 0) {
                        allSelected = false
                        binding.settingsButton.setImageResource(com.lanrinor.media.player.R.drawable.unselect_rect)
                        refreshSelectionUi(this@SearchVideoFragment, it)
                    }
                }
            }
        )
    }

    /**
     * Provides exactly two pages, video at position 0 and audio at 1, bound to this fragment's
     * lifecycle, and keeps each new page in the matching field so the toolbar can call into it.
     */
    inner class FavouritePagerAdapter(fm: FragmentManager) :
        FragmentStateAdapter(fm ,lifecycle) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    VideoFavFragment().also { favouritesTab = it }
                }
                else -> {
                    AudioFavouriteFragment().also { playlistTab = it }
                }
            }
        }
    }

    /**
     * Closes an open search and returns true to consume the back press, or returns false when no
     * search is open. Tab 0 calls onSearchClosed; any other tab reloads the full audio list. The
     * flag is read into isActive first, because setSearchVisible(false) clears it, and reading it
     * afterwards would always return false.
     */
    override fun handleBackPress(): Boolean {
        val isActive = AudioConverter.isFlagY
        if (AudioConverter.isFlagY) {
            when (selectedTab.value) {
                0 -> {
                    favouritesTab?.onSearchClosed()
                }

                else -> {
                    playlistTab?.loadFavourites()
                }
            }
            setSearchVisible(false)
        }
        return isActive
    }

    /**
     * Toggles between the toolbar and the search bar and keeps AudioConverter.isFlagY in step with
     * which one is visible. The toolbar is made INVISIBLE rather than GONE, so it keeps its space
     * in the layout while the search bar is shown.
     */
    fun setSearchVisible(enable: Boolean) {
        val binding = this.binding
        val binding2 = binding.searchLayout
        val binding1 = binding.toolbarLayout
        if (enable) {
            binding1.visibility = View.INVISIBLE
            binding2.visibility = View.VISIBLE
            // The field is emptied before focus, so every search starts blank, and the TextWatcher
            // ignores this empty text.
            binding.searchInput.getText().clear()
            binding.searchInput.requestFocus()
            val imm = context
                ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(2, 0)
            AudioConverter.isFlagY = true
        } else {
            binding1.visibility = View.VISIBLE
            binding2.visibility = View.GONE
            AudioConverter.isFlagY = false
        }
    }

    /**
     * Clears the active page's selection and returns true to consume the back press. For example,
     * on tab 0 with checkedCount 3 it calls onSelectionCleared and returns true; on tab 1 with
     * only video items selected, both checks fail and it returns false.
     */
    override fun consumeBackPress(): Boolean {
        // Only handled once at least one of the selection counters has received a value
        if ((VideoFavFragment.checkedCount.isInitialized) ||
            (AudioFavouriteFragment.selectedCountLive.isInitialized)
        ) {
            val mCount = VideoFavFragment.checkedCount.value ?: 0
            if (mCount >= 1 && selectedTab.value == 0) {
                favouritesTab?.onSelectionCleared()
                return true
            }

            val playlistCount = AudioFavouriteFragment.selectedCountLive.value ?: 0
            if (playlistCount >= 1 && selectedTab.value == 1) {
                playlistTab?.deselectAll()
                return true
            }
        }
        return false
    }


    /**
     * Undoes everything refreshSelectionUi changes: the theme button returns to light_mode at
     * 28sdp, the title is reset, the unfavourite button is hidden, search and feedback are shown
     * again, and settingsButton returns to the settings icon at 20sdp with 2sdp padding.
     */
    fun showDefaultHeader() {
        val binding = this.binding

        val moon = binding.themeButton
        moon.setImageResource(com.lanrinor.media.player.R.drawable.light_mode)
        val width = resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._28sdp)
        val height = resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._28sdp)
        moon.layoutParams.apply {
            this.width = width
            this.height = height
        }

        binding.titleText.text = "Audio & Video Player"

        val broken = binding.unfavouriteButton
        broken.setImageResource(com.lanrinor.media.player.R.drawable.search)
        // The unfavourite button is given the search icon but hidden; refreshSelectionUi swaps in
        // heart_broken before it shows the button again.
        broken.visibility = View.GONE

        val favpad = binding.searchButton
        favpad.visibility = View.VISIBLE
        val padss = resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._3sdp)
        favpad.setPadding(padss, padss, padss, padss)

        val brokenwidth = resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._20sdp)
        val brokenheight = resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._20sdp)
        broken.layoutParams.apply {
            this.width = brokenwidth
            this.height = brokenheight
        }

        binding.settingsButton.apply {
            setImageResource(com.lanrinor.media.player.R.drawable.settings)
            val pads = this@SearchVideoFragment.resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._2sdp)
            setPadding(pads, pads, pads, pads)
            val udhwidth = this@SearchVideoFragment.resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._20sdp)
            val udhheight = this@SearchVideoFragment.resources.getDimensionPixelSize(com.lanrinor.media.player.R.dimen._20sdp)
            layoutParams.apply {
                this.height = udhheight
                this.width = udhwidth
            }
        }

        binding.feedbackButton.visibility = View.VISIBLE

        selectionActive = false
    }

}
