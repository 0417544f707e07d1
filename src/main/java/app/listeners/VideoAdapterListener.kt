package app.listeners

import app.media.entity.MusicEntity

/**
 * Callbacks of the video list adapters (VideoAdapter, AudioAdapterOwner) to their screen: a row's
 * menu, a tap on a row, and the "open My Creation" step after a conversion.
 */
interface VideoAdapterListener {
    fun onMediaClick(pos: Int, item: MusicEntity)

    fun openMyCreation()

    fun onVideoClick(position: Int)
}
