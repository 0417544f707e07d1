/*
 * Shows a folder's videos in a RecyclerView with title, duration, resolution, size and a thumbnail
 * loaded by Glide. isSelectionMode switches every row between a menu button and a selection
 * checkbox. Rows are diffed by mediaId, and each holder wires its menu, click and long-click
 * listeners once, when it is created. playVideo copies the current list into ExoPlayerActivity2's
 * static queue, resets shuffle, releases an active player and opens the player screen. shareVideo
 * sends a Uri through a chooser with URI grants. deleteVideo removes a file together with its
 * playlist and favourite entries. The lateinit fields must be set before the members that read
 * them run.
 */
package app.listeners

import android.app.Activity
import android.app.AlertDialog
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import java.io.File
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions as VideoGlideOptions
import app.media.entity.VideoEntity
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel
import app.switcher.VideoCache as AudioConverter
import app.switcher.KeyboardHelper
import app.ui.binding.VideoItemBinding
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.ExoPlayerActivity2
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel

class VideoListAdapter(
    val glideRequests: RequestManager,
    sharedPrefViewModel: SharedPrefViewModel?,
    private val getGlideVideoRequestOptions: VideoGlideOptions,
    inputController: KeyboardHelper
) : ListAdapter<VideoEntity, VideoListAdapter.VideoViewHolder>(VideoDiffCallback()) {

    /**
     * Both view models are read only by deleteVideo; if either is read before it is set, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var playListViewModel: PlayListViewModel
    lateinit var favouriteViewModel: FavouriteViewModel
    @JvmField val adapterTag = "videosInFolderAdapter"
    /**
     * Read on every bind, so rows already on screen switch between menu and checkbox only when
     * they are bound again.
     */
    var isSelectionMode = false
    private val list = ArrayList<Any>()
    /**
     * Needed by onCreateViewHolder, the toasts and playVideo through activity; it must be set
     * before the first row is created.
     */
    lateinit var context: Activity

    /** The same activity as context, under the name the screens set. */
    var activity: Activity
        get() = context
        set(value) {
            context = value
        }

    /** The same tag as adapterTag, under the name the play listener logs with. */
    @JvmField val tag: String = adapterTag

    /** Asks the user to confirm a delete on Android 11 and above; set by the screen. */
    lateinit var deleteVideoFileLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = getItem(position)
        with(holder.binding) {
            with(linearView) {
                visibility = View.VISIBLE
            }

            val title = video.title
            videoFolderName.text = title
            val duration = video.duration
            // duration is treated as milliseconds and cut to whole seconds. For example, 125500
            // becomes 125, which formatElapsedTime shows as 02:05.
            val formattedTime = DateUtils.formatElapsedTime(duration / 1000)
            videoDuration.text = formattedTime
            videoDimension.text = video.resolution
            sizeInMb.text = video.size

            // Both branches set menuBar and checkBox, so a recycled row never keeps the other
            // mode's controls. In selection mode, isSelected picks the checked or the empty box.
            if (isSelectionMode) {
                menuBar.visibility = View.GONE
                checkBox.visibility = View.VISIBLE
                if (video.isSelected) checkBox.setImageResource(R.drawable.check_rect)
                else checkBox.setImageResource(R.drawable.unselect_rect)
            } else {
                menuBar.visibility = View.VISIBLE
                checkBox.visibility = View.GONE
            }

            // Glide ties the request to the ImageView, so a newer load into a recycled row
            // replaces the earlier one.
            glideRequests.load(video.artUri)
                .apply(getGlideVideoRequestOptions)
                .into(videoThumbnail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        // Uses the inflater of activity, which reads the lateinit context.
        val view: VideoItemBinding =
            VideoItemBinding.inflate(LayoutInflater.from(activity), parent)
        return VideoViewHolder(view)
    }

    inner class VideoViewHolder(binding: VideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: VideoItemBinding

        init {
            this.binding = binding
            val currentRoot = binding.root
            // These are set once per holder. Each listener is given the holder and the adapter
            // rather than a bound position, so they stay valid as the holder is rebound.
            binding.menuBar.setOnClickListener(
                DispatchingClickListener(
                    this,
                    2,
                    this@VideoListAdapter
                )
            )
            currentRoot.setOnClickListener(
                DialogClickListener2(
                    this@VideoListAdapter,
                    2,
                    this
                )
            )
            currentRoot.setOnLongClickListener(
                LongClickListener(
                    1,
                    this@VideoListAdapter,
                    this
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun playVideo(adapter: VideoListAdapter, result: VideoEntity, position: Int) {
            // Ends with currentFolder null and currentVideo set to result.
            AudioConverter.currentVideo = null
            AudioConverter.currentFolder = null
            AudioConverter.currentVideo = result

            // Get all videos (start with current list)
            val allVideos = adapter.currentList
            // A JSON round trip with VideoFilterToken gives new VideoEntity objects, so the player
            // queue shares no instances with the adapter's list. If that fails, a shallow copy of
            // the same objects is used.
            val playableArrayList: ArrayList<VideoEntity> = try {
                val myGson = Gson()
                val gsonString = myGson.toJson(allVideos)
                myGson.fromJson(gsonString, VideoFilterToken().type) as ArrayList<VideoEntity>
            } catch (e: Exception) {
                ArrayList(allVideos) // fallback to original list
            }

            // Setup PlayerHelper
            if (ExoPlayerActivity2.hasVideoList()) {
                ExoPlayerActivity2.videoList?.clear()
            } else {
                ExoPlayerActivity2.videoList = arrayListOf()
            }
            ExoPlayerActivity2.videoList?.addAll(playableArrayList)
            // position indexes the copied list, which keeps the order of currentList.
            ExoPlayerActivity2.videoPosition = position

            ExoPlayerActivity2.isShuffled = false

            // The running player is released only when isPlayerActive is true, and always before
            // the new activity starts.
            if (ExoPlayerActivity2.isPlayerActive)
                ExoPlayerActivity2.releasePlayer()

            val intent = Intent(adapter.activity, ExoPlayerActivity2::class.java)

            // Started from the activity context with no options, so FLAG_ACTIVITY_NEW_TASK is not
            // needed.
            ContextCompat.startActivity(adapter.activity, intent, null)
        }
    }

    class VideoDiffCallback : DiffUtil.ItemCallback<VideoEntity>() {
        override fun areContentsTheSame(oldItem: VideoEntity, newItem: VideoEntity): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity is by mediaId; any other field that differs on the same mediaId redraws the row
         * through ==.
         */
        override fun areItemsTheSame(oldItem: VideoEntity, newItem: VideoEntity): Boolean {
            return oldItem.mediaId == newItem.mediaId
        }
    }

    fun shareVideo(activity: Activity, videoUri: Uri, title: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                // NEW_TASK only; the receiving app's existing task is kept.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // On M and later, the intent itself also carries a read grant for the shared Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                putExtra(Intent.EXTRA_STREAM, videoUri)
                type = "video/*"
            }

            try {
                val chooser = Intent.createChooser(shareIntent, activity.getString(R.string.share_via))
                // Each activity resolved for the chooser intent gets explicit read and write
                // grants on videoUri before the chooser starts.
                val resInfoList: List<ResolveInfo> = activity.packageManager
                    .queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity.grantUriPermission(
                        packageName, videoUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                activity.startActivity(chooser)

            } catch (e: Exception) {
                // Fallback - try direct share
                if (shareIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_via)))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Deletes the file of the video at position in list. On success the video also leaves the
     * playlists and favourites, the row goes and the dialog closes; otherwise a toast says why
     * and the dialog stays open.
     */
    fun deleteVideo(list: ArrayList<VideoEntity>, position: Int, dialog: AlertDialog) {
        val video = list[position]
        val file = File(video.path)
        // Existence is checked first, so a missing file gets its own message instead of the
        // failed-delete one.
        if (!file.exists()) {
            app.switcher.showToast(context, context.getString(R.string.file_does_not_exist))
        } else if (!file.delete()) {
            app.switcher.showToast(context, context.getString(R.string.file_deletion_not_successful))
        } else {
            // Database entries are removed only after the file is gone. The playlist removal is
            // keyed by path, and the favourites removal by path plus videoId.
            playListViewModel.removeVideoFromPlaylist(video.path)
            favouriteViewModel.deleteSpecificVideosFromFavourite(video.path, video.videoId)
            // The caller's list is changed in place, then copied into a new ArrayList, because
            // ListAdapter ignores a submit of the list instance it already holds. For example,
            // removing index 2 of 5 leaves 4 rows, and DiffUtil animates the one removal.
            list.removeAt(position)
            submitList(ArrayList(list))
            dialog.dismiss()
        }
    }
}
