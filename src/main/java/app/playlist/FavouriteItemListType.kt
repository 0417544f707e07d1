/*
 * Captures ArrayList<FavouriteVideoEntity> as a Gson TypeToken so the element type survives
 * erasure.
 */
package app.playlist

import app.media.entity.FavouriteVideoEntity
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class FavouriteItemListType : TypeToken<ArrayList<FavouriteVideoEntity>>()
