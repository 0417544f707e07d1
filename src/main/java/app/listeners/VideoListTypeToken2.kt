/*
 * Gives Gson the generic type ArrayList<PlaylistItem> for JSON conversion.
 */
package app.listeners

import com.google.gson.reflect.TypeToken
import app.media.model.PlaylistItem

class VideoListTypeToken2 : TypeToken<ArrayList<PlaylistItem>>()
