package app.listeners

import app.media.entity.VideoEntity
import qd.a_2

/**
 * Type token carrying the generic list type, which is erased at runtime.
 */
class PlaylistListToken : a_2<ArrayList<VideoEntity>>()
