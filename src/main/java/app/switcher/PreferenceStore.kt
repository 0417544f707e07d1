package app.switcher

import android.content.Context
import android.content.SharedPreferences

/**
 * Shares the "AUDIO_VIDEO_PLAYER" file with LanguageHelper.applySavedLocale.
 */
class PreferenceStore(context: Context) {

    @JvmField
    val prefs: SharedPreferences =
        context.getSharedPreferences("AUDIO_VIDEO_PLAYER", Context.MODE_PRIVATE)

    /** The same preferences as prefs; callers read them under both names. */
    @JvmField
    val preferences: SharedPreferences = prefs

    fun isAppPurchased(): Boolean = prefs.getBoolean("appPurchased", false)

    /** A purchase removes the ads. */
    fun isAdFree(): Boolean = isAppPurchased()

    fun isPremium(): Boolean = isAppPurchased()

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

    /** prefs in the getter form the Java listeners call. */
    fun getPrefs(): SharedPreferences = prefs
}
