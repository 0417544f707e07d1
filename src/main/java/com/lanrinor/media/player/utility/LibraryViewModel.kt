/*
 * Loads the device's music tracks from the media store into MusicEntity objects and shares them.
 * fetchSongs queries the audio content URI through the resolver held by the container. It turns
 * each row whose file exists into an entity, stores the result in songs and copies it into
 * AudioConverter.completedAudios. fetchFavourites hands back whatever songs holds, so it gives an
 * empty list until fetchSongs has run.
 */
package com.lanrinor.media.player.utility

import app.switcher.VideoLoader
import app.switcher.CommonUtils
import app.switcher.ContentResolverHolder
import app.switcher.VideoCache as AudioConverter
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.ViewModel
import android.text.format.Formatter
import com.lanrinor.media.player.R
import app.media.entity.MusicEntity
import container.AppContainer
import java.io.File

/**
 * Holds the loaded song list; the container supplies the content resolver used for the query.
 */
class LibraryViewModel(val container: AppContainer) : ViewModel() {

    /**
     * Replaced as a whole by each fetchSongs call, never appended to, and empty until the first
     * fetch.
     */
    var songs: ArrayList<MusicEntity> = arrayListOf()

    suspend fun fetchSongs(context: Context) {
        Log.d("checkPlz", "--!!-----------LibraryViewModel : fetchSongs")
        var cursor: Cursor? = null
        // Collects accepted rows and becomes songs at the end, so a failed or empty query leaves
        // songs empty instead of keeping old entries.
        var musicModels1: MutableList<MusicEntity> = mutableListOf()

        // On API 29 and above the URI for the external volume is built by name, e.g. SDK 30 takes
        // getContentUri("external"); older releases use the fixed EXTERNAL_CONTENT_URI.
        val musicTrackUri = if (Build.VERSION.SDK_INT >= 29)
            MediaStore.Audio.Media.getContentUri("external")
        else
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // The cast requires mediaSource to be a ContentResolverHolder; any other type throws
        // ClassCastException.
        val resolver = (container.mediaSource as ContentResolverHolder).resolver
        cursor = try {
            // The selection already drops zero-duration, unnamed, path-less and non-music rows,
            // and rows come sorted by title in descending order.
            resolver.query(
                musicTrackUri,
                CommonUtils.mediaColumns,
                "duration!=0 AND _display_name != '' AND _data != '' AND is_music=1",
                null,
                "title DESC"
            )
        } catch (ex: SecurityException) {
            Log.d("cvv", "makeSongCursor: SecurityException ${ex.message}")
            // A SecurityException gives a null cursor, which skips the loop and yields an empty
            // library.
            null
        }

        // moveToFirst is false for an empty result, so the do-while never reads a row that is not
        // there.
        if (cursor != null && cursor.moveToFirst()) {

            Log.d(
                "lorent",
                "Start - getSongFromCursorImpl: ${VideoLoader.formatDateTime(System.currentTimeMillis())}"
            )

            do {
                // The display name, not the title column, becomes the entity title; null falls
                // back to the Unknown string.
                val title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)) ?: context.getString(
                    R.string.Unknown)
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                val album =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)) ?: context.getString(R.string.Unknown)
                val artist =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)) ?: context.getString(R.string.Unknown)
                val path =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                val duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                val albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID))
                val artUri = Uri.withAppendedPath(
                    Uri.parse("content://media/external/audio/albumart"),
                    albumId.toString(),
                ).toString()
                // e.g. id 7 gives the EXTERNAL_CONTENT_URI string followed by /7.
                val contentURI = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    id
                ).toString()

                // Only keep entries whose file still exists on disk and has a positive duration
                val songModel = if (path.isNotEmpty() && duration > 0) {
                    // The existence check drops rows whose file is no longer on disk even though
                    // the media store still lists it.
                    val file = File(path)
                    if (file.exists())
                        // size holds the formatted text of file.length(), while pureSize keeps the
                        // raw byte count.
                        MusicEntity(
                            id = id.toString(),
                            title = title,
                            album = album,
                            artist = artist,
                            duration = duration,
                            path = path,
                            artUri = artUri,
                            contentURI = contentURI,
                            size = Formatter.formatFileSize(context, file.length()),
                            pureSize = file.length()
                        )
                    else
                        null
                } else
                    null
                songModel?.let { musicModels1.add(it) }

            } while (cursor.moveToNext())

            Log.d(
                "lorent",
                "End - getSongFromCursorImpl: ${VideoLoader.formatDateTime(System.currentTimeMillis())} : songs: ${musicModels1.size}"
            )
        }

        // The ?. call covers the null cursor from the exception branch.
        cursor?.close()
        // mutableListOf creates an ArrayList on the JVM, so this cast succeeds.
        songs = musicModels1 as ArrayList<MusicEntity>

        // Clearing before addAll makes completedAudios mirror exactly this fetch instead of piling
        // up duplicates across calls.
        AudioConverter.completedAudios.clear()
        AudioConverter.completedAudios.addAll(songs)

        Log.d(
            "checkPlz",
            "Total fetchSongs: ${VideoLoader.formatDateTime(System.currentTimeMillis())} : songs: ${songs.size}")
        Log.d(
            "checkPlz",
            "Total fetchSongs: ${VideoLoader.formatDateTime(System.currentTimeMillis())} : musicList: ${AudioConverter.completedAudios.size}")
    }

    /** Hands the songs loaded so far to the callback (FavouriteFragment's reload stores them). */
    fun fetchFavourites(callback: (List<MusicEntity>) -> Unit) = callback(songs)
}
