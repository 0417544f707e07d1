/*
 * Gson type token carrying the generic type ArrayList of MusicEntity.
 */
package app.mycreation.audio

import app.media.entity.MusicEntity
import com.google.gson.reflect.TypeToken

class SongListTypeToken2 : TypeToken<ArrayList<MusicEntity>>() {}
