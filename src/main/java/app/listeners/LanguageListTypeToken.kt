/*
 * Captures ArrayList<LanguageItem> as a Gson type for the copy made in filterLanguages.
 */
package app.listeners

import java.util.ArrayList
import app.model.LanguageItem
import com.google.gson.reflect.TypeToken

class LanguageListTypeToken : TypeToken<ArrayList<LanguageItem>>() {}
