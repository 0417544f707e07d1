package app.creation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.media.entity.FavouriteVideoEntity
import app.media.entity.VideoEntity
import base.BaseFragment
import com.lanrinor.media.player.views.activities.ExoPlayerActivity2

/*
 * Helpers FavouriteFragment calls by these names: view visibility, the audio permission, and
 * play-all of favourite videos.
 */

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Hidden but still taking its space in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** The permission that reads audio files: READ_MEDIA_AUDIO from API 33, storage before it. */
private fun audioPermission(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
    else Manifest.permission.READ_EXTERNAL_STORAGE

/** Request code of the audio permission request made here. */
const val AUDIO_PERMISSION_REQUEST = 15

fun Activity.hasAudioPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, audioPermission()) == PackageManager.PERMISSION_GRANTED

fun Activity.requestAudioPermission() {
    ActivityCompat.requestPermissions(this, arrayOf(audioPermission()), AUDIO_PERMISSION_REQUEST)
}

/**
 * The request goes through the activity, so the result arrives at the activity's callback. Throws
 * IllegalStateException if the fragment is detached.
 */
fun BaseFragment.requestAudioPermission() = requireActivity().requestAudioPermission()

/**
 * Plays [favourites] from the first one in ExoPlayerActivity2, as a tap on a favourite does:
 * each becomes a VideoEntity in the player's shared list, and a player already open is closed
 * first. An empty list starts nothing.
 */
fun Activity.invokePlayAll(favourites: List<FavouriteVideoEntity>) {
    if (favourites.isEmpty()) return
    // contentUri is left empty and sorted is fixed to "asc"; every other field is copied from the
    // favourite.
    val videos = favourites.map {
        VideoEntity(
            title = it.title, duration = it.duration, folderName = it.folderName, size = it.size,
            path = it.path, artUri = it.artUri, contentUri = "", resolution = it.resolution,
            playlistId = it.playlistID, videoId = it.videoId, sorted = "asc", dateToShow = it.dateToShow,
            dateInLong = it.dateInLong, viewType = 1
        )
    }
    ExoPlayerActivity2.currentIndex = 0
    // The existing shared list is refilled rather than replaced, so any holder of it sees the new
    // videos. It is created only when null.
    val list = ExoPlayerActivity2.videoList ?: ArrayList<Any>().also { ExoPlayerActivity2.videoList = it }
    list.clear()
    list.addAll(videos)
    ExoPlayerActivity2.isExternalPlayback = false
    if (ExoPlayerActivity2.isActive) ExoPlayerActivity2.finishActive()
    startActivity(Intent(this, ExoPlayerActivity2::class.java))
}
