package app.listeners

import app.media.model.PlaylistItem
import qd.a_2

/**
 * Type token carrying the generic list type, which is erased at runtime.
 */
class AlbumListToken : a_2<ArrayList<PlaylistItem>>()
