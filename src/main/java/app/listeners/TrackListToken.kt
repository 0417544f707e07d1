/*
 * TypeToken subclass that lets Gson read JSON into ArrayList<PlaylistItem>.
 */
package app.listeners

import app.media.model.PlaylistItem
import com.google.gson.reflect.TypeToken

class TrackListToken : TypeToken<ArrayList<PlaylistItem>>()
