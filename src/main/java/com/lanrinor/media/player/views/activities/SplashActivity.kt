/*
 * Runs the splash screen. onCreate builds the view binding by hand, shows an indeterminate
 * spinner, picks the background by dark mode and calls checkWebViewThenLoad. That method either
 * starts an app-update info task, waits one second, or shows a WebView dialog; remote config comes
 * next, then startLoadingSequence. startLoadingSequence runs once, swaps the spinner for an
 * animated percentage bar, then either loads a splash interstitial or posts a delayed runnable to
 * the controller. The controller's listener finishes the bar and opens the next screen once, while
 * onPause and onResume hold and restart the run.
 */
package com.lanrinor.media.player.views.activities

import app.listeners.ViewClickDispatcher
import ads.InterstitialListener
import ads.InterstitialLoadCallback
import ads.InterstitialManager
import ads.InterstitialSplashCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ui.binding.DialogWebViewInstallBinding
import app.ui.binding.SplashActivityBinding
import callbacks.CompleteListenerWrapper
import callbacks.ListenerAdapter
import callbacks.PermissionResultHandler
import callbacks.SettingsResultHandler
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.R
import com.lanrinor.media.player.utility.LibraryViewModel
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import kotlinx.coroutines.launch
import config.ConfigFetchCallback
import config.RemoteConfigFetcher
import config.WebViewChecker
import app.subscription.ui.ScreenClickDispatcher as ClickDispatcher
import app.media.ScreenResultListener as ConfigFailureListenerCompat
import app.loader.ConfigFetchListener
import app.loader.SplashActivityBase
import app.loader.polluteListWithData
import app.loader.SplashUpdateListener
import config.AppState
import com.google.android.play.core.appupdate.AppUpdateManager
import runnables.DelayedSplashRunnable
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.switcher.AnalyticsHelper
import app.switcher.CommonUtils
import app.dialogs.DialogFactory
import app.switcher.PreferenceStore
import app.switcher.ViewUtils

/**
 * Extends SplashActivityBase, which supplies hostActivity(), mainHandler(), prefs, networkChecker,
 * addSingleNativeRequestConfig and checkStoragePermission(). interstitialSplashController,
 * fetchConfig and sharedPrefViewModel are lateinit and are never assigned in this class, so they
 * must already be set before onCreate and loadRemoteConfig read them, or an
 * UninitializedPropertyAccessException follows.
 */
class SplashActivity : SplashActivityBase() {

    lateinit var binding: SplashActivityBinding

    // ---------- PROGRESS BAR ----------
    var progressDone = false

    /**
     * Set by onAdClosed just before it starts the next activity, so a second close callback cannot
     * launch a second screen or call finish again.
     */
    var hasNavigated = false

    /**
     * Once-only guard for startLoadingSequence; onPause and onResume touch the controller and
     * animator only after it becomes true.
     */
    var isSplashStarted = false

    /**
     * Stays null until startLoadingSequence creates it, which is why completeProgress, onPause and
     * onResume reach it through safe calls.
     */
    var progressAnimator: ValueAnimator? = null

    override fun onMediaChanged() {}

    /**
     * Analytics event names logged in onCreate, onPause and onResume.
     */
    val LAUNCH: String = "Splash_Launch"
    val PAUSE: String = "Splash_onpause"
    val RESUME: String = "Splash_onresume"

    lateinit var interstitialSplashController: InterstitialManager

    val installStateListener = SplashUpdateListener(this)

    lateinit var fetchConfig: RemoteConfigFetcher
    lateinit var sharedPrefViewModel: SharedPrefViewModel
    /**
     * Assigned in checkWebViewThenLoad, and only on the branch where WebView is both installed and
     * loadable.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Pins the bar at 100% whatever the animation has reached. A running animator is paused first
     * so that no later frame overwrites the 100. progressDone then stops onResume from resuming
     * it.
     */
    private fun completeProgress() {

        progressAnimator?.let {
            if (it.isRunning) it.pause()
        }

        progressDone = true

        val b = binding
        CommonUtils.hide(binding.progressFirebase)
        b.progressBar.progress = 100
        b.tvPercentage.text = "100%"
    }

