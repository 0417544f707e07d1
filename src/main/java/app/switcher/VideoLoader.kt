/*
 * Reads video rows from the Android MediaStore and turns them into VideoEntity lists and
 * per-folder summaries. loadAllVideos walks every external video, newest first. As a side effect
 * it rebuilds the shared videos list with one ItemModel per distinct bucket name. loadVideoFolders
 * then copies that list and calls loadVideosInFolder once per bucket, which queries again by
 * BUCKET_ID and formats size and date for display. Because loadVideosInFolder resets videos on
 * every call, the folder loop must iterate over the copy, and videos is left empty afterwards once
 * any folder was processed. Failures on single rows are swallowed, so those rows simply drop out
 * of the results.
 */
package app.switcher

import android.annotation.SuppressLint
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.format.Formatter
import android.util.Log
import app.media.entity.VideoEntity
import com.google.gson.Gson
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel
import android.content.Context
import app.media.model.ItemModel
import app.media.model.MediaFolderItem
import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds no state apart from videos, so every caller of this object reads and resets that one
 * shared list.
 */
object VideoLoader {
    // Video folders collected by the last full scan in loadAllVideos
    var videos: ArrayList<ItemModel> = arrayListOf()

    @SuppressLint("InlinedApi", "Recycle", "Range")
    fun loadAllVideos(activity: Context):ArrayList<VideoEntity> {
        // The list is reset before scanning so that folders from an earlier scan never linger; the
        // loop below refills it.
        videos = arrayListOf()
        val videoList: ArrayList<VideoEntity> = ArrayList()
        // MediaStore DATE_ADDED is in seconds since the epoch. Descending order puts the newest
        // videos first, which also decides which video's directory a bucket name is first recorded
        // with.
        val sortTo = "date_added DESC"
        // Holds the bucket display names already turned into an ItemModel. It is keyed by name,
        // not bucket id, so two buckets sharing a name yield a single entry.
        val addedFolderList = ArrayList<String>()

        val projection = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        )
        var cur: Cursor? = null
        try {
            // On Android Q and later the query targets the VOLUME_EXTERNAL collection; older
            // versions use EXTERNAL_CONTENT_URI. Neither passes a selection, so every external
            // video row comes back.
            cur = activity.contentResolver.query(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                },
                projection,
                null,
                null,
                sortTo
            )
            if (cur != null) {
                if (cur.count > 0) {
                    cur.moveToFirst()
                    // Column indexes are looked up once, since they stay fixed for the life of the
                    // cursor.
                    var columnDisplayName: Int = cur.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    var columnId: Int = cur.getColumnIndex(MediaStore.Video.Media._ID)

                    var folderName: Int = cur.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    var folderId: Int = cur.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)
                    var columnSize: Int = cur.getColumnIndex(MediaStore.Video.Media.SIZE)
                    var columnData: Int = cur.getColumnIndex(MediaStore.Video.Media.DATA)
                    var columnDuration: Int = cur.getColumnIndex(MediaStore.Video.Media.DURATION)
                    var columnResolution: Int = cur.getColumnIndex(MediaStore.Video.Media.RESOLUTION)
                    var columnDate: Int = cur.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)

