/*
 * Gson type token carrying the generic type ArrayList of FavouriteAudioEntity.
 */
package app.mycreation.audio

import app.media.entity.FavouriteAudioEntity
import com.google.gson.reflect.TypeToken

class SongListTypeTokenAlt : TypeToken<ArrayList<FavouriteAudioEntity>>()
