/*
 * Gives Gson the full generic type ArrayList<FavouriteVideoEntity> for deserialising.
 */
package app.listeners

import app.media.entity.FavouriteVideoEntity
import com.google.gson.reflect.TypeToken

class VideoListToken : TypeToken<ArrayList<FavouriteVideoEntity>>()
