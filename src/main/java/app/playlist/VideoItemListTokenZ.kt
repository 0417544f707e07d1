package app.playlist

import app.media.entity.VideoEntity
import com.google.gson.reflect.TypeToken

/**
 * Private Gson TypeToken for ArrayList<VideoEntity>, scoped to this file alone.
 */
private object VideoItemListTokenZ : TypeToken<ArrayList<VideoEntity>>()
