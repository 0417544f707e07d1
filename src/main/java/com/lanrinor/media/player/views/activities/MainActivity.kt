/*
 * Hosts the app's main screen: a four-page ViewPager2 (video, audio, search, my creation) driven
 * by a bottom navigation bar, plus the permission flow that decides when the tabs are built. Each
 * page fragment is recorded as that page's back handler when the adapter creates it, and
 * onMediaChanged uses those handlers to handle a back gesture per page before falling back to a
 * confirm-exit dialog. setupTabs installs the adapter, the page callback and the nav listeners,
 * and runs from onCreate, the permission launcher, loadLibrary and onRequestPermissionsResult. Tab
 * switches can be routed through runTabAction, which defers the action until an interstitial
 * closes.
 */
package com.lanrinor.media.player.views.activities

import ads.InterstitialListener
import backhandlers.BackPressHandler as AudioBackHandler
import backhandlers.BackPressHandler
import backhandlers.BackPressHandler as SearchBackHandler
import backhandlers.BackPressHandler as VideoBackHandler
import ads.InterstitialHelper
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.R
import com.lanrinor.media.player.utility.LibraryViewModel
import config.AppState
import app.loader.MainActivityBase
import app.loader.MainActivityLongClickListener
import app.loader.MainActivityRefreshAction
import app.loader.MainPageChangeCallback
import app.ui.binding.MainNavBinding
import app.media.compat.WindowHelper
import app.creation.AudioFragment
import app.creation.MyCreationFragment
import app.creation.SearchVideoFragment
import app.creation.VideoFragment
import app.navigation.MainTabSelectionListener as TabSelectionAction
import app.switcher.VideoCache as AudioConverter
import app.switcher.CommonUtils
import app.switcher.PermissionHelper
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainActivity : MainActivityBase() {

    /**
     * These four are assigned by MainPagerAdapter.createFragment when each page's fragment is
     * created; while one is still null, onMediaChanged skips that page's branch and shows the exit
     * dialog.
     */
    var videoHandler: VideoBackHandler? = null
    var audioHandler: AudioBackHandler? = null
    var searchHandler: SearchBackHandler? = null
    var myCreationHandler: BackPressHandler? = null

    lateinit var binding: MainNavBinding
    val libraryViewModel: LibraryViewModel by viewModels()
    /**
     * Page to open at launch, read from the "position" intent extra; only the value 1 (audio)
     * changes anything in setupTabs.
     */
    var startPosition: Int = 0
    var tabRestored: Int = 0

    /** The page the bottom navigation last selected: videos 0, audio 1, favourites 2, mycreation 3. */
    var currentBottomNavItemIndex: Int = 0
    /**
     * Backing LiveData for currentBottomNavigationIndex; this file only exposes it.
     */
    val tabLiveData = MutableLiveData<Int>()

    /** The tab LiveData and the selected page index, as the page callback and the tab loaders read them. */
    val currentBottomNavigationIndex: MutableLiveData<Int>
        get() = tabLiveData
    val currentPageItem: Int
        get() = currentBottomNavItemIndex
    val audioTabEvent: String = "Main_audio_tab_click"
    val videoTabEvent: String = "Main_video_tab_click"
    val favouritesTabEvent: String = "Main_favourites_tab_click"
    val myCreationTabEvent: String = "Main_mycreation_tab_click"


    // Activity Result API for permission
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // First grant: the flag is set so that a later denial is treated as a repeat
                // refusal.
                CommonUtils.setBoolean(
                    "PermissionCount",
                    true
                ) // remember that the permission has been asked for

                setupTabs()

            } else if (CommonUtils.getBoolean(
                    "PermissionCount",
                    false
                )
            ) { // the permission has been asked for before
                // Repeat denial: the refusal is logged and the permission requested again through
                // the same launcher.
                logScreenEvent(
                    "Main_Audio_Permission_Screen",
                    "Main_AudioTab_Permission_Continue_perm"
                )
                requestPermission(permissionLauncher) {
                    setupTabs()
                }
            } else {
                // First denial: only the flag is recorded, and the tabs are built without the
                // permission.
                CommonUtils.setBoolean(
                    "PermissionCount",
                    true
                ) // remember that the permission has been asked for
                setupTabs()
            }
        }

    /**
     * Acts as the back action for the visible page: the page's handler gets first chance via
     * handleBackPress, and the return inside each let stops the remaining checks. For example, on
     * page 1 with an AudioFragment that doesn't consume the press, the pager jumps to videos
     * instead of exiting.
     */
    override fun onMediaChanged() {
        if (binding.pager.currentItem == 0) {
            videoHandler?.let {
                if (!it.handleBackPress()) {
                    it.handleExit(MainActivityRefreshAction(this))
                }
                return
            }
        }
        if (binding.pager.currentItem == 1) {
            audioHandler?.let {
                if (!it.handleBackPress()) {
                    selectVideoTab()
                }
                return
            }
        }
        if (binding.pager.currentItem == 2) {
            searchHandler?.let {
                if (!it.handleBackPress()) {
                    // Search page: returns to videos unless handleBackPress is false and
                    // consumeBackPress is true, which is the only case that leaves the page open.
                    if (!it.consumeBackPress()) selectVideoTab()
                } else selectVideoTab()
                return
            }
        }
        if (binding.pager.currentItem == 3) {
            myCreationHandler?.let {
                // Both branches return to videos; handleBackPress is still called first so the
                // fragment can react to the press.
                if (!it.handleBackPress()) {
                    selectVideoTab()
                } else {
                    selectVideoTab()
                }
                return
            }
        }

        // Reached only when the current page has no handler yet.
        showExitDialog()
    }

    fun selectVideoTab() {
        // The jump is not animated, and the nav selection is set to match so bar and pager agree.
        binding.pager.setCurrentItem(0, false)
        binding.bottomNav.selectedItemId = R.id.videos
    }

    @SuppressLint("MissingInflatedId")
    fun showExitDialog() {
        val dialogView: View =
            LayoutInflater.from(currentActivity()).inflate(R.layout.exit_dialog, null, false)

        // Every view of the exit dialog layout must be present
        var missingId = R.id.banner_container
        // missingId is advanced just before each lookup, so when one fails, the ID left in it
        // names that view for the exception at the end; a layout without yesButton, for instance,
        // leaves R.id.yesButton.
        if ((ViewBindings.findChildViewById<View>(dialogView, R.id.banner_container) as LinearLayout?) != null) {
            missingId = R.id.cancelButton
            val cancelButton = ViewBindings.findChildViewById<View>(dialogView, R.id.cancelButton) as TextView?
            if (cancelButton != null) {
                missingId = R.id.deleteDialogBoxText
                if ((ViewBindings.findChildViewById<View>(dialogView, R.id.deleteDialogBoxText) as TextView?) != null) {
                    missingId = R.id.deleteTitleText
                    if ((ViewBindings.findChildViewById<View>(dialogView, R.id.deleteTitleText) as TextView?) != null) {
                        missingId = R.id.yesButton
                        val yesButton = ViewBindings.findChildViewById<View>(dialogView, R.id.yesButton) as TextView?
                        if (yesButton != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            val dialogLayout = dialogView as ConstraintLayout

                            val dialog =
                                AlertDialog.Builder(currentActivity())
                                    .setView(dialogLayout)
                                    .create()
                                    .apply {
                                        window?.let {
                                            WindowHelper.setWindowBackgroundColor(0, it)
                                        }

                                        // With cancelling off, back and outside taps don't close
                                        // the dialog; only the two buttons do.
                                        setCancelable(false)
                                    }

                            yesButton.setOnClickListener { v: View? ->
                                finishAffinity()
                                dialog.dismiss()
                            }

                            cancelButton.setOnClickListener {
                                dialog.dismiss()
                            }


                            CommonUtils.showDialogSafely(currentActivity(), dialog)
                            return
                        }
                    }
                }
            }
        }
        // Only reached when a required view was not found.
        val resourceName = dialogView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Assumes the application context is an AppClass instance; any other type throws here.
        val context = AppClass.appContext as AppClass

        if (!context.sharedPreference.isAdFree()) {

            // adsStarted lives on the application object, so the app-open observer is attached to
            // the process lifecycle once per process, even when this activity is recreated.
            if (!context.adsStarted) {
                context.adsStarted = true
                val appOpenManager = context.mAppOpenManager
                appOpenManager.application = context
                try {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }



        // Clears the first-launch flag that other screens read from the same preferences.
        preferenceHelper().prefs.edit().putBoolean("isFirstTime", false).apply()



        startPosition = intent.getIntExtra("position", 0)

        try {
            // Without the permission, the bar stays hidden until a permission path calls
            // setupTabs, which makes it visible.
            if (!hasPermission()) {
                binding.bottomNav.visibility = View.GONE

                requestPermission(permissionLauncher) {
                    setupTabs()
                }
            } else {
                setupTabs()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the shared AudioConverter state as sorted on destroy.
        AudioConverter.isSorted = true
        Log.d("videoSubFragmentLOG", "\n\t==>onDestroy: MainActivity OnDestroy Is Called")
    }

    /**
     * Can run several times; each call sets a fresh adapter and registers one more
     * MainPageChangeCallback on the pager.
     */
    fun setupTabs() {
        val binding = this.binding
        val pagerAdapter = MainPagerAdapter(this)

        binding.pager.apply {
            adapter = pagerAdapter
            // Swiping is off, so pages change only through the bottom bar or code such as
            // selectVideoTab.
            isUserInputEnabled = false
            registerOnPageChangeCallback(MainPageChangeCallback(this@MainActivity))
        }
        binding.bottomNav.visibility = View.VISIBLE

        try {
            val menu: Menu = binding.bottomNav.menu
            // Clears the tooltip on every menu item view and then gives each a
            // MainActivityLongClickListener; a failure in either loop is caught so the tab
            // selection below still runs.
            run {
                var i = 0
                val size: Int = menu.size()
                while (i < size) {
                    val item: MenuItem = menu.getItem(i)
                    TooltipCompat.setTooltipText(
                        binding.bottomNav.findViewById(item.itemId),
                        null
                    )
                    i++
                }
            }

            val menu1: Menu = binding.bottomNav.menu
            var i = 0
            val size: Int = menu1.size()
            while (i < size) {
                val item: MenuItem = menu1.getItem(i)
                binding.bottomNav.findViewById<View>(item.itemId)
                    .setOnLongClickListener(MainActivityLongClickListener())
                i++
            }
        } catch (ignored: Exception) {
        }

        // On the first call, the audio tab is selected before the item listener exists, so this
        // launch selection doesn't pass through TabSelectionAction.
        if (startPosition == 1) {
            binding.bottomNav.selectedItemId = R.id.audio
            binding.pager.setCurrentItem(1, false)
            tabRestored = 1

        }

        binding.bottomNav.setOnItemSelectedListener(TabSelectionAction(this, binding))


    }

    /**
     * With the permission, fills libraryViewModel with the device's audio and closes any open
     * permission dialog; without it, the tabs are still built and a toast asks for the permission.
     */
    fun loadLibrary() {
        if (hasPermission()) {
            permissionController.fetchAllAudioSongs(currentActivity(), libraryViewModel)
            val dialog = PermissionHelper.permissionDialog
            dialog?.dismiss()
            setupTabs()


        } else {
            setupTabs()
            val string2: String = currentActivity().getString(R.string.give_permission)
            CommonUtils.showToast(currentActivity(), string2)
        }
    }

    inner class MainPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {
        /**
         * Fixed at four pages, matching the four handler fields and the page indices checked in
         * onMediaChanged.
         */
        override fun getItemCount() = 4

        override fun createFragment(position: Int): Fragment {
            Log.d("mainCheck", "createFragment: position -> $position")

            // Every position other than 0–2 yields MyCreationFragment, so page 3 and any
            // out-of-range index share the last branch.
            val fragment = when (position) {
                0 -> VideoFragment().also { videoHandler = it }
                1 -> AudioFragment().also { audioHandler = it }
                2 -> SearchVideoFragment().also { searchHandler = it }
                else -> MyCreationFragment().also { myCreationHandler = it }
            }
            return fragment
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard from the root view whenever the screen pauses.
        inputController.hideKeyboard(binding.root)
    }

    /**
     * The callback runs only from onAdClosed, so the tab action waits until the interstitial for
     * the main-screen tabs closes.
     */
    fun runTabAction(callback: () -> Unit) {
        InterstitialHelper.showInterstitial(
            currentActivity(),
            "Main_Screen_Tabs_int",
            AppState.mainTabsAdConfig,
            adHelper(),
            preferenceHelper(),
            object : InterstitialListener {
                override fun onAdShown() {
                }

                override fun onAdClosed() {
                    callback()
                }
            },
            "interstitial_key_for_bottomNam",
            AppState.bottomNavAdConfig
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Codes 13, 14 and 15 all reload the library and rebuild the tabs; 100 only rebuilds the
        // tabs; any other code just goes on to super.
        when (requestCode) {
            13 -> loadLibrary()
            14 -> {
                loadLibrary()
            }
            15 -> {
                loadLibrary()
            }
            100 -> {
                setupTabs()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    companion object {
        /**
         * DEFAULT_POSITION and all three request-code constants are 0.
         */
        const val DEFAULT_POSITION = 0
        // The static the merged click-listener cases read (and ignore) before acting on this screen.
        const val DEFAULT_CODE = 0
        const val REQUEST_CODE = DEFAULT_CODE
        const val requestCode = DEFAULT_CODE

        /**
         * Resets the icons of the first three bar items (videos, audio, favourites) to their
         * unselected drawables, each only when its flag is true; item 3 is never touched.
         */
        @JvmStatic
        fun updateNavIcons(
            mainActivity: MainActivity,
            updateVideo: Boolean,
            updateAudio: Boolean,
            updateFavourite: Boolean
        ) {

            val nav = mainActivity.binding.bottomNav

            val currentSelectedId = nav.selectedItemId

            if (updateVideo) {
                nav.menu[0].setIcon(R.drawable.video_unselected)
            }
            if (updateAudio) {
                nav.menu[1].setIcon(R.drawable.audio_unselected)
            }
            if (updateFavourite) {
                nav.menu[2].setIcon(R.drawable.heart_unselected)
            }

        }
    }
}
