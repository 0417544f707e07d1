package app.playlist

import com.google.gson.reflect.TypeToken
import me.PlaylistItem

/**
 * Subclassing keeps the element type, so Gson builds PlaylistItem objects.
 */
internal object PlaylistSummaryListTokenY : TypeToken<ArrayList<PlaylistItem>>()
