package app.listeners

import app.media.model.MediaFolderItem
import qd.a_2

/**
 * Type token carrying the generic list type, which is erased at runtime.
 */
class HistoryItemListToken : a_2<ArrayList<MediaFolderItem>>()
