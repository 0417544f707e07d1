/*
 * Shows the video folders in a RecyclerView in one of two row layouts, and lets the user select,
 * open, play from or delete folders. Rows come from ListAdapter's currentList, and each change is
 * made on a Gson copy of that list and handed back through submitList. Selection runs through
 * startSelection, toggleItemSelection and resetSelection, which keep inSelectionMode, each item's
 * isSelected and isSelectable flags, and VideoSubFolderFragment.selectedFilterIndex in step.
 * Deletion uses the file system up to Android 10 and a MediaStore delete request after it, and
 * removals also rewrite the shared AudioConverter.folders list. initialize must run before any row
 * is created.
 */
package app.listeners

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.IntentSender
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.CheckBoxClickListener
import com.bumptech.glide.request.RequestOptions as VideoGlideOptions
import app.media.entity.VideoEntity
import app.media.model.MediaFolderItem
import app.playlist.DeleteRequestState
import app.playlist.VideoSubFolderFragment
import app.listener.UpdateCallback
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel
import app.switcher.VideoCache as AudioConverter
import app.switcher.PreferenceStore
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrinor.media.player.R
import com.lanrinor.media.player.databinding.HideFolderGuideDialogBinding
import com.lanrinor.media.player.databinding.VideoFolderAdapBinding
import com.lanrinor.media.player.databinding.VideoFolderDetailViewBinding
import com.lanrinor.media.player.views.activities.ExoPlayerActivity2
import com.lanrinor.media.player.views.activities.FolderVideosActivity
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import java.io.File
import java.util.Collections
import app.favourites.showToast

/**
 * Diffs submitted lists with FolderDiffCallback, and applies getGlideVideoRequestOptions to every
 * thumbnail load through glideRequests.
 */
class VideoFolderAdapter(val preferences: SharedPrefViewModel, val glideRequests: RequestManager, val getGlideVideoRequestOptions: VideoGlideOptions) : ListAdapter<MediaFolderItem, RecyclerView.ViewHolder>(FolderDiffCallback()) {
    lateinit var playListViewModel: PlayListViewModel
    lateinit var favouriteViewModel: FavouriteViewModel
    lateinit var folderHideViewModel: FolderHideViewModel
    /**
     * Decides whether bound rows show a check box instead of the menu or arrow; startSelection
     * sets it, and toggleItemSelection and resetSelection clear it.
     */
    @JvmField var inSelectionMode = false
    /**
     * Optional, so onFoldersChanged does nothing while it is null.
     */
    var helper: UpdateCallback? = null
    lateinit var context: Activity
    var folderListener: VideoSubFolderFragment? = null
    lateinit var deleteFolderVideoLauncher: ActivityResultLauncher<IntentSenderRequest>
    lateinit var recyclerView: RecyclerView
    @JvmField var currentFolderTitle: String? = null
    @JvmField val selectedFolders = ArrayList<MediaFolderItem>()
    @JvmField var pendingFolders = ArrayList<MediaFolderItem>()

    /**
     * Every row gets the same type, chosen by AudioConverter.isScanning at the moment of the call,
     * so the whole list switches between the simple and the thumbnail layout together.
     */
    override fun getItemViewType(position: Int): Int {
        return if (AudioConverter.isScanning) VIEW_TYPE_DETAIL else VIEW_TYPE_FOLDER
    }

