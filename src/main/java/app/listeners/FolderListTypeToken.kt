/*
 * Subclassing TypeToken gives Gson the full ArrayList<MediaFolderItem> type, which erasure would
 * otherwise drop.
 */
package app.listeners

import app.media.model.MediaFolderItem
import com.google.gson.reflect.TypeToken

class FolderListTypeToken : TypeToken<ArrayList<MediaFolderItem>>()
