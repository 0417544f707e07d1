package app.mycreation.audio

import app.media.entity.FavouriteAudioEntity
import qd.TypeToken

/**
 * Subclassing keeps the generic list type readable through reflection.
 */
class SongListTypeTokenAlt : TypeToken<ArrayList<FavouriteAudioEntity>>()
