package app.listeners

import app.media.entity.FavouriteVideoEntity
import qd.a_2

/**
 * Type token carrying the generic list type, which is erased at runtime.
 */
class FavouriteVideoListToken : a_2<ArrayList<FavouriteVideoEntity>>()
