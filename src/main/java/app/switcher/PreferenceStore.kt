package app.switcher

import android.content.Context
import android.content.SharedPreferences

/**
 * Shares the "AUDIO_VIDEO_PLAYER" file with LanguageHelper.applySavedLocale.
 */
class PreferenceStore(context: Context) {

    val prefs: SharedPreferences =
        context.getSharedPreferences("AUDIO_VIDEO_PLAYER", Context.MODE_PRIVATE)

    fun isAppPurchased(): Boolean = prefs.getBoolean("appPurchased", false)

    /**
     * apply writes asynchronously. Dark and light mode are separate keys and setting one never
     * clears the other.
     */
    fun setDarkMode(enabled: Boolean) {
        prefs.edit().putBoolean("darkMode", enabled).apply()
    }

    fun setLightMode(enabled: Boolean) {
        prefs.edit().putBoolean("lightMode", enabled).apply()
    }
}
