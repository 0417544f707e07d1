/*
 * Captures ArrayList<VideoEntity> as a Gson type for deserializing video lists.
 */
package app.listeners

import java.util.ArrayList
import app.media.entity.VideoEntity
import com.google.gson.reflect.TypeToken

class VideoListTypeToken : TypeToken<ArrayList<VideoEntity>>() {}
