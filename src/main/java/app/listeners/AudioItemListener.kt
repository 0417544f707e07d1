package app.listeners

import app.media.entity.MusicEntity

/**
 * Callbacks of the audio list adapters to their screen: a song picked to play, the selection
 * cleared, and a row tapped.
 */
interface AudioItemListener {
    /**
     * position is the row's index in the adapter's current list, and item is the song in that row.
     */
    fun onItemClick(position: Int, item: MusicEntity)

    fun onSelectionCleared()

    fun onItemLongClick(position: Int)
}
