package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.switcher.VideoCache
import com.lanrinor.media.player.views.activities.FolderVideosActivity

/**
 * FolderVideosActivity's deleteVideoFileLauncher result (kind 10): once the user allows the
 * system delete request, the video the delete dialog kept in VideoCache is taken off the list.
 */
class SettingsResultHandler(private val kind: Int, private val activity: FolderVideosActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A declined request leaves the pending video in VideoCache.
        if (result.resultCode != Activity.RESULT_OK) return
        val video = VideoCache.pendingDeleteVideo ?: return
        // The adapter gets a copy, never VideoCache's own list.
        activity.videoAdapter.removeVideo(VideoCache.pendingDeletePosition, video, ArrayList(VideoCache.pendingDeleteList))
        // Cleared after removal, so a repeated result returns at the null check.
        VideoCache.pendingDeleteVideo = null
    }
}
