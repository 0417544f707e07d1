package app.playlist

import com.google.gson.reflect.TypeToken
import app.media.model.PlaylistItem

/**
 * Gson TypeToken capturing ArrayList<PlaylistItem> so JSON can deserialize into that generic list.
 */
object PlaylistSummaryListTokenW : TypeToken<ArrayList<PlaylistItem>>()