    // ---------- STARTUP FLOW ----------
    /**
     * Checks that WebView is usable. If it is, a review flow request is started; otherwise the
     * loading sequence is started after a delay or a dialog about the missing WebView is shown.
     */
    fun checkWebViewThenLoad(skipWebViewPrompt: Boolean) {
        // CookieManager.getInstance throws when the WebView provider cannot be loaded, so reaching
        // the next line marks WebView as usable.
        var isWebViewAvailable = false
        try {
            CookieManager.getInstance()
            isWebViewAvailable = true
        } catch (ignored: Exception) {
        }

        // The update check runs only when WebView is both installed and loadable; its success,
        // complete and failure listeners carry the startup on from there.
        if (WebViewChecker.isInstalled(hostActivity()) && isWebViewAvailable) {
            try {
                // Any exception from creating the manager or registering listeners is caught
                // below. Start-up then skips the update step and goes straight to remote config.
                val manager = AppUpdateManagerFactory.create(this)
                appUpdateManager = manager
                val task = manager.appUpdateInfo
                val listener = ConfigFetchListener(this@SplashActivity)
                task.addOnSuccessListener(ListenerAdapter(11, listener))
                task.addOnCompleteListener(CompleteListenerWrapper(13, this@SplashActivity))
                task.addOnFailureListener(ConfigFailureListenerCompat(12, this@SplashActivity))
            } catch (ex: Exception) {
                loadRemoteConfig()
            }
        } else if (skipWebViewPrompt) {
            // When the prompt is skipped, the splash goes on after one second with neither the
            // update check nor remote config.
            mainHandler().postDelayed({ startLoadingSequence() }, 1000L)
        } else {
            // Passes true when WebView is missing outright and false when it is installed but not
            // loadable; this choice picks the dialog's message and button text.
            showWebViewDialog(!WebViewChecker.isInstalled(this@SplashActivity))
        }
    }

    /**
     * Initialises the application object, then fetches remote config. startLoadingSequence runs
     * either when the fetch completes or at once if anything here throws. Its own guard makes any
     * extra call return straight away.
     */
    fun loadRemoteConfig() {
        try {
            (AppClass.appContext as AppClass).initialize()
            fetchConfig.fetch(object : ConfigFetchCallback {
                override fun onFetchComplete() {
                    // Fails fast if fetchConfig was never initialised
                    fetchConfig
                    startLoadingSequence()
                }
            })
        } catch (ex: Exception) {
            startLoadingSequence()
        }
    }

    fun showWebViewDialog(isNotInstalled: Boolean) {
        // If the activity is finishing or destroyed, or inflation fails, the method returns
        // without a dialog.
        val dialogBinding = try {
            if (isFinishing || isDestroyed) return
            DialogWebViewInstallBinding.inflate(layoutInflater)
        } catch (ex: Exception) {
            return
        }
        val tvAction = dialogBinding.ok
        try {

            val dialog = DialogFactory.createDialog(dialogBinding.root, hostActivity())

            dialogBinding.message.text =
                if (isNotInstalled) getString(R.string.webview_not_installed)
                else getString(R.string.webview_not_enabled)

            tvAction.text =
                if (isNotInstalled) getString(R.string.Install)
                else getString(R.string.Enable)

            tvAction.setOnClickListener(ViewClickDispatcher(this, 4))
            dialogBinding.cancel.setOnClickListener(ClickDispatcher(2, this))

            // Checked again after the dialog is built, because showing a window for a finishing
            // activity can throw; isShowing stops the same dialog from being shown twice.
            if (!isFinishing && !isDestroyed && !dialog.isShowing) {
                dialog.show()
            }

        } catch (ex: Exception) {

        }
    }