    /**
     * Sorting works on a Gson deep copy, falling back to a shallow copy if serialization throws,
     * so the caller's list keeps its order. If sorting is disabled, the caller's own list instance
     * is returned unchanged. Ascending wins when both flags are set, and with neither flag the
     * copy comes back unsorted. String comparison is case-sensitive, so "beach", "Alps", "camp"
     * sorts ascending to "Alps", "beach", "camp".
     */
    fun sortFolders(folderVideos: ArrayList<MediaFolderItem>): ArrayList<MediaFolderItem> {
        val folderTest: ArrayList<MediaFolderItem> = try {
            val gson = Gson()
            val json = gson.toJson(folderVideos)
            val type = object : TypeToken<ArrayList<MediaFolderItem>>() {}.type
            gson.fromJson<ArrayList<MediaFolderItem>>(json, type)
        } catch (e: Exception) {
            ArrayList(folderVideos)
        }
        if (preferences.isSortEnabled()) {
            if (preferences.isSortAscending()) {
                folderTest.sortBy { it.folderName }
            } else if (preferences.isSortDescending()) {
                folderTest.sortByDescending { it.folderName }
            }
            return folderTest
        }
        return folderVideos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_DETAIL) {
            val binding = VideoFolderDetailViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DetailViewHolder(binding)
        }
        // Uses the adapter's context rather than parent.context, so initialize must already have
        // set context.
        val binding = VideoFolderAdapBinding.inflate(LayoutInflater.from(context), parent, false)
        return FolderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_FOLDER -> {
                val folderHolder = holder as FolderViewHolder
                val binding = folderHolder.binding
                // A hidden folder keeps its row in the list; only its layout is set to GONE.
                if (!getItem(position).isHidden) {
                    val folder = getItem(position)
                    binding.numberOfVideos.text = "${getItem(position).videoCount} Videos"
                    binding.folderViewLayout.visibility = View.VISIBLE
                    var name = folder.folderName
                    // A 34-character name shows as its first 30 characters plus "...", 33
                    // characters in all.
                    if (name.length > 30) {
                        name = name.substring(0, 30) + "..."
                    }
                    binding.videoFolderName.text = name
                } else {
                    binding.folderViewLayout.visibility = View.GONE
                    Log.d(
                        "videoFolderAdapterLOG",
                        "The Status Of Hide In the Linear Folder View -> " + getItem(position).isHidden
                    )
                }
                if (inSelectionMode) {
                    binding.menuBar.visibility = View.GONE
                    binding.checkBox.visibility = View.VISIBLE
                    // The check icon is refreshed on every bind, because a recycled holder may
                    // still show the previous row's state.
                    updateCheckIcon(folderHolder.itemViewType, holder, getItem(position))
                } else {
                    binding.menuBar.visibility = View.VISIBLE
                    binding.checkBox.visibility = View.GONE
                }
            }

            VIEW_TYPE_DETAIL -> {
                val detailHolder = holder as DetailViewHolder
                // Indexes a fresh Gson copy of currentList on every bind, so position must be
                // valid in currentList.
                val folders: ArrayList<MediaFolderItem> = try {
                    val gson = Gson()
                    val json = gson.toJson(currentList)
                    val type = object : TypeToken<ArrayList<MediaFolderItem>>() {}.type
                    gson.fromJson<ArrayList<MediaFolderItem>>(json, type)
                } catch (e: Exception) {
                    ArrayList(currentList)
                }
                val hidden = folders[position].isHidden
                val binding = detailHolder.binding
                if (!hidden) {
                    binding.videoFolderName.text = folders[position].folderName
                    binding.numberOfVideos.text = "${folders[position].videoCount} Videos"
                    if (folders[position].videos.isNotEmpty()) {
                        binding.folderViewDetailLayout.visibility = View.VISIBLE
                        // Each call of loadThumbnail sets visibility for its own index, so the
                        // last call decides which slots show. With two videos, index 0 hides slots
                        // 2 to 4 and index 1 then shows slot 2 again. Indexes above 3 match no
                        // branch, so a folder with six videos ends with index 3 showing all four
                        // slots.
                        folders[position].videos.forEachIndexed { index, video ->
                            loadThumbnail(binding, video, index)
                        }
                    } else {
                        loadThumbnail(binding, null, 5)
                    }
                } else {
                    binding.folderViewDetailLayout.visibility = View.GONE
                    Log.d("videoFolderAdapterLOG", "The Status Of Hide In the Linear Folder View -> $hidden")
                }
                if (inSelectionMode) {
                    binding.rightArrow.visibility = View.GONE
                    binding.checkBox.visibility = View.VISIBLE
                    updateCheckIcon(detailHolder.itemViewType, holder, getItem(position))
                } else {
                    binding.rightArrow.visibility = View.VISIBLE
                    binding.checkBox.visibility = View.GONE
                }
            }

