/*
 * TypeToken subclass that lets Gson read JSON into ArrayList<FavouriteVideoEntity>.
 */
package app.listeners

import app.media.entity.FavouriteVideoEntity
import com.google.gson.reflect.TypeToken

class FavouriteVideoListToken : TypeToken<ArrayList<FavouriteVideoEntity>>()
