package app.playlist

import app.media.entity.VideoEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A deep copy of this value (a video or playlist list) as T, through a Gson round trip, so the
 * list handed to an adapter shares no item with the one it was made from.
 */
inline fun <reified T> Any.fromJson(): T {
    val gson = Gson()
    // reified T keeps the generic element type for TypeToken. Only what Gson serializes survives;
    // transient fields come back as defaults.
    return gson.fromJson(gson.toJson(this), object : TypeToken<T>() {}.type)
}

/** A deep copy of a video list, the VideoEntity form of VideoFavFragment's deepCopy. */
internal fun deepCopy(list: ArrayList<VideoEntity>): ArrayList<VideoEntity> = list.fromJson()