            else -> {
                val folderBinding = (holder as FolderViewHolder).binding
                folderBinding.menuBar.visibility = View.VISIBLE
                folderBinding.checkBox.visibility = View.GONE
                val detailBinding = (holder as DetailViewHolder).binding
                detailBinding.rightArrow.visibility = View.VISIBLE
                detailBinding.checkBox.visibility = View.GONE
            }
        }
    }

    /**
     * The folder's directory is taken as the parent of its first video's path, so the folder must
     * hold at least one video.
     */
    fun deleteFolder(folderPosition: Int, folders: ArrayList<MediaFolderItem>) {
        // Up to Android 10 the files are deleted directly, and the folder is recorded as hidden
        // whether or not the deletion worked.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val folder = folders[folderPosition]
            val file = File(folder.videos[0].path)
            val dir = File(file.parentFile.absolutePath)
            var exist = dir.exists()
            if (exist) {
                deleteRecursively(dir)
                // Existence is checked again after the delete, because deleteRecursively does not
                // report failure.
                exist = dir.exists()
            } else {
                context.getString(R.string.folder_does_not_exist).showToast(context)
            }
            folderHideViewModel.addToHideFolder(folder.folderId, dir.toString())
            // A directory that was missing from the start also counts as gone, so its row is
            // removed after the "does not exist" toast.
            if (!exist) {
                removeFolderAt(folderPosition, folders)
                folderListener?.applySortedList(folders)
            } else {
                context.getString(R.string.folder_can_t_be_deleted).showToast(context)
            }
        } else {
            // From Android 11 on, MediaStore.createDeleteRequest builds a request that the user
            // must confirm, and nothing is removed from the list here; the outcome comes back
            // through deleteFolderVideoLauncher.
            try {
                val folder: MediaFolderItem = folders[folderPosition]

                val contentResolver: ContentResolver = context.contentResolver

                val videosweb: ArrayList<Uri> = ArrayList<Uri>()

                // Marks the row in currentList itself, not a copy, so whatever handles the
                // launcher result can find which folder was targeted.
                currentList[folderPosition].isSelected = true

                for (song in folder.videos) {
                    val t = Uri.parse(song.contentUri)
                    videosweb.add(t)
                }

                Collections.addAll<Uri>(videosweb, *arrayOfNulls<Uri>(0))
                val intentSender: IntentSender =
                    MediaStore.createDeleteRequest(contentResolver, videosweb).intentSender

                val deleteRequest: IntentSenderRequest =
                    IntentSenderRequest.Builder(intentSender).build()

                // Set before launch, so the flag is already up when the confirmation screen opens.
                DeleteRequestState.isLaunched = true

                deleteFolderVideoLauncher.launch(deleteRequest)

            } catch (e: Exception) {
                Log.d("videoFolderAdapterLOG", "Error: ${e.message}")
                context.getString(R.string.error_occurred_or_the_selected_folder_is_corrupted)
                    .showToast(context)
            }
        }
    }

    /**
     * Clears playlist and favourite entries for every video first, then removes each selected
     * folder from the given list and deletes its directory. hiddenCount is read once before the
     * loop. When it is above zero, every selected folder is recorded as hidden, because continue
     * skips setting hideDone. When it is zero, hideDone becomes true on the first folder and none
     * is recorded.
     */
    fun deleteSelectedFolders(folders: ArrayList<MediaFolderItem>) {
        val selected = ArrayList<MediaFolderItem>()
        val hiddenCount = folderHideViewModel.getHiddenFolderCount()
        for (folder in folders) {
            if (folder.isSelected) {
                selected.add(folder)
            }
        }
        for (folder in selected) {
            for (video in folder.videos) {
                removeVideoEntries(video.path, video.videoId)
            }
        }
        var hideDone = false
        for (folder in selected) {
            folders.remove(folder)
            val file = File(folder.videos[0].path)
            val dir = File(file.parentFile.absolutePath)
            deleteRecursively(dir)
            if (hiddenCount > 0 && !hideDone) {
                folderHideViewModel.addToHideFolder(folder.folderId, dir.toString())
                continue
            }
            hideDone = true
        }
    }

    /**
     * Clears the flags on the given items in place, then submits a Gson copy of them. The copy
     * also replaces AudioConverter.folders in sorted form, and a selected count of 0 is published.
     * An empty list only leaves selection mode and submits it.
     */
    fun resetSelection(temp: ArrayList<MediaFolderItem>) {
        if (temp.isNotEmpty()) {
            for (videoFolder in temp) {
                videoFolder.isSelected = false
                videoFolder.isSelectable = false
            }
            inSelectionMode = false
            val folders: ArrayList<MediaFolderItem> = try {
                val gson = Gson()
                val json = gson.toJson(temp)
                val type = object : TypeToken<ArrayList<MediaFolderItem>>() {}.type
                gson.fromJson<ArrayList<MediaFolderItem>>(json, type)
            } catch (e: Exception) {
                ArrayList(temp)
            }
            submitList(folders)
            // Clearing before reassigning also empties the old list object for anything that still
            // holds it.
            AudioConverter.folders.clear()
            AudioConverter.folders = sortFolders(ArrayList(folders))
            AudioConverter.isRefreshing = true
            VideoSubFolderFragment.selectedFilterIndex.value = 0
        } else {
            inSelectionMode = false
            submitList(temp)
            VideoSubFolderFragment.selectedFilterIndex.value = 0
        }
    }

    /**
     * i is the video's index in its folder, and only 0 to 3 have a branch. Slot 1 is never hidden
     * here, and only index 3 makes it visible explicitly.
     */
    fun loadThumbnail(b: VideoFolderDetailViewBinding, video: VideoEntity?, i: Int) {
        val img1 = b.videoImg1
        val img2 = b.videoImg2
        val img3 = b.videoImg3
        val img4 = b.videoImg4
        val play1 = b.videoPlayIcon1
        val play2 = b.videoPlayIcon2
        val play3 = b.videoPlayIcon3
        val play4 = b.videoPlayIcon4

        when (i) {
            0 -> {
                glideRequests.asBitmap().load(video?.artUri).apply(getGlideVideoRequestOptions).into(img1)
                img2.visibility = View.INVISIBLE
                play2.visibility = View.INVISIBLE
                img3.visibility = View.INVISIBLE
                play3.visibility = View.INVISIBLE
                img4.visibility = View.INVISIBLE
                play4.visibility = View.INVISIBLE
            }
            1 -> {
                glideRequests.asBitmap().load(video?.artUri).apply(getGlideVideoRequestOptions).into(img2)
                img2.visibility = View.VISIBLE
                play2.visibility = View.VISIBLE
                img3.visibility = View.INVISIBLE
                play3.visibility = View.INVISIBLE
                img4.visibility = View.INVISIBLE
                play4.visibility = View.INVISIBLE
            }
            2 -> {
                glideRequests.asBitmap().load(video?.artUri).apply(getGlideVideoRequestOptions).into(img3)
                img2.visibility = View.VISIBLE
                play2.visibility = View.VISIBLE
                img3.visibility = View.VISIBLE
                play3.visibility = View.VISIBLE
                img4.visibility = View.INVISIBLE
                play4.visibility = View.INVISIBLE
            }
            3 -> {
                glideRequests.asBitmap().load(video?.artUri).apply(getGlideVideoRequestOptions).into(img4)
                img1.visibility = View.VISIBLE
                play1.visibility = View.VISIBLE
                img2.visibility = View.VISIBLE
                play2.visibility = View.VISIBLE
                img3.visibility = View.VISIBLE
                play3.visibility = View.VISIBLE
                img4.visibility = View.VISIBLE
                play4.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed, so the view models are not called
     * after the screen has gone.
     */
    fun removeVideoEntries(videoPath: String, videoId: String) {
        if (!context.isFinishing && !context.isDestroyed) {
            playListViewModel.removeVideoFromPlaylist(videoPath)
            favouriteViewModel.deleteSpecificVideosFromFavourite(videoPath, videoId)
        }
    }

    /**
     * Works on a sorted Gson copy of AudioConverter.folders, drops every entry whose path matches
     * curr[position], and stores the result back as the shared list.
     */
    fun removeFolderAt(position: Int, curr: ArrayList<MediaFolderItem>) {
        val folderCopy: ArrayList<MediaFolderItem> = try {
            val gson = Gson()
            val json = gson.toJson(AudioConverter.folders)
            val type = object : TypeToken<ArrayList<MediaFolderItem>>() {}.type
            gson.fromJson<ArrayList<MediaFolderItem>>(json, type)
        } catch (e: Exception) {
            ArrayList(AudioConverter.folders)
        }
        val folderList = sortFolders(folderCopy)

        var writeIndex: Int

        // Removes every folder with the same path in place, keeping the order of the rest
        writeIndex = 0

        for (i in folderList.indices) {
            val folder = folderList[i]
            // curr[position] is read on each pass, so curr.removeAt must come after this loop.
            if (folder.folderPath != curr[position].folderPath) {
                if (writeIndex != i) {
                    folderList[writeIndex] = folder
                }
                writeIndex++
            }
        }

        // Trims the tail left over by the compaction. For paths A, B, A, C, removing A gives
        // writeIndex 2 and the list B, C, A, C, which the trim cuts to B, C.
        if (writeIndex < folderList.size) {
            for (i in folderList.size - 1 downTo writeIndex) {
                folderList.removeAt(i)
            }
        }

        AudioConverter.folders.clear()
        AudioConverter.folders = folderList

        curr.removeAt(position)

        // When the last visible folder is removed, the whole shared list is shown again in place
        // of the empty one.
        when (curr.isEmpty()) {
            true -> submitList(ArrayList(AudioConverter.folders))
            false -> submitList(curr)
        }
    }

    /**
     * The dialog can only be closed through the confirm button, and a zero colour gives the window
     * a transparent background.
     */
    fun showHideGuideDialog() {
        val binding = HideFolderGuideDialogBinding.inflate(LayoutInflater.from(context))
        val shGuideDialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()

        shGuideDialog.window?.setBackgroundDrawable(ColorDrawable(0))

        binding.confirm.setOnClickListener(DismissDialogClickListener(shGuideDialog, 0))
        binding.notShowCheckBox.setOnClickListener(CheckBoxClickListener(2, this))

        // Shows the guide only while the stored flag is true, and a missing key counts as true.
        when ((preferences.preferenceStore as PreferenceStore).prefs.getBoolean("dontShowGuideCheckBox", true)) {
            true -> shGuideDialog.show()
            false -> shGuideDialog.dismiss()
        }
    }

    class FolderDiffCallback : DiffUtil.ItemCallback<MediaFolderItem>() {
        /**
         * Identity is the folderId, so the same folder in a new copy is matched as a change rather
         * than as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: MediaFolderItem, newItem: MediaFolderItem): Boolean {
            return oldItem.folderId == newItem.folderId
        }

        /**
         * Content comparison is left to MediaFolderItem's own equals.
         */
        override fun areContentsTheSame(oldItem: MediaFolderItem, newItem: MediaFolderItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class DetailViewHolder(val binding: VideoFolderDetailViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Copies the folder's videos; the copy itself is not used
            val position = adapterPosition
            val video: ArrayList<VideoEntity> = if (position != RecyclerView.NO_POSITION) {
                val videos = currentList[position].videos
                try {
                    val gson = Gson()
                    val json = gson.toJson(videos)
                    val type = object : TypeToken<ArrayList<VideoEntity>>() {}.type
                    gson.fromJson<ArrayList<VideoEntity>>(json, type)
                } catch (e: Exception) {
                    ArrayList(videos)
                }
            } else {
                ArrayList()
            }
            // Click listeners are attached once per holder, when it is created, rather than on
            // each bind. Each listener gets the adapter and this holder instead of a fixed row
            // index.
            binding.folderSelectable.setOnLongClickListener(
                FolderLongClickListener(
                    this@VideoFolderAdapter, this
                )
            )
            binding.folderSelectable.setOnClickListener(
                ActionClickListener(
                    this@VideoFolderAdapter, 3, this
                )
            )
            binding.videoImg1.setOnClickListener(
                MultiActionClickListener(
                    this@VideoFolderAdapter, 2, this
                )
            )
            binding.videoImg2.setOnClickListener(
                RowActionClickListener(
                    this@VideoFolderAdapter, 0, this
                )
            )
            binding.videoImg3.setOnClickListener(ActionClickListener3(this@VideoFolderAdapter, 3, this))
            binding.videoImg4.setOnClickListener(ActionClickListener2(this@VideoFolderAdapter, 1, this))
        }
    }

    inner class FolderViewHolder(val binding: VideoFolderAdapBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Wires the menu button, long press and tap of the simple row once per holder, in the same
         * way as DetailViewHolder.
         */
        init {
            binding.menuBar.setOnClickListener(
                MultiActionClickListener3(
                    this@VideoFolderAdapter,
                    3,
                    this,
                )
            )
            binding.folderSelectable.setOnLongClickListener(
                VideoFolderLongClickListener(
                    this@VideoFolderAdapter,
                    this
                )
            )
            binding.folderSelectable.setOnClickListener(
                ActionClickListener2(
                    this@VideoFolderAdapter,
                    1,
                    this,
                )
            )
        }
    }

    companion object {
        private const val VIEW_TYPE_FOLDER = 0
        private const val VIEW_TYPE_DETAIL = 1

        @JvmStatic
        fun toggleItemSelection(videoFolderAdapter: VideoFolderAdapter, index: Int) {
            if (videoFolderAdapter.inSelectionMode) {
                val folders: ArrayList<MediaFolderItem> = try {
                    val gson = Gson()
                    val json = gson.toJson(videoFolderAdapter.currentList)
                    val type = object : TypeToken<ArrayList<MediaFolderItem>>() {}.type
                    gson.fromJson<ArrayList<MediaFolderItem>>(json, type)
                } catch (e: Exception) {
                    ArrayList(videoFolderAdapter.currentList)
                }
                folders[index].isSelected = !folders[index].isSelected
                var anySelected = false
                for (folder in folders) {
                    if (folder.isSelected) {
                        anySelected = true
                    }
                }
                // Deselecting the last selected folder leaves selection mode and makes every
                // folder unselectable again.
                if (!anySelected) {
                    for (folder in folders) {
                        folder.isSelectable = false
                    }
                    videoFolderAdapter.inSelectionMode = false
                    VideoSubFolderFragment.selectedFilterIndex.value = 0
                }
                val folders2: ArrayList<MediaFolderItem> = try {
                    val gson = Gson()
                    val json = gson.toJson(folders)
                    val type = object : TypeToken<ArrayList<MediaFolderItem>>() {}.type
                    gson.fromJson<ArrayList<MediaFolderItem>>(json, type)
                } catch (e: Exception) {
                    ArrayList(folders)
                }
                videoFolderAdapter.submitList(folders2)

                // The published value is the number of selected folders. With two of five
                // selected, toggling a third publishes 3; toggling off the only one publishes 0.
                var sum = 0
                for (l in folders) {
                    if (l.isSelected) {
                        sum += 1
                    }
                }
                VideoSubFolderFragment.selectedFilterIndex.value = sum
            }
        }

        @JvmStatic
        fun startSelection(videoFolderAdapter: VideoFolderAdapter, position: Int) {
            val folders: ArrayList<MediaFolderItem> = try {
                val gson = Gson()
                val json = gson.toJson(videoFolderAdapter.currentList)
                val type = object : TypeToken<ArrayList<MediaFolderItem>>() {}.type
                gson.fromJson<ArrayList<MediaFolderItem>>(json, type)
            } catch (e: Exception) {
                ArrayList(videoFolderAdapter.currentList)
            }
            folders[position].isSelected = true

            for (folder in folders) {
                folder.isSelectable = true
            }

            videoFolderAdapter.inSelectionMode = true
            videoFolderAdapter.submitList(folders, ScrollToPositionRunnable(
                videoFolderAdapter, position
            )
            )
            VideoSubFolderFragment.selectedFilterIndex.value = 1
        }

        @JvmStatic
        fun openFolder(videoFolderAdapter: VideoFolderAdapter, position: Int) {
            val folderVideos = videoFolderAdapter.getItem(position).videos
            val videos: ArrayList<VideoEntity> = try {
                val gson = Gson()
                val json = gson.toJson(folderVideos)
                val type = object : TypeToken<ArrayList<VideoEntity>>() {}.type
                gson.fromJson<ArrayList<VideoEntity>>(json, type)
            } catch (e: Exception) {
                ArrayList(folderVideos)
            }
            AudioConverter.filteredList = videos
            Log.d("videoFolderAdapterLOG", "List Of videos -> $videos")
            val intent = Intent(videoFolderAdapter.context, FolderVideosActivity::class.java)
            intent.putExtra("folderTitle", videoFolderAdapter.getItem(position).folderName)
            videoFolderAdapter.context.startActivity(intent)
        }

        @JvmStatic
        fun playVideo(
            videoFolderAdapter: VideoFolderAdapter,
            videoList: ArrayList<VideoEntity>,
            position: Int,
            folderPosition: Int
        ) {
            // An empty list does nothing. position indexes both videoList and the folder's own
            // videos, so the two lists must line up.
            if (videoList.isNotEmpty()) {
                val videoEntity = videoList[position]
                AudioConverter.currentVideo = null
                AudioConverter.currentFolder = null
                AudioConverter.currentVideo = videoEntity
                val videos = videoFolderAdapter.getItem(folderPosition).videos
                // An existing static player list is cleared and refilled, and a new one is created
                // only when none exists.
                if (ExoPlayerActivity2.hasVideoList()) {
                    ExoPlayerActivity2.videoList?.clear()
                } else {
                    ExoPlayerActivity2.videoList = ArrayList()
                }
                ExoPlayerActivity2.videoList?.addAll(videos)
                ExoPlayerActivity2.currentPosition = position
                ExoPlayerActivity2.isExternalVideo = false
                // A running player is released before the new activity starts, so two players are
                // never left holding the video at once.
                if (ExoPlayerActivity2.isPlayerActive) ExoPlayerActivity2.releasePlayer()
                val inter = Intent(videoFolderAdapter.context, ExoPlayerActivity2::class.java)
                videoFolderAdapter.context.startActivity(inter)
            }
        }

        @JvmStatic
        fun updateCheckIcon(itemViewType: Int, holder: RecyclerView.ViewHolder, item: MediaFolderItem) {
            // A view type other than these two leaves the icon untouched.
            when (itemViewType) {
                VIEW_TYPE_FOLDER -> {
                    val folderHolder = holder as FolderViewHolder
                    val id = if (item.isSelected) R.drawable.check_rect else R.drawable.unselect_rect
                    folderHolder.binding.checkBox.setImageResource(id)
                }

                VIEW_TYPE_DETAIL -> {
                    val detailHolder = holder as DetailViewHolder
                    val id = if (item.isSelected) R.drawable.check_rect else R.drawable.unselect_rect
                    detailHolder.binding.checkBox.setImageResource(id)
                }
            }
        }

        @JvmStatic
        fun deleteRecursively(file: File) {
            if (file.isDirectory) {
                val files = file.listFiles()
                // listFiles returns null when the directory can't be listed; its children are
                // then skipped.
                if (files != null && files.isNotEmpty()) {
                    for (childFile in files) {
                        deleteRecursively(childFile)
                    }
                }
            }
            file.delete()
        }
    }

    /** inSelectionMode, under the name the folders page sets it by. */
    var isSelectionMode: Boolean
        get() = inSelectionMode
        set(value) {
            inSelectionMode = value
        }

    /** Gives the adapter what the folders page holds; the page calls it before attaching it. */
    fun initialize(
        activity: Activity,
        listener: VideoSubFolderFragment,
        deleteFolderVideoLauncher: ActivityResultLauncher<IntentSenderRequest>,
        videoFromFolderRecyclerView: RecyclerView,
        videoSubFolderTitle: String,
        playListViewModel: PlayListViewModel,
        favouriteViewModel: FavouriteViewModel,
        folderHideViewModel: FolderHideViewModel
    ) {
        // All the lateinit fields used by the rest of the adapter are set here; reading one before
        // this call throws UninitializedPropertyAccessException.
        this.context = activity
        this.folderListener = listener
        this.deleteFolderVideoLauncher = deleteFolderVideoLauncher
        this.recyclerView = videoFromFolderRecyclerView
        this.currentFolderTitle = videoSubFolderTitle
        this.playListViewModel = playListViewModel
        this.favouriteViewModel = favouriteViewModel
        this.folderHideViewModel = folderHideViewModel
    }

    /**
     * Android 11 and later: one MediaStore delete request for every video of the selected folders,
     * which the user confirms; the result comes back through deleteFolderVideoLauncher.
     */
    fun showStorageDeleteDialog() {
        // Gathers the content URIs of every video in every folder whose isSelected flag is set in
        // currentList, so one confirmation covers the whole selection.
        try {
            val uris = ArrayList<Uri>()
            for (folder in currentList) {
                if (folder.isSelected) {
                    for (video in folder.videos) {
                        uris.add(Uri.parse(video.contentUri))
                    }
                }
            }
            val intentSender: IntentSender =
                MediaStore.createDeleteRequest(context.contentResolver, uris).intentSender
            // Set before launch, so the flag is already up when the confirmation screen opens.
            DeleteRequestState.isLaunched = true
            deleteFolderVideoLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
        } catch (e: Exception) {
            Log.d("videoFolderAdapterLOG", "Error: ${e.message}")
            context.getString(R.string.error_occurred_or_the_selected_folder_is_corrupted)
                .showToast(context)
        }
    }

    /** Up to Android 10: asks for confirmation, then deletes the selected folders from storage. */
    fun showAndroid10DeleteDialog() {
        // Works on a copy of currentList, so deleteSelectedFolders can remove folders from it.
        AlertDialog.Builder(context)
            .setMessage("Delete the selected folders?")
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                val folders = ArrayList(currentList)
                // Deletion must come before resetSelection, which clears the isSelected flags that
                // deleteSelectedFolders relies on. resetSelection then shows the remaining
                // folders.
                deleteSelectedFolders(folders)
                resetSelection(folders)
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** The activity the adapter inflates and shows dialogs in; the same value as context. */
    val activity: Activity
        get() = context

    /** Asks the folders page, through helper, to reload its folders after one was hidden. */
    fun onFoldersChanged() {
        helper?.onUpdate()
    }
}
