/*
 * Fills the shared video caches on the splash screen. It loads all videos, removes stored
 * favourite and playlist entries that are no longer on the device, loads the video folders through
 * folderHideViewModel, and then fetches music into libraryViewModel. Failures in the pruning step
 * and in the music fetch are logged and do not stop the rest of the flow.
 */
package app.loader

import android.util.Log
import app.switcher.VideoCache as Util
import app.switcher.VideoLoader as VideoFetcher
import com.lanrinor.media.player.views.activities.SplashActivity

fun polluteListWithData(activity: SplashActivity) {
    if (Util.videoList.isEmpty()) {
        Util.videoList.clear()
    }
    // The cache is replaced outright with a freshly loaded list, not merged.
    Util.videoList = VideoFetcher.loadAllVideos(activity.currentActivity())
    Log.d(
        "splashActivityLOG",
        "Util.videoListSize --> " + Util.videoList.size
    )
    try {
        // Pruning runs only while the activity is alive, so a splash that is closing skips the
        // view-model deletes.
        if (!activity.currentActivity().isFinishing && !activity.currentActivity().isDestroyed) {
            activity.favouriteViewModel.deleteMissingVideos(
                Util.videoList
            )
            activity.playListViewModel.deleteMissingVideosFromPlaylist(Util.videoList)
        }
    } catch (e: java.lang.Exception) {
        Log.d("splashActivityLOG", "Error Message -> " + e.message)
    }

    if (Util.videoFromFolderList.isEmpty()) {
        Util.videoFromFolderList.clear()
    }
    // The folder list is loaded and stored in the cache inside this log call, so removing the log
    // statement would also drop the assignment.
    Log.d(
        "splashActivityLOG",
        "Util.videoFromFolderList --> " + VideoFetcher.loadVideoFolders(
            activity.currentActivity(),
            activity.folderHideViewModel
        ).also {
            Util.videoFromFolderList = it
        }.toString()
    )
    Log.d(
        "splashActivityLOG",
        "Util.videoFromFolderList Size --> " + Util.videoFromFolderList.size
    )

    try {
        // Music is fetched after videos and folders, and a failure here does not undo the video
        // caches.
        activity.permissionController.fetchMusic(
            activity.currentActivity(),
            activity.libraryViewModel
        )
    } catch (e: java.lang.Exception) {
        Log.d(
            "splashActivityLOG",
            "Crash/Error In Pollute Music List -> " + e.message
        )
    }
    Log.d(
        "splashActivityLOG",
        "The Status of Permissions -> " + activity.isPermissionGranted()
    )
    Log.d(
        "splashActivityLOG",
        "Polluting ArrayLists"
    )
}
