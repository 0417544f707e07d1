/*
 * TypeToken subclass that lets Gson read JSON into ArrayList<VideoEntity>.
 */
package app.listeners

import app.media.entity.VideoEntity
import com.google.gson.reflect.TypeToken

class PlaylistListToken : TypeToken<ArrayList<VideoEntity>>()
