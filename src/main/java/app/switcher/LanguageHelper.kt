/*
 * Supplies the fixed list of selectable languages and applies the saved language to a Context.
 * getLanguages fills the shared languages list on its first call, while the list is empty, and
 * sorts it; later calls return that same list object. applySavedLocale reads a language code from
 * the AUDIO_VIDEO_PLAYER preferences and puts it into the process default Locale and the context's
 * configuration, so strings resolved through the returned context follow the saved language.
 */
package app.switcher

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.lanrinor.media.player.R
import app.model.LanguageItem
import java.util.Locale

object LanguageHelper {


    /**
     * Filled only while empty, so anything added here before the first getLanguages call keeps the
     * built-in entries out.
     */
    @JvmField
    val languages = ArrayList<LanguageItem>()
    fun getLanguages(): ArrayList<LanguageItem>{

        if (languages.isEmpty()){

            // Each entry is a flag drawable, a name string resource and a language code.
            languages.add(LanguageItem(R.drawable.english_flag,R.string.english,"en"))
            languages.add(LanguageItem(R.drawable.germany_flag, R.string.german,"de"))
            languages.add(LanguageItem(R.drawable.france_flag, R.string.french,"fr"))
            languages.add(LanguageItem(R.drawable.japan_flag, R.string.japanese,"ja"))
            languages.add(LanguageItem(R.drawable.korea_flag, R.string.korean,"ko"))
            languages.add(LanguageItem(R.drawable.russia_flag, R.string.russian,"ru"))
            languages.add(LanguageItem(R.drawable.italy_flag, R.string.italian,"it"))
            languages.add(LanguageItem(R.drawable.spain_flag, R.string.spainish,"es"))
            languages.add(LanguageItem(R.drawable.thailand_flag, R.string.thai,"th"))
            languages.add(LanguageItem(R.drawable.chinese_flag, R.string.chinese,"zh"))
            languages.add(LanguageItem(R.drawable.africa_flag, R.string.africaans,"af"))
            languages.add(LanguageItem(R.drawable.czech_flag, R.string.czech,"cs"))
            languages.add(LanguageItem(R.drawable.turkish_flag, R.string.turkish,"tr"))
            languages.add(LanguageItem(R.drawable.dutch_flag, R.string.dutch,"nl"))
            languages.add(LanguageItem(R.drawable.filipino_flag, R.string.filipino,"tl"))
            languages.add(LanguageItem(R.drawable.hindi_flag, R.string.hindi,"hi"))
            // "iw" here and "in" below are the older codes that Java's Locale has used for Hebrew
            // and Indonesian.
            languages.add(LanguageItem(R.drawable.hebrew_flag, R.string.hebrew,"iw"))
            languages.add(LanguageItem(R.drawable.ukraine_flag, R.string.ukrainian,"uk"))
            languages.add(LanguageItem(R.drawable.vietnam_flag, R.string.vietnamese,"vi"))
            languages.add(LanguageItem(R.drawable.ic_indonesian_flag, R.string.indonesian,"in"))
            languages.add(LanguageItem(R.drawable.ic_portuguese_flag, R.string.portuguese,"pt"))
            languages.add(LanguageItem(R.drawable.ic_arabic_flag, R.string.arabic,"ar"))
            languages.add(LanguageItem(R.drawable.ic_urdu, R.string.urdu,"ur"))

            languages.add(LanguageItem(R.drawable.ic_guarani, R.string.guarani,"gn"))
            languages.add(LanguageItem(R.drawable.ic_quenchua, R.string.quechua,"qu"))

            // Sorts by the nameRes resource ids through ItemComparator, so the shown order follows
            // those ids rather than this list or the translated names.
            languages.sortWith(ItemComparator<LanguageItem>())
        }

        return languages
    }

    /**
     * Returns null for a null context; any exception while applying is swallowed, and the context
     * is returned as it stood.
     */
    fun applySavedLocale(context: Context?): Context? {
        var context = context ?: return null
        val preferences = context.getSharedPreferences("AUDIO_VIDEO_PLAYER", Context.MODE_PRIVATE)
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                // A missing key gives "en"; for example, a stored "de" becomes Locale("de") for
                // both the default and the configuration.
                val languageCode = preferences.getString("LOCALE_LANGUAGE_CODE", "en").toString()
                val updatedLocale = Locale(languageCode)
                // setDefault changes the locale for the whole process, including later formatting
                // that uses the default locale.
                Locale.setDefault(updatedLocale)
                val config: Configuration = context.resources.configuration
                config.setLocale(updatedLocale)
                config.setLayoutDirection(updatedLocale)
                // On API 24 and above, the result is a new context built from the updated
                // configuration.
                context = context.createConfigurationContext(config)
            } else {
                val languageCode = preferences.getString("LOCALE_LANGUAGE_CODE", "en").toString()
                val updatedLocale = Locale(languageCode)
                Locale.setDefault(updatedLocale)
                val resources: Resources = context.resources
                val config: Configuration = resources.configuration
                config.locale = updatedLocale
                config.setLayoutDirection(updatedLocale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        } catch (e: java.lang.Exception) {
        }
        return context
    }
}
