/*
 * Formats millisecond durations as minutes and seconds, and lists the audio files that sit
 * directly in the app's folder under public Downloads. getAudioFiles queries MediaStore audio with
 * a path filter and turns each row into a MusicEntity with a formatted duration, size, date and
 * album-art URI. It keeps only the rows whose file still exists on disk. loadMyCreations returns
 * the same list.
 */
package app.switcher

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.Formatter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import app.media.entity.MusicEntity
import java.io.File
import java.util.concurrent.TimeUnit

object MediaUtils {
    /**
     * Minutes are not wrapped at 60: 3,725,000 ms gives 62 minutes and 3725 − 3720 = 5 seconds, so
     * the result is "62:05".
     */
    fun formatDuration(duration: Long): String {
        val minutes = TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS)
        val seconds =
            TimeUnit.SECONDS.convert(
                duration, TimeUnit.MILLISECONDS
            ) - TimeUnit.SECONDS.convert(1,  TimeUnit.MINUTES) * minutes
        return String.format("%02d:%02d", minutes, seconds)
    }

    fun getAudioFiles(activity: AppCompatActivity): ArrayList<MusicEntity> {
        val audioList = ArrayList<MusicEntity>()

        // API 29 and up read the external volume by name; older versions use the fixed external
        // audio URI.
        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Audio.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL
                )
            } else {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }

        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.AudioColumns.ALBUM,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.ALBUM_ID
        )


        val targetFolder =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/Media Player_Video HD Player/"

        val likeFolder = "$targetFolder%"       // folder itself
        val likeSubFolder = "$targetFolder%/%"  // subfolders


        // The first pattern keeps paths under the folder and the second drops any path with a
        // further slash, so only direct children remain: ".../song.mp3" is listed but
        // ".../sub/a.mp3" is not.
        val selection = "${MediaStore.Audio.Media.DATA} LIKE ? AND ${MediaStore.Audio.Media.DATA} NOT LIKE ?"
        val selectionArgs = arrayOf(likeFolder, likeSubFolder)

        // No sort order is given, so rows arrive in the provider's default order; a null cursor
        // yields an empty list.
        activity.contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            null,
            null
        )?.let { cursor ->

            if (cursor.moveToFirst()) {
                do {

                    // Null text columns fall back to "Unknown".
                    val name: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)) ?: "Unknown"

                    val id_name: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)) ?: "Unknown"

                    val column_id = cursor.getColumnIndex(MediaStore.Audio.Media._ID)

                    val album: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM)) ?: "Unknown"

                    val artist: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)) ?: "Unknown"

                    // DATA has no fallback; every row matched a LIKE on DATA, which a NULL value
                    // never satisfies.
                    val path: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                    val duration: Long = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))

                    val albumIdLong = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID))
                    val albumId: String = albumIdLong.toString()
                    val thumbnailPath = Uri.withAppendedPath(
                        "content://media/external/audio/albumart".toUri(),
                        albumId
                    ).toString()


                    val bit = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                    // Turns the byte count into a readable size string for display; the raw count
                    // is kept as pureSize.
                    val size = Formatter.formatFileSize(activity, bit)
                    val type = path.substring(path.lastIndexOf("."))



                    // The content URI always uses EXTERNAL_CONTENT_URI with the row's _ID,
                    // whichever collection was queried.
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(column_id)
                    ).toString()
                    // The Video constant names the same date_added column that is in the
                    // projection; MediaStore stores it in seconds since the epoch.
                    val dateAdded =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED))

                    val audioitem = MusicEntity(
                        id = id_name,
                        title = name,
                        album = album,
                        artist = artist,
                        duration = duration,
                        path = path,
                        artUri = thumbnailPath,
                        contentURI = uri,
                        size = size,
                        pureSize = bit

                    )


                    audioitem.formattedDuration = formatDuration(audioitem.duration)
                    audioitem.dateToShow =
                        VideoLoader.formatDate(dateAdded)
                    audioitem.dateInLong = dateAdded

                    // MediaStore rows can outlive their files, so only paths that exist now are
                    // added.
                    val file = File(audioitem.path)
                    if (file.exists()) {
                        audioList.add(audioitem)
                    }

                } while (cursor.moveToNext())
            }
            cursor.close()
        }

        return audioList
    }


    /** The converted audio files (My Creation): the same query as getAudioFiles. */
    fun loadMyCreations(activity: androidx.fragment.app.FragmentActivity): ArrayList<MusicEntity> =
        getAudioFiles(activity as AppCompatActivity)
}
