/*
 * Gives Gson the ArrayList<MusicEntity> type for setListDefaultState's copy of completedAudios.
 */
package app.favourites

import com.google.gson.reflect.TypeToken
import app.media.entity.MusicEntity

class UtilListTypeToken : TypeToken<ArrayList<MusicEntity>>()
