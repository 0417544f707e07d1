/*
 * Gson type token for reading JSON into an ArrayList of FavouriteVideoEntity.
 */
package app.listeners

import app.media.entity.FavouriteVideoEntity
import com.google.gson.reflect.TypeToken

class VideoListCopyToken : TypeToken<ArrayList<FavouriteVideoEntity>>()
