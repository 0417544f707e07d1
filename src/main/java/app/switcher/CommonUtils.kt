package app.switcher

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.media.entity.FavouriteAudioEntity
import app.media.entity.MusicEntity
import app.nativead.NativeSingleModel
import app.playback.PlayerHolder
import com.google.android.gms.ads.AdSize
import com.lanrinor.media.player.AppClass
import java.io.File

/**
 * Small helpers and process-wide slots shared by the screens: toasts, colours and tints, dialogs
 * shown or dismissed only while their activity is alive, the banner size, the song conversions
 * for the player, and the app's boolean flags kept in its preferences.
 */
object CommonUtils {

    /** The MediaStore columns the song list reads. */
    @JvmField
    val mediaColumns: Array<String> = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.ALBUM_ID
    )

    /** The native ad controllers shared by key between screens. */
    @JvmField
    val pendingItems: ArrayList<NativeSingleModel> = ArrayList()

    /** The video player shared by the player screens. */
    @JvmField
    var loader: PlayerHolder? = null

    /** The last music playback speed chosen. */
    @JvmField
    var scaleFactor: Float = 1.0f

    /** The sleep timer state shown by the music player: "1" when it is off. */
    val titleLiveData: MutableLiveData<String> = MutableLiveData()

    /** The sleep timer's remaining time, "1" once it has run out: the same LiveData as titleLiveData. */
    val remainingText: MutableLiveData<String>
        get() = titleLiveData

    /** While false the music player does not open the queue. */
    @JvmField
    var isClickable: Boolean = true

    /** The video player fragment's root view. */
    @JvmField
    var currentView: View? = null

    /**
     * Goes to the top-level showToast, which does nothing for a null context.
     */
    @JvmStatic
    fun showToast(context: Context?, message: String) = app.switcher.showToast(context, message)

    @JvmStatic
    fun getThemeColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun createTintFilter(context: Context, colorRes: Int): ColorFilter =
        PorterDuffColorFilter(getThemeColor(context, colorRes), PorterDuff.Mode.SRC_IN)

    @JvmStatic
    fun applyTint(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Showing or dismissing a dialog on a finishing or destroyed activity can throw or leak its
     * window, so both states are checked.
     */
    private fun isAlive(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** Dismisses the dialog only while it shows and its activity is alive. */
    @JvmStatic
    fun dismissSafely(activity: Activity, dialog: Dialog) {
        try {
            if (isAlive(activity) && dialog.isShowing) dialog.dismiss()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun dismissDialog(activity: Activity, dialog: Dialog) = dismissSafely(activity, dialog)

    /** Shows the dialog only while its activity is alive and it is not already showing. */
    @JvmStatic
    fun showDialogSafely(activity: Activity, dialog: Dialog) {
        try {
            if (isAlive(activity) && !dialog.isShowing) dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * AppClass.appContext is null until the app sets it. Until then writes are dropped and reads
     * return defaultValue.
     */
    private fun preferences() =
        AppClass.appContext?.getSharedPreferences("AUDIO_VIDEO_PLAYER", Context.MODE_PRIVATE)

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background. A read right after still sees the new value from
        // memory.
        preferences()?.edit()?.putBoolean(key, value)?.apply()
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences()?.getBoolean(key, defaultValue) ?: defaultValue

    /** The anchored adaptive banner size for the window's current width. */
    @JvmStatic
    fun getWindowSizeClass(activity: Activity): AdSize {
        val metrics = activity.resources.displayMetrics
        // The banner API wants the width in dp, e.g. 1080 px at density 2.625 gives 411 dp
        // (truncated).
        val widthDp = (metrics.widthPixels / metrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp)
    }

    /** The player's item for a song: its id, its content URI and its title, artist, album and art. */
    @JvmStatic
    fun toMediaItem(music: MusicEntity): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(music.title)
            .setArtist(music.artist)
            .setAlbumTitle(music.album)
            .setArtworkUri(Uri.parse(music.artUri))
            .build()
        return MediaItem.Builder()
            .setMediaId(music.id)
            .setUri(Uri.parse(music.contentURI))
            .setMediaMetadata(metadata)
            .build()
    }

    /**
     * Copies field by field, so a field added to either entity must be added here too.
     */
    @JvmStatic
    fun toEntity(favourite: FavouriteAudioEntity): MusicEntity = MusicEntity(
        id = favourite.audioId,
        title = favourite.title,
        album = favourite.album,
        artist = favourite.artist,
        duration = favourite.duration,
        path = favourite.path,
        artUri = favourite.artUri,
        contentURI = favourite.contentUri,
        size = favourite.size,
        pureSize = favourite.pureSize,
        playlistId = favourite.playlistId,
        sorted = favourite.sorted
    )

    /** Shares the file through the app's FileProvider ("<package>.provider"). */
    @JvmStatic
    fun shareFile(context: Context, file: File) {
        try {
            val uri = if (Build.VERSION.SDK_INT >= 23) {
                FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
            } else {
                Uri.fromFile(file)
            }
            val intent = Intent(Intent.ACTION_SEND)
                .setType(context.contentResolver.getType(uri) ?: "*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A null title gives the system's default chooser title. Any failure, such as a bad
            // authority, is only printed.
            context.startActivity(Intent.createChooser(intent, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
