/*
 * Handles video taps in the folder screen. On a tap it records the selected video, copies the
 * adapter's current list into ExoPlayerActivity2's shared playlist, and sets the start index. It
 * then closes any open player and launches a new one.
 */
package app.loader

import android.content.Intent
import androidx.core.content.ContextCompat
import app.listeners.VideoAdapterListener as BannerView
import app.media.entity.MusicEntity
import app.media.entity.VideoEntity
import app.switcher.VideoCache as Util
import com.google.gson.Gson
import com.lanrinor.media.player.views.activities.ExoPlayerActivity2
import com.lanrinor.media.player.views.activities.FolderVideosActivity
import java.util.ArrayList

class VideoCallbacks(
    private val activity: FolderVideosActivity
) : BannerView {
    override fun onMediaClick(i: Int, music: MusicEntity) {
    }

    override fun onVideoClick(i: Int) {
        // The tapped position indexes the adapter's currentList, so i must be a valid position in
        // that list.
        val video = activity.videoAdapter.currentList[i] as VideoEntity
        Util.selectedVideo = null
        Util.lastSelected = null
        Util.selectedVideo = video

        val clickedAdapterCopyList: List<VideoEntity> = activity.videoAdapter.currentList
        // The Gson round trip makes new VideoEntity objects, so later changes to the adapter's
        // items do not reach the playlist. If serialization fails, a shallow copy that shares the
        // items is used instead.
        val clickedAdapterCopyListResult: ArrayList<VideoEntity> = try {
            val gson = Gson()
            val json = gson.toJson(clickedAdapterCopyList)
            gson.fromJson(json, VideoListTypeToken().type)
        } catch (e: Exception) {
            ArrayList(clickedAdapterCopyList)
        }
        // An existing playlist is cleared and reused, and otherwise a new empty list is created
        // before filling.
        if (ExoPlayerActivity2.isPlaylistCreated()) ExoPlayerActivity2.playlist?.clear() else ExoPlayerActivity2.playlist =
            ArrayList()
        ExoPlayerActivity2.playlist?.addAll(clickedAdapterCopyListResult)
        ExoPlayerActivity2.startIndex = i
        ExoPlayerActivity2.isExternalPlayback = false
        // Any running player is finished first, so the new one starts from the updated playlist
        // and startIndex.
        if (ExoPlayerActivity2.isPlayerOpen) {
            ExoPlayerActivity2.finishPlayer()
        }
        val intent = Intent(activity.currentActivity(), ExoPlayerActivity2::class.java)
        ContextCompat.startActivity(activity.currentActivity(), intent, null)
        // The tapped position is stored so the screen can restore the scroll position later.
        activity.scrollPosition = i
    }

    override fun openMyCreation() {
    }
}
