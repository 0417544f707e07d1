/*
 * Removes the selected videos from the current playlist. It writes the remaining titles to the
 * DAO, prunes and deselects the in-memory copy, then pushes that copy to the adapter and resets
 * the selection and video counters.
 */
package app.loader

import android.util.Log
import app.media.entity.VideoEntity
import com.lanrinor.media.player.views.activities.PlayListActivity
import kotlinx.coroutines.withContext
import java.util.ArrayList

suspend fun deleteVideosFromPlaylist(
    activity: PlayListActivity,
    currentListAdapterCopy: ArrayList<VideoEntity>,
    videoTitles: ArrayList<String>,
    tempDeletedVideoList: ArrayList<VideoEntity>
) {
    activity.playListViewModel.playlistDAO.updateItems(
        PlayListActivity.playListId,
        videoTitles
    )
    // Converting to a set speeds up the lookups, and matching depends on VideoEntity equality.
    currentListAdapterCopy.removeAll(
        tempDeletedVideoList.toSet()
    )
    // Items that survive the delete are deselected, so no row stays checked once selection mode
    // ends.
    for (track in currentListAdapterCopy) {
        track.isSelected = false
    }
    Log.d(
        activity.logTag,
        "*** Current List Adapter Copy: $currentListAdapterCopy"
    )
    // The adapter and counter updates run inside activity.mainCoroutineScope's context, not the
    // caller's context.
    withContext(activity.mainCoroutineScope) {
        activity.adapter.isSelectionMode = false
        activity.adapter.submitList(
            currentListAdapterCopy
        )
        PlayListActivity.selectedVideoCount.value =
            0
        PlayListActivity.videoCount.value =
            currentListAdapterCopy.size
    }
}
