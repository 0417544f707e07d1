package utils

import app.media.model.MediaFolderItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A deep copy of a folder list through a Gson round trip, like the other list copies in the app,
 * so flags set on the copy never touch the items an adapter already holds. If the round trip
 * fails, a shallow copy is returned.
 */
fun List<MediaFolderItem>.deepCopy(): ArrayList<MediaFolderItem> = try {
    val gson = Gson()
    // The TypeToken subclass keeps the element type, so items come back as MediaFolderItem and not
    // as maps.
    gson.fromJson(gson.toJson(this), object : TypeToken<ArrayList<MediaFolderItem>>() {}.type)
} catch (e: Exception) {
    ArrayList(this)
}
