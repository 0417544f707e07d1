/*
 * Subclassing TypeToken gives Gson the full ArrayList<PlaylistItem> type, which erasure would
 * otherwise drop.
 */
package app.listeners

import app.media.model.PlaylistItem
import com.google.gson.reflect.TypeToken

class PlaylistAdapter4 : TypeToken<ArrayList<PlaylistItem>>()
