package config

/**
 * The app's runtime state and its remote-config switches, shared by every screen. The ad flags
 * start enabled and the remote config may turn them off; the runtime flags follow the ad and
 * activity lifecycle callbacks.
 */
object AppState {

    // Runtime state
    /** An interstitial is on screen. */
    @JvmField var adShowing = false
    /** An app-open ad is on screen. */
    @JvmField var isShowingAd = false
    @JvmField var isFullScreenAdShowing = false
    @JvmField var adsPaused = false
    @JvmField var adsBlocked = false
    @JvmField var appOpenBlocked = false
    @JvmField var skipNextAppOpen = false
    @JvmField var isAppInBackground = false
    /** False while an ad activity or the splash screen is in front. */
    @JvmField var isAdAllowed = true

    // How ads are loaded and shown
    @JvmField var useCoroutineAdLoading = false
    @JvmField var showLoadingBeforeAd = true
    @JvmField var showAdLoadingDialog = true

    // Ad switches
    @JvmField var appOpenEnabled = true
    @JvmField var collapsibleEnabled = true
    @JvmField var adsEnabled = true
    @JvmField var showNativeAds = true
    @JvmField var nativeAdEnabled = true
    @JvmField var nativeAdsEnabled = true
    @JvmField var audioNativeEnabled = true
    @JvmField var splashAdEnabled = true
    @JvmField var topCtaEnabled = true
    @JvmField var nativePreloadEnabled = true
    @JvmField var splashInterstitialEnabled = true

    // Language and welcome screens
    @JvmField var languageNativeAlways = true
    @JvmField var languageNativeFirstTime = true
    @JvmField var languageScreenEnabled = true
    @JvmField var welcomeScreenEnabled = true
    /** Whether the language screen's native ad is preloaded. */
    @JvmField var languageNativeId = true
    /** Whether the welcome screen's native ad is preloaded. */
    @JvmField var welcomeNativeId = true

    // Interstitials: whether each one is shown, and whether it is shown behind a loading dialog
    @JvmField var videoTabInterstitialEnabled = true
    @JvmField var videoTabInterstitialMode = true
    @JvmField var mainTabsAdConfig = true
    @JvmField var bottomNavAdConfig = true
    @JvmField var dayNightAdUnitId = true
    @JvmField var dayNightAdFlag = true

    // Durations, in seconds
    @JvmField var splashDurationSeconds: Long = 5L
    @JvmField var interstitialTimeoutSeconds: Long = 5L

    /** Hex colour of the native ads' call-to-action button; empty leaves the button untinted. */
    @JvmField var ctaColor: String = ""
}
