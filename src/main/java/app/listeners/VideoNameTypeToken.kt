/*
 * Captures the same ArrayList<VideoEntity> type for Gson under a separate class name.
 */
package app.listeners

import java.util.ArrayList
import app.media.entity.VideoEntity
import com.google.gson.reflect.TypeToken

class VideoNameTypeToken : TypeToken<ArrayList<VideoEntity>>() {}
