/*
 * Captures ArrayList<MusicEntity> so Gson can rebuild setListDefaultState's copy of audioItems.
 */
package app.favourites

import com.google.gson.reflect.TypeToken
import app.media.entity.MusicEntity

class SongListDefaultTypeToken : TypeToken<ArrayList<MusicEntity>>()
