/*
 * Shows the welcome screen, logs its lifecycle events to analytics, loads a native ad into the
 * binding's container and gives the two buttons click-handler objects built with this activity.
 * Leaving the screen goes through onMediaChanged. It clears startPosition and shows the splash
 * interstitial unless the controller reports one already shown. When no ad is shown, or once the
 * ad closes, it starts MainActivity with startPosition as the "position" extra and finishes. Both
 * binding and interstitialSplashController must be set before onCreate and onMediaChanged use
 * them.
 */
package com.lanrinor.media.player.views.activities

import config.AppState
import ads.InterstitialListener
import ads.InterstitialManager
import android.content.Intent
import android.os.Bundle
import app.loader.ClickActionHandler
import app.loader.WelcomeActivityBase
import app.nativead.AdViewType
import app.nativead.NativeAdBase
import app.switcher.AnalyticsHelper
import app.ui.binding.WelcomeBinding
import equalizer.ViewClickDispatcher

class WelcomeActivity : WelcomeActivityBase() {

    // Both are assigned from outside this class before onCreate runs
    lateinit var binding: WelcomeBinding

    lateinit var interstitialSplashController: InterstitialManager
    private val welcomeScreenEvent = "Welcome_screen"
    private val mainLaunchEvent = "Main_launch"
    @JvmField
    val welcomeVideoClickEvent = "Welcome_video_click"
    @JvmField
    val welcomeAudioClickEvent = "Welcome_audio_click"
    private val welcomeBackPressEvent = "Welcome_screen_backpress"
    private val welcomeOnPauseEvent = "Welcome_screen_onpause"
    private val welcomeOnResumeEvent = "Welcome_screen_onresume"
    @JvmField
    var startPosition = 0

    /**
     * Runs the exit path; startPosition is cleared first, so MainActivity opened from here always
     * receives position 0.
     */
    override fun onMediaChanged() {
        startPosition = 0
        showInterstitialThenNavigate()
        // This is logged right after the ad attempt starts, so it is sent whether navigation
        // happens at once or only after the ad closes.
        AnalyticsHelper.logEvent(currentActivity(), welcomeBackPressEvent)
    }

    fun showInterstitialThenNavigate() {
        // When an ad was already shown, no second one is requested and MainActivity opens
        // immediately.
        if (interstitialSplashController.isAdShown) {
            navigateToMain()
        } else {
            interstitialSplashController.tryShowAd(
                activity = currentActivity(),
                screenName = "Welcome_screen",
                isEnabled = AppState.splashAdEnabled,
                listener = object : InterstitialListener {
                    // Navigation waits for the ad to close.
                    override fun onAdShown() {}
                    override fun onAdClosed() {
                        navigateToMain()
                    }
                }
            )
        }
    }

    private fun navigateToMain() {
        // The controller's flag and state are set before MainActivity is started, so they are
        // already updated when the next screen begins.
        interstitialSplashController.adLoading = true
        interstitialSplashController.resetState()
        startActivity(Intent(this, MainActivity::class.java).putExtra("position", startPosition))
        AnalyticsHelper.logEvent(currentActivity(), mainLaunchEvent)
        // finish() removes the welcome screen from the back stack, so pressing back in
        // MainActivity does not return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the lateinit binding; if it has not been assigned yet, this throws
        // UninitializedPropertyAccessException.
        setContentView(binding.root)
        AnalyticsHelper.logEvent(currentActivity(), welcomeScreenEvent)
        // With topCtaEnabled true the MEDIUM_TOP_CTA layout is used, and MEDIUM otherwise.
        NativeAdBase.loadAd(
            this,
            "native_key_for_welcome",
            AppState.nativeAdEnabled,
            binding.nativeContainer,
            if (AppState.topCtaEnabled) AdViewType.MEDIUM_TOP_CTA else AdViewType.MEDIUM,
            "Welcome_Activity"
        )
        // Both buttons get listener objects built with 3 and this activity; what a click does is
        // decided inside those classes.
        binding.videoButton.setOnClickListener(ViewClickDispatcher(3, this))
        binding.audioButton.setOnClickListener(ClickActionHandler(3, this))

    }

    override fun onPause() {
        super.onPause()
        AnalyticsHelper.logEvent(currentActivity(), welcomeOnPauseEvent)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.logEvent(currentActivity(), welcomeOnResumeEvent)
    }

    companion object {
        // The static the merged click-listener cases read (and ignore) before acting on this screen.
        const val DEFAULT_POSITION = 0
    }
}
