/*
 * Backs a RecyclerView of VideoEntity rows and runs the per-row menu actions: adding to a
 * playlist, deleting, sharing and renaming. initAdapter must supply the view models, host activity
 * and consent launchers before rows are created, because onCreateViewHolder and every action read
 * those lateinit fields. Each HistoryHolder gives its clicks to listener objects that receive the
 * holder and this adapter. selectedPosition records which row the last delete or rename dialog was
 * for. Deletions change the caller's list and submit it again. The playlist sheet builds
 * PlaylistItem rows from the playlist view model and submits a copy to the sheet's own adapter.
 */
package app.listeners

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions as VideoGlideOptions
import app.media.compat.WindowHelper
import app.media.entity.VideoEntity
import app.media.model.PlaylistItem
import app.playlist.PlaylistListTypeToken
import app.switcher.VideoCache as AudioConverter
import app.switcher.KeyboardHelper
import app.ui.binding.InsertToPlaylistBinding
import app.ui.binding.RenameDialogBinding
import app.ui.binding.VideoDeleteDialogBinding
import app.ui.binding.VideoItemBinding
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import java.io.File

/**
 * Suppresses deprecation warnings for calls such as toggleSoftInput with
 * InputMethodManager.SHOW_FORCED.
 */
@Suppress("DEPRECATION")
class AudioAdapterOwner(
    val glideRequests: com.bumptech.glide.RequestManager,
    @JvmField val glideRequestOptions: SharedPrefViewModel?,
     val getGlideVideoRequestOptions: VideoGlideOptions,
     @JvmField val inputController: KeyboardHelper) :
    ListAdapter<VideoEntity, RecyclerView.ViewHolder>(VideoItemDiffCallback()) {
    lateinit var playListViewModel: PlayListViewModel
    lateinit var favouriteViewModel: FavouriteViewModel
    /**
     * The host activity set by initAdapter. It inflates every row and dialog, and removeVideo
     * checks whether it is finishing or destroyed.
     */
    lateinit var context: Activity
    @JvmField var banner: VideoAdapterListener? = null
    val logTag = "videosInFolderAdapter"

    /**
     * Index of the row the most recent delete or rename dialog was opened for. It is set before
     * that dialog is built.
     */
    var selectedPosition = 0
    var pendingRename = false
    var pendingDelete = false
    lateinit var renameVideoFileLauncher: ActivityResultLauncher<IntentSenderRequest>
    lateinit var deleteVideoFileLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Scratch list that is cleared and refilled on every playlist fetch in showAddToPlaylistSheet.
     * The sheet's adapter gets a copy, never this instance.
     */
    val pendingItems: ArrayList<PlaylistItem> = ArrayList()


    @JvmField var callback: PlaylistAdapter? = null
    val convertButtonTag = "video_convert_to_mp3_btn"

    /**
     * Click listeners are attached once per holder at creation, not on every bind. Each one gets
     * this holder, a mode number and the adapter.
     */
    inner class HistoryHolder(val binding: VideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val itemView = binding.root

            binding.menuBar.setOnClickListener(
                MultiActionClickListener2(
                    this, 1,
                    this@AudioAdapterOwner
                )
            )

            itemView.setOnClickListener(ActionClickListener2(this, 2, this@AudioAdapterOwner))

            itemView.setOnLongClickListener(
                ItemLongClickListener(
                    1, this@AudioAdapterOwner, this
                )
            )

        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as HistoryHolder
        val video = getItem(position)
        val binding = holder.binding

        binding.linearView.visibility = View.VISIBLE
        val video_name = video.title
        var truncatedTitle: String
        // Shorten long names while keeping the extension
        try {
            // With a dot, the base name is cut to its first 15 characters only when it is longer
            // than 20, and the extension from the last dot is appended in either case. For
            // example, a 31-character base name plus .mp4 becomes its first 15 characters plus
            // .mp4, while clip.mp4 stays clip.mp4.
            val index = video_name.lastIndexOf(".")
            val newVideoName = if (index != -1) video_name.substring(0, index) else video_name
            truncatedTitle = if (newVideoName.length > 20) newVideoName.substring(0, 15) else newVideoName
            truncatedTitle += if (newVideoName.length > 20) {
                video_name.substring(index)
            } else {
                video_name.substring(index)
            }

        } catch (e: Exception) {
            // A title without a dot gives index -1, so substring(-1) throws and the full title is
            // shown unchanged.
            truncatedTitle = video_name
        }
        binding.title.text = truncatedTitle
        // duration is in milliseconds and integer division drops the remainder. For example,
        // 125400 ms becomes 125 s, which formatElapsedTime shows as 02:05.
        val durationInSeconds = video.duration / 1000
        val formattedDuration = DateUtils.formatElapsedTime(durationInSeconds)
        binding.duration.text = formattedDuration
        binding.resolution.text = video.resolution
        binding.size.text = video.size
        binding.menuBar.visibility = View.VISIBLE
        binding.menuBar.visibility = View.VISIBLE
        binding.checkBox.visibility = View.GONE
        // Glide replaces any earlier load on the same ImageView, so a recycled holder shows the
        // thumbnail for its new row.
        glideRequests.asBitmap().load(video.artUri).apply(getGlideVideoRequestOptions)
            .into(binding.thumbnail)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the activity from initAdapter rather than parent.context, so initAdapter
        // must have run first.
        val binding = VideoItemBinding.inflate(LayoutInflater.from(context), parent)
        return HistoryHolder(binding)
    }

    fun showAddToPlaylistSheet(video: VideoEntity, adapter: PlaylistAdapter) {
        val bottomSheetDialog = BottomSheetDialog(context)
        val binding = InsertToPlaylistBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(binding.root)
        binding.createPlaylistButton.setOnClickListener(AddToPlaylistClickListener2(bottomSheetDialog,this,video,adapter,1))
        val layoutManager = LinearLayoutManager(context)
        binding.playlistRecyclerView.layoutManager = layoutManager
        binding.playlistRecyclerView.adapter = adapter
        // Hands the playlist adapter a reference to this sheet.
        adapter.bottomSheet = bottomSheetDialog
        // The sheet is shown right away below, and its rows fill in whenever this callback runs.
        // With no playlists, the recycler keeps its inflated visibility and an empty list is
        // submitted.
        this.playListViewModel.getAllPlaylists { playlists ->
            this.pendingItems.clear()
            if (playlists.isNotEmpty()) {
                binding.playlistRecyclerView.visibility = View.VISIBLE
                for (playlist in playlists) {
                    val playlistId = playlist.playlistId
                    // Runs one count query per playlist to give each row its video total.
                    val allPlaylistsForVideo = this.playListViewModel.playlistDAO.countVideosInPlaylist(playlistId)
                    this.pendingItems.add(element = PlaylistItem(
                        id = playlist.playlistId,
                        name = playlist.playlistName,
                        videoCount = allPlaylistsForVideo
                    ))
                }
            }
            // Stores the video in the shared pendingVideo field before the list is submitted.
            AudioConverter.pendingVideo = video
            logMessage("** THE OBSERVANCE IS DONE ***")
            // Deep copy through a JSON round trip
            val copiedItems: ArrayList<PlaylistItem> = try {
                val gson = Gson()
                gson.fromJson(gson.toJson(this.pendingItems), PlaylistListTypeToken().type)
            } catch (e: Exception) {
                ArrayList(this.pendingItems)
            }
            adapter.submitList(copiedItems)
        }
        bottomSheetDialog.show()
    }
    /**
     * Returns the result of Log.d, which is the number of bytes written. log, logEvent and
     * logAction below forward here unchanged.
     */
    fun logMessage(message: String): Int {
        return Log.d(this.logTag, message)
    }

    // The menu listeners log their taps under these names.
    fun log(message: String): Int = logMessage(message)
    fun logEvent(message: String): Int = logMessage(message)
    fun logAction(message: String): Int = logMessage(message)

    // Names the Java menu listeners read: the log tag, the convert event, the keyboard helper.
    @JvmField val tag: String = logTag
    /**
     * These initializers depend on logTag and convertButtonTag being declared earlier in the
     * class, because Kotlin runs property initializers in declaration order.
     */
    @JvmField val eventName: String = convertButtonTag
    @JvmField val keyboardHelper: KeyboardHelper = inputController

    /**
     * Which cached list the rows come from, for the rename and delete options: the filtered
     * favourites list or the selected playlist's videos (VideoCache.filteredList or
     * selectedVideos), as in VideoAdapter. The screen that shows the list sets them.
     */
    @JvmField var isFavouritesList: Boolean = false
    @JvmField var isPlaylistMode: Boolean = false

    @Suppress("NAME_SHADOWING")
    fun removeVideo(position: Int, video: VideoEntity, list: ArrayList<VideoEntity>) {
        MediaScannerConnection.scanFile(this.context, arrayOf(video.path), null, null)
        // The path and id come from list[position], not from video. The video argument is used
        // only for the media scan above.
        val path = list[position].path
        val videoId = list[position].videoId
        // Database cleanup is skipped once the activity is finishing or destroyed, but the row is
        // still removed from the list below.
        if (!this.context.isFinishing && !this.context.isDestroyed) {
            this.playListViewModel.playlistDAO.deleteByPath(path)
            this.favouriteViewModel.deleteSpecificVideosFromFavourite(path, videoId)
        }

        list.removeAt(position)
        // Submits the list with a ResetFlagsRunnable, which ListAdapter runs once the new list is
        // committed.
        submitList(list, ResetFlagsRunnable())
    }

    fun deleteVideoFile(list: ArrayList<VideoEntity>, position: Int, dialog: AlertDialog) {
        val fileToDelete = list[position]
        val videoPath = fileToDelete
        val videoFile = File(videoPath.path)

        // removeVideo and dismiss run only after File.delete returns true. A failed delete or a
        // missing file shows only a toast, and the dialog stays open.
        if (videoFile.exists()) {
            val deleted = videoFile.delete()
            if (deleted) {
                removeVideo(position, videoPath, list)
                dialog.dismiss()
            } else {
                Toast.makeText(this.context, this.context.getString(R.string.file_deletion_not_successful), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this.context, this.context.getString(R.string.file_does_not_exist), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Records the row, then shows a non-cancelable confirmation dialog whose buttons go to
     * listeners given this adapter and the dialog. Nothing is deleted here.
     */
    fun showDeleteDialog(position: Int) {
        selectedPosition = position
        val binding = VideoDeleteDialogBinding.inflate(LayoutInflater.from(context))
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.window?.let { WindowHelper.setWindowBackgroundColor(0, it) }
        binding.cancelButton.setOnClickListener(DialogActionClickListener(this, position,dialog,3))
        binding.deleteConfirm.setOnClickListener(DialogAction(this@AudioAdapterOwner,2,dialog))
        dialog.show()
    }


    fun shareVideo(activity: Activity, videoUri: Uri, path: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            // Assigning flags replaces any existing ones. FLAG_GRANT_READ_URI_PERMISSION is then
            // added on API 23 and up.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
            shareIntent.setType("video/*")
            try {
                val chooserIntent = Intent.createChooser(
                    shareIntent,
                    activity.getString(R.string.share_via)
                )
                // Grants read and write access to the URI to every package resolved for the
                // chooser intent before the chooser starts.
                val resInfoList = activity.packageManager.queryIntentActivities(
                    chooserIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity.grantUriPermission(
                        packageName,
                        videoUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                activity.startActivity(chooserIntent)
            } catch (e: Exception) {
                // If building the chooser or granting fails, the chooser is started again only
                // when some activity can handle the share intent. The outer catch drops any
                // further error without feedback.
                if (shareIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            activity.getString(R.string.share_via)
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On API 30 and up, this launches the system write-consent prompt for the video's MediaStore
     * URI through renameVideoFileLauncher. The rename is then left to whatever handles that
     * launcher's result. Below API 30, an in-app rename dialog opens instead.
     */
    fun showRenameDialog(position: Int, list: ArrayList<VideoEntity>) {
        selectedPosition = position
        val video = list[position].videoId
        // Appends videoId as the last path segment of the external video content URI.
        val uris = listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video))

        if (Build.VERSION.SDK_INT >= 30) {
            val intentSender = MediaStore.createWriteRequest(
                context.contentResolver,
                uris
            ).intentSender
            renameVideoFileLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
        } else {
            val position1 = selectedPosition
            val mContext = context
            val binding = RenameDialogBinding.inflate(LayoutInflater.from(mContext))
            val builder = AlertDialog.Builder(mContext)
            builder.setView(binding.root)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.window?.let { WindowHelper.setWindowBackgroundColor(0, it) }
            // The dialog for older APIs reads the row from currentList at selectedPosition, not
            // from the list argument, so both lists must agree at that index.
            val path = currentList[position1].path
            // Takes the extension from the last dot of the path; for example, /movies/clip.mp4
            // gives .mp4. A path with no dot makes substring(-1) throw.
            val substring = path.substring(path.lastIndexOf("."))
            val title =  currentList[position1].title
            // Strips the extension from the title for editing, so clip.mp4 shows as clip.
            // RenameConfirmListener receives the extension separately.
            if (title.contains(substring)) {  binding.renameEditText.setText(title.replace(substring, "")) } else {  binding.renameEditText.setText(title) }
            binding.renameConfirm.setOnClickListener(RenameConfirmListener(binding, this@AudioAdapterOwner, position1, substring, dialog))
            binding.cancelButton.setOnClickListener(MultiActionClickListener4(0,this,binding, dialog))
            binding.clearIcon.setOnClickListener(ActionClickListener(binding,4,this))
            binding.renameEditText.addTextChangedListener(SearchWatcher(binding))
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the soft keyboard open as the dialog appears.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    class VideoItemDiffCallback : DiffUtil.ItemCallback<VideoEntity>() {
        /**
         * Rows count as the same item when VideoEntity.equals holds. DiffUtil calls
         * areContentsTheSame only for those matched pairs, and it compares mediaId alone.
         */
        override fun areItemsTheSame(oldItem: VideoEntity, newItem: VideoEntity): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: VideoEntity, newItem: VideoEntity): Boolean {
            return oldItem.mediaId == newItem.mediaId
        }
    }

    companion object {
        /**
         * getItemViewType is not overridden, so every row reports RecyclerView's default type,
         * which is this same value 0.
         */
        const val viewType = 0
    }

    /** The videos the list shows; a copy is submitted, so the caller's list stays its own. */
    fun setVideoList(list: ArrayList<VideoEntity>) = submitList(ArrayList(list))

    /**
     * Hands the adapter what its rows' menus use: the view models, the row callbacks, the host
     * activity (also the inflation context) and the delete and rename consent launchers.
     */
    fun initAdapter(
        playListViewModel: PlayListViewModel,
        favouriteViewModel: FavouriteViewModel,
        root: android.view.View,
        banner: VideoAdapterListener,
        context: Activity,
        deleteVideoFileLauncher: ActivityResultLauncher<IntentSenderRequest>,
        renameVideoFileLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // These lateinit fields throw UninitializedPropertyAccessException if read before this
        // call, so it must run before the first row is created or any menu action runs.
        this.playListViewModel = playListViewModel
        this.favouriteViewModel = favouriteViewModel
        this.banner = banner
        this.context = context
        this.deleteVideoFileLauncher = deleteVideoFileLauncher
        this.renameVideoFileLauncher = renameVideoFileLauncher
    }
}
