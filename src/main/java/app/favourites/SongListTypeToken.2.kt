package app.favourites

import com.google.gson.reflect.TypeToken
import app.media.entity.MusicEntity

/**
 * This is a Gson type token that lets sortSongs deserialize a generic ArrayList of MusicEntity.
 */
class SongListTypeToken : TypeToken<ArrayList<MusicEntity>>()
