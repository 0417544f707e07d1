/*
 * Gson type capture for ArrayList<PlaylistItem>, which keeps the element type past erasure.
 */
package app.playlist

import app.media.model.PlaylistItem
import com.google.gson.reflect.TypeToken

class PlaylistListTypeToken : TypeToken<ArrayList<PlaylistItem>>()
