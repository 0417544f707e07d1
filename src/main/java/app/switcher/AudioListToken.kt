/*
 * Captures the ArrayList<ItemModel> type so Gson can deserialize lists of it.
 */
package app.switcher

import com.google.gson.reflect.TypeToken
import app.media.model.ItemModel

class AudioListToken : TypeToken<ArrayList<ItemModel>>()
