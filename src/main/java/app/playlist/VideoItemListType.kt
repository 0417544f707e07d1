package app.playlist

import app.media.entity.VideoEntity
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Gson type token that keeps the element type for a video-entity list.
 */
class VideoItemListType : TypeToken<ArrayList<VideoEntity>>()
