package app.switcher

import android.content.SharedPreferences

/**
 * One-line preference writes that several listeners share.
 */
object PreferenceWriter {
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        // apply reports no failure and writes to disk in the background.
        prefs.edit().putBoolean(key, value).apply()
    }
}
