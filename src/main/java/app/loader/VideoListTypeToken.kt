/*
 * Keeps the full generic type ArrayList<VideoEntity> so Gson can build VideoEntity elements when
 * reading JSON.
 */
package app.loader

import app.media.entity.VideoEntity
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class VideoListTypeToken : TypeToken<ArrayList<VideoEntity>>()
