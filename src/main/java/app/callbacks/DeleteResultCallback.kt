package app.callbacks

import android.util.Log
import app.listeners.VideoAdapter
import app.media.entity.VideoEntity

/**
 * Runs once VideoAdapter has committed the list without the deleted video: the rows from the
 * removed index on shift up by one, so they are rebound and their click listeners read the new
 * positions.
 */
class DeleteResultCallback(
    private val adapter: VideoAdapter,
    private val list: ArrayList<VideoEntity>,
    private val index: Int,
    private val item: VideoEntity
) : Runnable {
    override fun run() {
        adapter.logDebug(adapter, "${item.path} deleted at $index")
        // The count runs from the removed index to the end. For example, size 10 and index 3
        // rebinds rows 3 to 9.
        adapter.notifyItemRangeChanged(index, list.size - index)
    }
}
