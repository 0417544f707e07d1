/*
 * Serves as the application class: it applies the saved locale, picks the day or night theme at
 * startup, and keeps a static application context. initialize() must be called separately to start
 * Firebase and the ads SDK and to register the class for activity lifecycle callbacks. Once
 * registered, those callbacks keep AppState's background and ad flags and currentActivity in step
 * with the visible activity. The injected sharedPreference backs the darkMode and lightMode flags
 * that onCreate reads and applyThemeMode flips.
 */
package com.lanrinor.media.player

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import app.di.MediaApplication
import app.di.MuteAppCallback
import config.AppState
import app.switcher.LanguageHelper
import app.switcher.PreferenceStore
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lanrinor.media.player.ads.app_open_ads.AppOpenManager
import com.lanrinor.media.player.music_service.core_media_service.MusicService
import com.lanrinor.media.player.views.activities.SplashActivity
import javax.inject.Inject

class AppClass : MediaApplication(), Application.ActivityLifecycleCallbacks {
    /**
     * Guards initialize() so its work runs at most once.
     */
    var firebaseInitialized = false
    var adsStarted = false
    @Inject
    lateinit var sharedPreference: PreferenceStore
    /**
     * applyThemeMode acts only while this is false. ActionClickListener2 resets it to false before
     * each theme change.
     */
    var themeApplied = false
    var currentActivity: Activity? = null
    override fun attachBaseContext(base: Context?) {

        // The base context is wrapped with the saved locale before super so that resources resolve
        // in that language.
        super.attachBaseContext(LanguageHelper.applySavedLocale(base))
    }

    var musicService: MusicService? = null
    lateinit var mAppOpenManager: AppOpenManager


    companion object {
        /**
         * Set in onCreate and null before it runs. Callers cast it to AppClass.
         */
        @JvmField
        var appContext: Context? = null
    }

    fun initialize() {
        // The flag is set before any work, so a failure part way through still blocks a second
        // attempt.
        if (firebaseInitialized) return
        firebaseInitialized = true
        // Safe initialization — protects if plugins are missing



        // Firebase, push notification topic and Crashlytics
        try {
            FirebaseApp.initializeApp(this)
            FirebaseMessaging.getInstance().subscribeToTopic(packageName)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        } catch (ex: Exception) {

        }

        // GMA
        try {
            // Also catches linkage errors, so a missing or mismatched ads library does not crash
            // startup.
            MobileAds.initialize(this, MuteAppCallback())
        } catch (ex: Exception) {

        } catch (ex: NoClassDefFoundError) {

        } catch (ex: NoSuchMethodError) {

        }

        // LIFECYCLE CALLBACKS
        try {
            // Until this runs, the lifecycle overrides below never fire and AppState keeps its
            // defaults.
            this.registerActivityLifecycleCallbacks(this)
        } catch (ex: Exception) {

        }
    }

    /**
     * Toggles the stored mode. For example, with darkMode true it stores light and applies
     * MODE_NIGHT_NO. With lightMode true it stores dark and applies MODE_NIGHT_YES. With neither
     * set it applies night mode without storing anything.
     */
    fun applyThemeMode() {
        if (!themeApplied) {
            themeApplied = true
            val p = sharedPreference
            val mode: Int = if (p.prefs.getBoolean("darkMode", false)) {
                p.setDarkMode(false)
                p.setLightMode(true)
                AppCompatDelegate.MODE_NIGHT_NO
            } else if (p.prefs.getBoolean("lightMode", false)) {
                p.setDarkMode(true)
                p.setLightMode(false)
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_YES
            }
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext

        // A stored choice overrides the system setting, and darkMode is checked first, so if both
        // flags are true the theme is dark.
        if (sharedPreference.prefs.getBoolean("darkMode", false) || sharedPreference.prefs.getBoolean("lightMode", false)) {
            when {
                sharedPreference.prefs.getBoolean("darkMode", false) -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }

                sharedPreference.prefs.getBoolean("lightMode", false) -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }

                else -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        } else {
            // no dark nor light mode, then check for the system default
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // With no stored choice, the system uiMode is copied into the flags. An undefined mode
            // clears both flags and leaves the default night mode unchanged.
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    Log.d("checkUI", "setThemeMode: UI_MODE_NIGHT_NO -- NIGHT MODE IS NOT ENABLED")
                    sharedPreference.setDarkMode(false)
                    sharedPreference.setLightMode(true)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    Log.d("checkUI", "setThemeMode: UI_MODE_NIGHT_YES -- NIGHT MODE IS ENABLED")
                    sharedPreference.setDarkMode(true)
                    sharedPreference.setLightMode(false)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }

                else -> {
                    Log.d("checkUI", "UI ELSE CONDITION")
                    sharedPreference.setDarkMode(false)
                    sharedPreference.setLightMode(false)
                }

            }
        }

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Ads are allowed whenever the visible activity is neither AdActivity nor SplashActivity.
        AppState.isAppInBackground = false
        currentActivity = activity
        AppState.isAdAllowed =
            activity !is AdActivity && activity !is SplashActivity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        AppState.isAppInBackground = false
        AppState.isAdAllowed =
            activity !is AdActivity && activity !is SplashActivity
    }

    override fun onActivityPaused(activity: Activity) {
        // Only pausing marks the app as in the background, and onActivityStopped changes nothing.
        AppState.isAppInBackground = true
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Destroying any activity clears currentActivity and re-allows ads, whichever activity was
        // current at the time.
        AppState.isAppInBackground = false
        currentActivity = null
        AppState.isAdAllowed = true
    }
}
