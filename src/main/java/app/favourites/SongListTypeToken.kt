/*
 * Gson TypeToken subclass that preserves ArrayList<MusicEntity> as the type to deserialize.
 */
package app.favourites

import app.media.entity.MusicEntity
import com.google.gson.reflect.TypeToken as a_2

class SongListTypeToken : a_2<ArrayList<MusicEntity>>()