                    while (!cur.isAfterLast) {
                        var folderNamed = cur.getString(folderName)
                        try {
                            if (folderNamed == null) {
                                // A null bucket name becomes "Internal Storage", which also makes
                                // this row skip the folder step further down.
                                folderNamed = "Internal Storage"
                            }
                        } catch (e: Exception) {

                        }
                        var pathVideo = cur.getString(columnData)
                        try {
                            if (pathVideo == null) {
                                // A null DATA path becomes "Unknown", a relative path that
                                // File.exists will normally reject, so no VideoEntity is built for
                                // such a row.
                                pathVideo = "Unknown"
                            }
                        } catch (e: Exception) {

                        }
                        try {
                            // The folder entry is only recorded when the video row was read without error
                            var videoRead = true
                            val videoFile = File(pathVideo)
                            if (videoFile.exists()) {
                                try {
                                    val videoSize = cur.getLong(columnSize)
                                    // A null duration counts as 0. A non-numeric string throws,
                                    // which sets videoRead to false and skips both the entity and
                                    // the folder step.
                                    val videoDuration = cur.getString(columnDuration)?.toLong() ?: 0
                                    // && binds tighter than ||, so a row passes when it has a
                                    // positive duration and a non-empty path, or any positive
                                    // size. For example, duration 0 with size 5000 passes, while
                                    // duration 0 with size 0 is skipped.
                                    if (videoDuration > 0 && pathVideo.isNotEmpty() || videoSize > 0) {
                                        val lastModified = cur.getLong(columnDate)
                                        var videoName = cur.getString(columnDisplayName)
                                        videoName = videoName ?: "Unknown"
                                        val videoActualPath = Uri.fromFile(videoFile).toString()
                                        val videoUriID = ContentUris.withAppendedId(
                                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                            cur.getLong(columnId)
                                        ).toString()
                                        var videoResolution = cur.getString(columnResolution)
                                        videoResolution = videoResolution ?: "240P"
                                        var videoId = cur.getString(columnId)
                                        videoId = videoId ?:"Unknown"

                                        // size and dateToShow are left empty here; only
                                        // loadVideosInFolder fills them with formatted values.
                                        videoList.add(
                                            VideoEntity(
                                                title = videoName!!,
                                                duration = videoDuration,
                                                folderName = folderNamed!!,
                                                size = "",
                                                pureSize = videoSize,
                                                path = pathVideo,
                                                artUri = videoActualPath!!,
                                                contentUri = videoUriID!!,
                                                resolution = videoResolution!!,
                                                videoId = videoId!!,
                                                dateToShow = "",
                                                dateInLong = lastModified,
                                                viewType = 0
                                            )
                                        )
                                    }
                                } catch (e: Exception) {
                                    videoRead = false
                                }
                            }
                            // When the file does not exist, videoRead stays true, so the folder
                            // step still runs for that row.
                            if (videoRead) {
                                try {
                                    // startsWith with ignoreCase false is case-sensitive, so only
                                    // names beginning with exactly "Internal Storage" are
                                    // excluded.
                                    if (!addedFolderList.contains(folderNamed) && !folderNamed.startsWith(
                                            "Internal Storage",
                                            false
                                        )
                                    ) {
                                        var folderIds = cur.getString(folderId)
                                        folderIds = folderIds ?: ""
                                        // A name is marked as added only once a non-empty bucket
                                        // id is found, so a later row with the same name can still
                                        // register it if this row had no id.
                                        if (folderIds.isNotEmpty()) {
                                            addedFolderList.add(folderNamed)
                                            // The folder path is the directory of the first, and
                                            // therefore newest, video seen for this name. If it is
                                            // not a directory, the name stays marked and no
                                            // ItemModel is ever added for it.
                                            val folderFile = File(videoFile.parentFile.absolutePath)
                                            if (folderFile.isDirectory) {
                                                // The second field is EXTERNAL_CONTENT_URI with the
                                                // bucket id appended as if it were a row id. toLong
                                                // throws on a non-numeric id, which lands in the
                                                // catch below and is only logged.
                                                videos.add(
                                                    ItemModel(
                                                        folderIds,
                                                        ContentUris.withAppendedId(
                                                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                                            folderIds.toLong()
                                                        ).toString(),
                                                        folderNamed,
                                                        folderFile.toString()
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    val error: String = e.message.toString()
                                    Log.d("video_getting", "getAllVideos: error -> $error")
                                }
                            }
                        } catch (e: Exception) {

                        }
                        // Advancing happens outside every per-row try block, so one failing row
                        // never stops the walk.
                        cur.moveToNext()
                    }
                }
                cur.close()
            }
        } catch (e: Exception) {

        }
        // Returns whatever was collected before any failure: an empty list when the query gives
        // null or no rows, or when it throws.
        return videoList
    }

    @SuppressLint("InlinedApi", "Recycle", "Range")
    fun loadVideosInFolder(activity: Context, folderID: String):ArrayList<VideoEntity> {
        val folderId2 = folderID
        val videoList: ArrayList<VideoEntity> = ArrayList()
        // As a side effect, this clears the scanned folder list (videos) on every call.
        videos = arrayListOf()
        val sortTo = "date_added DESC"

        val projection = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.RESOLUTION
        )
        // BUCKET_ID like ? with the id passed as an argument and no wildcards matches that bucket
        // only. Unlike loadAllVideos, this call always queries EXTERNAL_CONTENT_URI whatever the
        // SDK level.
        val cur = activity.getContentResolver().query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
            MediaStore.Video.Media.BUCKET_ID + " like? ", arrayOf(folderId2), sortTo
        )
        if (cur != null) {
            try {
                if (cur.getCount() > 0) {
                    cur.moveToFirst()
                    var columnDisplayName: Int = cur.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    var columnId: Int = cur.getColumnIndex(MediaStore.Video.Media._ID)
                    var folderName: Int = cur.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    var columnSize: Int = cur.getColumnIndex(MediaStore.Video.Media.SIZE)
                    var columnData: Int = cur.getColumnIndex(MediaStore.Video.Media.DATA)
                    var columnDuration: Int = cur.getColumnIndex(MediaStore.Video.Media.DURATION)
                    var columnResolution: Int = cur.getColumnIndex(MediaStore.Video.Media.RESOLUTION)
                    var columnDate: Int = cur.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
                    while (!cur.isAfterLast()) {
                        // There is no default for a null path here: File(null) throws, and the
                        // catch below drops the row.
                        val filePath = cur.getString(columnData)
                        try {
                            val videoFile = File(filePath)
                            if (videoFile.exists()) {
                                val size = cur.getLong(columnSize)
                                val duration = cur.getString(columnDuration)
                                val videoDuration = duration?.toLong() ?: 0
                                // Uses the same filter as loadAllVideos: a positive duration with
                                // a non-empty path, or a positive size.
                                if (videoDuration > 0 && filePath.isNotEmpty() || size > 0) {
                                    val lastmodify = cur.getLong(columnDate)
                                    val videoName = cur.getString(columnDisplayName)
                                    val folderNamed = cur.getString(folderName)
                                    // Formatter.formatFileSize turns the byte count into a
                                    // readable, locale-aware string, while pureSize keeps the raw
                                    // bytes.
                                    val videoSize = Formatter.formatFileSize(
                                        activity,
                                        size
                                    )
                                    val pathVideo: String = Uri.fromFile(videoFile).toString()
                                    val videoUriID = ContentUris.withAppendedId(
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        cur.getLong(columnId)
                                    ).toString()
                                    var videoResolution = cur.getString(columnResolution)
                                    videoResolution = videoResolution ?: "240P"
                                    // DATE_ADDED is in seconds, which matches formatDate, since
                                    // formatDate multiplies by 1000 itself.
                                    val date = formatDate(lastmodify)
                                    val videoId = cur.getString(columnId)

                                    // A null display name, bucket name or id makes a !! throw, and
                                    // the catch below then drops just that row.
                                    videoList.add(
                                        VideoEntity(
                                            title = videoName!!,
                                            duration = videoDuration,
                                            folderName = folderNamed!!,
                                            size = videoSize!!,
                                            pureSize = size,
                                            path = filePath,
                                            artUri = pathVideo!!,
                                            contentUri = videoUriID!!,
                                            resolution = videoResolution!!,
                                            videoId = videoId!!,
                                            dateToShow = date,
                                            dateInLong = lastmodify,
                                            viewType = 0
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }
                        cur.moveToNext()
                    }
                }
                cur.close()
            } catch (e: Exception) {
            }
        }
        return videoList
    }

    @SuppressLint("InlinedApi", "Recycle", "Range")
    fun loadVideoFolders(activity: Context, folderHideViewModel: FolderHideViewModel):ArrayList<MediaFolderItem> {
        val folderHideDao = folderHideViewModel.folderHideDAO
        var folderList = arrayListOf<MediaFolderItem>()
        Log.d("videoSubFolderLOG", "videoSubFolderLOG: folderListTo use is empty ${videos.isEmpty()} ")
        try {
            // Both branches end in a fresh loadAllVideos call. Its returned list is discarded and
            // only the rebuilt videos list is used.
            if (!videos.isNullOrEmpty()) {
                videos.clear()
                 loadAllVideos(activity)
            } else if (videos.isNullOrEmpty()) {
                loadAllVideos(activity)
            }
        } catch (e: Exception) {

        }

        // Work on a deep copy of the scanned folders; fall back to a shallow copy
        val videoFolderList = videos
        // Gson round-trips the list through JSON using the type from AudioListToken, producing
        // ItemModel objects separate from those in videos. If that throws, the fallback copies
        // only the list and keeps the same items.
        val folderListTouse: ArrayList<ItemModel> = try {
            var gsonFolder: Gson = Gson()
            var jsonFolder = gsonFolder.toJson(videoFolderList)
            var typeFolder: Type = AudioListToken().type
            gsonFolder.fromJson<ArrayList<ItemModel>>(jsonFolder, typeFolder)
        } catch (e: Exception) {
            ArrayList(videoFolderList)
        }
        if (!folderListTouse.isNullOrEmpty()) {
            try {
                for (item in folderListTouse) {
                    try {
                        // A null bucketId or folderPath throws here and skips just this folder.
                        val folderId = item.bucketId!!
                        val folderPath = item.folderPath!!
                        // This runs one MediaStore query per folder, and every call also clears
                        // videos, which is why the loop works on a copy.
                        val videoList = loadVideosInFolder(activity,folderId)
                        // The condition reduces to the list being non-empty, so folders whose
                        // videos all failed the existence and size checks are left out.
                        if (!videoList.isNullOrEmpty() || videoList.size != 0) {
                            val folderIds = item.bucketId!!
                            val folderName = item.bucketName!!
                            val ItemSize = videoList.size
                            // The hidden and selected flags are looked up by folder path, not by
                            // bucket id.
                            val isFolderIsHidden = folderHideDao.isEnabled(folderPath)
                            val isFolderSelected = folderHideDao.isSet(folderPath)
                            val subtitle = "default"

                            folderList.add(
                                MediaFolderItem(
                                    folderIds,
                                    folderName,
                                    folderPath,
                                    isFolderIsHidden,
                                    isSelected = isFolderSelected,
                                    videoCount = ItemSize,
                                    videos = videoList,
                                    isSelectable = false,
                                    isDeleted = false,
                                    subtitle = subtitle
                                )
                            )
                        }
                    } catch (e: Exception) {

                    }
                }

                // Both returns give the same list; when the copy is empty or every folder fails,
                // it comes back empty.
                return folderList
            } catch (e: Exception) {

            }
        }
        return folderList

    }

    /**
     * Takes seconds. For example, 1000000000 becomes 1000000000000 ms and is shown as
     * 09,September,2001 with a UTC time zone and an English locale. The default time zone and
     * locale decide the day and the month name.
     */
    fun formatDate(seconds: Long): String {
        // A new SimpleDateFormat is built per call, because instances of that class are not
        // thread-safe.
        val spf = SimpleDateFormat("dd,MMMM,yyyy", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(seconds * 1000)
        return spf.format(cal.getTime())
    }

    /**
     * Takes milliseconds directly. hh is a 12-hour clock with no AM/PM marker, so 0 ms in UTC
     * shows as 01/01/1970 12:00:00, the same text as noon.
     */
    fun formatDateTime(dateTime: Long): String {
        val spf = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(dateTime)
        return spf.format(cal.getTime())
    }
}
