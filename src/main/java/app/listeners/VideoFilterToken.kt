/*
 * Gives Gson the full generic type ArrayList<VideoEntity>; playVideo uses it for its list copy.
 */
package app.listeners

import app.media.entity.VideoEntity
import com.google.gson.reflect.TypeToken

class VideoFilterToken : TypeToken<ArrayList<VideoEntity>>()
