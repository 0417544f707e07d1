/*
 * Gson type token for an ArrayList of VideoEntity, same as VideoDeleteTypeToken.
 */
package app.listeners

import app.media.entity.VideoEntity
import com.google.gson.reflect.TypeToken

class VideoListDeleteTypeToken : TypeToken<ArrayList<VideoEntity>>()