    /**
     * Called from several paths: the remote-config callback, the one-second delay, and its own
     * catch branches. The isSplashStarted guard means only the first call animates the bar and
     * requests an ad.
     */
    fun startLoadingSequence() {

        if (isSplashStarted) return
        isSplashStarted = true

        val b = binding

        // Toggle visibility
        ViewUtils.setVisible(b.progressFirebase, false)
        ViewUtils.setVisible(b.tvPercentage, true)
        ViewUtils.setVisible(b.progressBar, true)
        ViewUtils.setVisible(b.loadingText, true)

        // ---------- PROGRESS ANIMATION ----------
        progressAnimator = ValueAnimator.ofFloat(0f, 100f)

        val s = prefs
        val isPurchased = s.isAppPurchased()

        // Gives the ad time to load only when one can be shown. For example, with
        // splashDurationSeconds = 5 the bar takes (5 + 1) × 1000 = 6000 ms. A purchased app,
        // disabled splash ads or no connection give 1100 ms.
        progressAnimator!!.duration =
            if (!isPurchased && AppState.splashInterstitialEnabled && networkChecker.isConnected()) {
                (AppState.splashDurationSeconds + 1L) * 1000
            } else {
                1100L
            }

        // The animated value runs from 0 to 100 as a Float and is truncated for display, so 42.7
        // shows as 42%.
        progressAnimator!!.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            b.progressBar.progress = progress.toInt()
            b.tvPercentage.text =
                "${progress.toInt()}%"
        }

        progressAnimator!!.start()

        // ---------- INTERSTITIAL ----------
        val controller = interstitialSplashController
        val host = hostActivity()
        val isNeedToLoad = AppState.splashInterstitialEnabled

        controller.listener = object : InterstitialListener {
            // The bar jumps to 100% as soon as the ad covers the screen.
            override fun onAdShown() {
                completeProgress()
            }

            override fun onAdClosed() {

                val activity = this@SplashActivity
                val preloadNative = AppState.nativePreloadEnabled

                val prefs = activity.prefs

                if (preloadNative) {

                    // Missing preference keys default to true, so a fresh install counts as
                    // first-time and as always showing the language screen. Only the remote flags
                    // then decide which native ad is preloaded.
                    val openLang =
                        (AppState.languageNativeAlways && prefs.preferences.getBoolean(
                            "alwaysShowLangScreen",
                            true
                        )) ||
                                (AppState.languageNativeFirstTime && prefs.preferences.getBoolean("isFirstTime", true))

                    if (openLang) {
                        activity.addSingleNativeRequestConfig.preloadNative(
                            activity.hostActivity(),
                            AppState.languageNativeId,
                            "native_key_for_language"
                        )
                    } else {
                        activity.addSingleNativeRequestConfig.preloadNative(
                            activity.hostActivity(),
                            AppState.welcomeNativeId,
                            "native_key_for_welcome"
                        )
                    }

                }

                activity.completeProgress()

                if (!activity.hasNavigated) {
                    activity.hasNavigated = true

                    // Worked case: languageScreenEnabled true, isFirstTime false,
                    // alwaysShowLangScreen false, welcomeScreenEnabled true gives WelcomeActivity.
                    // If languageScreenEnabled is false, MainActivity is chosen whatever the
                    // preferences say.
                    val target =
                        if (AppState.languageScreenEnabled) {
                            if (prefs.preferences.getBoolean("isFirstTime", true) ||
                                prefs.preferences.getBoolean("alwaysShowLangScreen", true)
                            ) {
                                LanguageScreenActivity::class.java
                            } else if (AppState.welcomeScreenEnabled) {
                                WelcomeActivity::class.java
                            } else {
                                MainActivity::class.java
                            }
                        } else {
                            MainActivity::class.java
                        }

                    // The fromSplash extra tells the next screen how it was opened, and finish
                    // removes the splash from the back stack.
                    activity.startActivity(
                        Intent(activity, target).putExtra("fromSplash", true)
                    )

                    activity.finish()
                }
            }
        }

        // ---------- LOGIC ----------
        controller.isPaused = false
        // Together with isPaused above, this clears controller state left from an earlier run
        // before deciding whether to load.
        controller.isAdShown = false
        controller.isAdLoaded = false

        val handler = controller.handler

        // Repeats the purchase and network checks through the controller's own store and network
        // helper rather than the activity's.
        val shouldLoad =
            isNeedToLoad &&
                    !controller.preferenceStore.isAppPurchased() &&
                    controller.internetController.isNetworkAvailable()

        if (!shouldLoad) {
            // With no ad to load, the controller gets a DelayedSplashRunnable after 2000 ms.
            handler.postDelayed(DelayedSplashRunnable(4, controller), 2000L)
            return
        }

        try {
            if (!controller.isAdShown) {
                // The timeout starts before the request, so a load that never calls back still has
                // a time limit.
                controller.startTimeout()
            }

            // canRequest is cleared just below, so a second entry cannot start a parallel request
            // and falls back to the delayed runnable instead.
            if (!controller.canRequest) {
                handler.postDelayed(DelayedSplashRunnable(4, controller), 2000L)
                return
            }

            controller.canRequest = false

            val id = host.getString(R.string.splash_intr_id)
            val request = AdRequest.Builder().build()

            // The result goes to InterstitialLoadCallback, which holds both the controller and the
            // host activity.
            InterstitialAd.load(
                host,
                id,
                request,
                InterstitialLoadCallback(controller, host)
            )

        } catch (ignored: Exception) {
            // Every failure path, including OutOfMemoryError and NoClassDefFoundError, is routed
            // to the controller's single failure handler.
            controller.onLoadFailed()
        } catch (ignored: OutOfMemoryError) {
            controller.onLoadFailed()
        } catch (ignored: NoClassDefFoundError) {
            controller.onLoadFailed()
        }
    }

    // ViewModel delegates
    val libraryViewModel: LibraryViewModel by viewModels()
    /**
     * Each view model is created lazily on first access and scoped to this activity.
     */
    val playListViewModel: PlayListViewModel by viewModels()
    val favouriteViewModel: FavouriteViewModel by viewModels()
    val folderHideViewModel: FolderHideViewModel by viewModels()

    /**
     * Launchers are registered during construction, since registerForActivityResult must be called
     * before the activity is started.
     */
    private val permissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultHandler(10, this)
        )
    @JvmField
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SettingsResultHandler(11, this)
        )

    /** Result of the immediate-update flow; unless the update went ahead, the splash goes on. */
    val updateResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != android.app.Activity.RESULT_OK) continueWithoutUpdate()
        }

    /** No update is installed now: the start-up continues with remote config. */
    fun continueWithoutUpdate() {
        loadRemoteConfig()
    }

    /**
     * Builds the same message format as generated view bindings, using the resource name of the
     * missing id.
     */
    private fun missingViewException(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // ---------- LIFECYCLE ----------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent; the root is then cast to ConstraintLayout and used as the
        // binding root.
        val root = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Bind views from XML
        val loadingText = ViewBindings.findChildViewById<View>(root, R.id.loadingText) as MaterialTextView?
            ?: throw missingViewException(root, R.id.loadingText)
        // Views that are not kept are still looked up, so a layout lacking any of them fails here
        // with a named id.
        ViewBindings.findChildViewById<View>(root, R.id.logo) as ShapeableImageView?
            ?: throw missingViewException(root, R.id.logo)

        val viewContainer = root as ConstraintLayout
        val progressDots = ViewBindings.findChildViewById<View>(root, R.id.progressBar) as ProgressBar?
            ?: throw missingViewException(root, R.id.progressBar)
        ViewBindings.findChildViewById<View>(root, R.id.progress_barrier) as Barrier?
            ?: throw missingViewException(root, R.id.progress_barrier)

        val progressTub = ViewBindings.findChildViewById<View>(root, R.id.progress_firebase) as ProgressBar?
            ?: throw missingViewException(root, R.id.progress_firebase)
        val shapeAbleImg = ViewBindings.findChildViewById<View>(root, R.id.splashShapeAbleImg) as ShapeableImageView?
            ?: throw missingViewException(root, R.id.splashShapeAbleImg)
        ViewBindings.findChildViewById<View>(root, R.id.tv_1) as MaterialTextView?
            ?: throw missingViewException(root, R.id.tv_1)
        ViewBindings.findChildViewById<View>(root, R.id.tv_2) as MaterialTextView?
            ?: throw missingViewException(root, R.id.tv_2)
        val tvPercentage = ViewBindings.findChildViewById<View>(root, R.id.tvPercentage) as MaterialTextView?
            ?: throw missingViewException(root, R.id.tvPercentage)

        // Only six of the found views go into the binding.
        binding =
            SplashActivityBinding(
                viewContainer,
                loadingText,
                progressDots,
                progressTub,
                shapeAbleImg,
                tvPercentage
            )

        // The binding is complete before anything reads it; startLoadingSequence and
        // completeProgress depend on it being set.
        setContentView(binding.root)

        AnalyticsHelper.sessionFlag = false


        // Publish event
        AnalyticsHelper.logEvent(hostActivity(), LAUNCH)

        // The controller is prepared before any path can reach startLoadingSequence, which sets
        // its listener and flags.
        interstitialSplashController.prepare()


        val binding = binding

        // An indeterminate spinner shows until startLoadingSequence swaps it for the percentage
        // bar.
        ViewUtils.setVisible(binding.progressFirebase, true)
        ViewUtils.setVisible(binding.tvPercentage, false)
        ViewUtils.setVisible(binding.progressBar, false)
        ViewUtils.setVisible(binding.loadingText, false)

        // Reads darkMode with a default of false, so the light background is used when the key is
        // absent.
        val isDarkTheme =
            (sharedPrefViewModel.preferenceStore as PreferenceStore).preferences.getBoolean("darkMode", false)

        val imgView = binding.splashShapeAbleImg

        if (isDarkTheme) {
            imgView.setBackgroundResource(R.drawable.dark_splash_bg)
        } else {
            imgView.setBackgroundResource(R.drawable.splash_bg)
        }

        // Passes false so that a missing or disabled WebView shows the dialog instead of the
        // silent one-second fallback.
        checkWebViewThenLoad(false)

        // The coroutine runs in lifecycleScope and is cancelled when the activity is destroyed;
        // without storage permission nothing is loaded and only a log line is written.
        if (checkStoragePermission()) {
            this@SplashActivity.lifecycleScope.launch {
                polluteListWithData(this@SplashActivity)
            }
        } else {
            Log.d(
                "splashActivityLOG", "Else Condition - The Status of Permissions -> " + checkStoragePermission()
            )
        }
    }

    override fun onPause() {

        // Before the sequence has started there is no animator or run to hold, so only the event
        // is logged.
        if (isSplashStarted) {

            val controller = interstitialSplashController

            controller.isPaused = true

            // Cancels the controller's pending work while the screen is hidden; onResume reposts
            // it if needed.
            controller.cancelPending()

            progressAnimator?.let {
                if (it.isRunning) it.pause()
            }
        }

        AnalyticsHelper.logEvent(hostActivity(), PAUSE)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (isSplashStarted) {

            // Once completeProgress has run, the animator stays paused so the bar keeps 100%.
            if (!progressDone) {
                progressAnimator?.let {
                    if (it.isPaused) it.resume()
                }
            }

            AnalyticsHelper.logEvent(hostActivity(), RESUME)

            val controller = interstitialSplashController
            val isNeedToLoad = AppState.splashInterstitialEnabled

            // Only a pause that happened after the sequence started is undone here. If no ad has
            // shown yet, an InterstitialSplashCallback is posted after 1000 ms to carry the run
            // on.
            if (controller.isPaused) {
                controller.isPaused = false

                if (!controller.isAdShown) {
                    controller.handler.postDelayed(
                        InterstitialSplashCallback(controller, this, isNeedToLoad),
                        1000L
                    )
                }
            }
        }
    }

    companion object {
        // The static the merged click-listener cases read (and ignore) before acting on this screen.
        const val startFlag = 0
    }
}
