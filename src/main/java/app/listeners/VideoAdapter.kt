/*
 * Binds VideoEntity items into a RecyclerView and hosts the dialogs that act on a single video:
 * the options sheet, delete confirmation, rename and add-to-playlist. The shared VideoCache flag
 * isSelectionMode picks the layout, so every visible row is either a list row or a grid cell.
 * Click handling goes to separate listener classes that receive this adapter, a holder or a
 * dialog, and later call back into methods such as showOptionsDialog, showMoreOptions, deleteVideo
 * and showRenameDialog. The lateinit fields context, renameVideoFileLauncher, playListViewModel
 * and favouriteViewModel must be assigned before views are created or dialogs opened. Renames and
 * deletes write their results back into the VideoCache lists and the submitted list, and sortList
 * supplies the preference-driven order used when those lists are rebuilt.
 */
package app.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import app.callbacks.DeleteResultCallback
import app.dialogs.DialogFactory
import app.media.entity.VideoEntity
import app.media.model.PlaylistItem
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel
import app.switcher.PreferenceStore
import app.switcher.KeyboardHelper
import app.switcher.VideoCache.selectedVideos as audioItems
import app.switcher.VideoCache.filteredList
import app.switcher.VideoCache.filteredVideos
import app.switcher.VideoCache.isSelectionMode
import app.switcher.VideoCache.keepCurrentOrder
import app.switcher.VideoCache.pendingVideo as selectedVideo
import app.switcher.VideoCache.toFilteredVideos
import app.ui.binding.DividedRootBinding
import app.ui.binding.InsertToPlaylistBinding
import app.ui.binding.RenameDialogBinding
import app.ui.binding.SongsDialogBinding
import app.ui.binding.VideoBottomMenuBinding
import app.ui.binding.VideoDeleteDialogBinding
import app.ui.binding.VideoItemBinding
import app.media.compat.WindowHelper
import app.favourites.showToast
import android.text.format.DateUtils
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * glideRequests and getGlideVideoRequestOptions load every thumbnail. preferences may be null for
 * sorting, but showOptionsDialog dereferences it with !!, so that path needs a non-null value.
 */
class VideoAdapter(
    private val glideRequests: RequestManager,
    @JvmField val preferences: SharedPrefViewModel?,
    private val getGlideVideoRequestOptions: RequestOptions,
    @JvmField val inputController: KeyboardHelper
) : ListAdapter<VideoEntity, RecyclerView.ViewHolder>(VideoDiffCallback()) {

    /**
     * Used for inflation in onCreateViewHolder instead of the parent's context, and for every
     * dialog, so it must be set before the first bind.
     */
    lateinit var context: Activity
    @JvmField var writeRequestLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Only used on Android R and above, where showRenameDialog launches a MediaStore write request
     * through it instead of showing the in-app dialog.
     */
    lateinit var renameVideoFileLauncher: ActivityResultLauncher<IntentSenderRequest>
    lateinit var playListViewModel: PlayListViewModel
    lateinit var favouriteViewModel: FavouriteViewModel

    var hidePlayIcon: Boolean = false

    /**
     * refreshListAfterRename tests isFavouritesList before isPlaylistMode, so if both are true the
     * favourites branch runs. If neither is true the method changes nothing.
     */
    @JvmField var isFavouritesList: Boolean = false
    @JvmField var isPlaylistMode: Boolean  =  false

    @JvmField var layoutRoot :  ConstraintLayout? = null
    @JvmField var bottomBanner : VideoAdapterListener? = null
    /**
     * Holds the position last passed to showMoreOptions or showRenameDialog.
     */
    var selectedPosition = 0
    @JvmField var selectedItemCallback : PlaylistAdapter? = null
    /**
     * A single buffer that the getAllPlaylists callback clears and refills, so
     * playlistAdapter.setList receives the same list instance on every call.
     */
    private val playlistItems: ArrayList<PlaylistItem> = ArrayList()

    @JvmField val threeDotClickEvent = "video_three_dot_click"
    @JvmField val convertToMp3ClickEvent = "video_convert_to_mp3_btn"
    @JvmField val favouritesClickEvent = "Add_video_favourites_btn_click"
    @JvmField val playlistClickEvent = "Add_video_playlist_btn_click"
    @JvmField val renameClickEvent = "Video_Rename_btn_click"
    @JvmField val shareClickEvent = "Video_Share_btn_click"
    @JvmField val deleteClickEvent = "Video_Delete_btn_click"

    /**
     * The subclass captures the full generic type, so Gson in sortList can rebuild VideoEntity
     * elements rather than generic maps.
     */
    class VideoListTypeToken : TypeToken<ArrayList<VideoEntity>>()


    companion object {
        /**
         * onCreateViewHolder maps each constant to a layout, and any other value falls back to a
         * list row. getItemViewType returns only 0 or 1.
         */
        private const val VIEW_TYPE_LIST = 0
        private const val VIEW_TYPE_GRID = 1
        private const val VIEW_TYPE_DATE = 2

        /** Shows message as a toast over the adapter's activity. */
        fun showMessage(adapter: VideoAdapter, message: String) = message.showToast(adapter.context)
    }

    /**
     * areItemsTheSame relies on VideoEntity's equals, while areContentsTheSame compares only
     * mediaId.
     */
    class VideoDiffCallback : DiffUtil.ItemCallback<VideoEntity>() {

        override fun areItemsTheSame(oldItem: VideoEntity, newItem: VideoEntity): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: VideoEntity, newItem: VideoEntity): Boolean {
            return oldItem.mediaId == newItem.mediaId
        }
    }

    /**
     * Listeners are attached once when the holder is created and receive the holder itself, so
     * they can read its current position when clicked. The three listeners cover the menu-bar tap,
     * the row tap and the long press.
     */
    inner class ListViewHolder(val binding: VideoItemBinding) : RecyclerView.ViewHolder(binding.root) {



        init {

            val relativeLayout = binding.root


            binding.menuBar.setOnClickListener(MultiActionClickListener2(this,VIEW_TYPE_LIST,this@VideoAdapter))

            relativeLayout.setOnClickListener( ActionClickListener2(this, VIEW_TYPE_LIST,this@VideoAdapter))

            relativeLayout.setOnLongClickListener(ItemLongClickListener(VIEW_TYPE_LIST,this@VideoAdapter,this))

        }
    }

    /**
     * The root tap and the play-icon tap get separate listeners. Long presses go to
     * ConsumeLongClickListener, not the long-press listener used by list rows.
     */
    inner class GridViewHolder(val binding: SongsDialogBinding) : RecyclerView.ViewHolder(binding.root) {

        init {


            binding.root.setOnClickListener(ActionClickListener3(this@VideoAdapter, 2, this))


            binding.playIcon.setOnClickListener(MultiActionClickListener3(this, 2, this@VideoAdapter))


            binding.root.setOnLongClickListener(ConsumeLongClickListener())
        }
    }

    inner class DateViewHolder(val binding: DividedRootBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {

        /**
         * The row type depends only on isSelectionMode (the grid toggle): a list row when it is
         * false, a grid cell when it is true.
         */
        return   when (isSelectionMode) {
                     false -> 0
                     true -> 1

        }



    }




    /**
     * Date and grid layouts are inflated and then bound with bind(), while the list row uses the
     * binding's own inflate. All three inflate with the context field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return  when(viewType) {
            VIEW_TYPE_DATE -> DateViewHolder(DividedRootBinding.bind(LayoutInflater.from(context).inflate(R.layout.date_layout, parent, false)))
            VIEW_TYPE_GRID -> GridViewHolder(SongsDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.video_adap_grid, parent, false)))
            VIEW_TYPE_LIST -> ListViewHolder(VideoItemBinding.inflate(LayoutInflater.from(context),parent,false) )
            else           -> ListViewHolder(VideoItemBinding.inflate(LayoutInflater.from(context),parent,false) )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // There is no branch for date holders, so they keep the layout exactly as it was inflated.
        when (holder.itemViewType) {


            VIEW_TYPE_LIST -> {

                val binding =  (holder as ListViewHolder).binding


                try {

                    val item = getItem(position)
                    binding.checkBox.visibility = View.VISIBLE
                    binding.title.text         = item.title
                    binding.resolution.text    =   item.resolution

                    // The duration is stored in milliseconds and formatElapsedTime takes seconds.
                    // For example, 125000 ms becomes 125 s and is shown as "02:05".
                    binding.duration.text      =   DateUtils.formatElapsedTime(item.duration / 1000)


                    try {




                        if(hidePlayIcon){
                            binding.menuBar.visibility  =   View.GONE
                        }
                        else{
                            binding.menuBar.visibility  =   View.VISIBLE
                        }

                        binding.menuBar.apply {


                                    visibility  =   View.VISIBLE


                        }
                        binding.linearView.visibility  = View.GONE

                        // asBitmap decodes the video URI as a still frame. The placeholder shows
                        // until loading finishes, and centerCrop fills the thumbnail view.
                        glideRequests
                            .asBitmap()
                            .load(item.artUri)
                            .apply(getGlideVideoRequestOptions.placeholder(R.drawable.placeholder).centerCrop())
                            .into(binding.thumbnail)





                    } catch (e: Exception) {
                    }


                }
                catch (e : Exception) {
                }


            }

            VIEW_TYPE_GRID -> {
                val binding   = (holder as GridViewHolder).binding
                val item = getItem(position)
                binding.title.text = item.title


                // Grid cells load artUri without asBitmap but use the same placeholder and
                // centerCrop.
                glideRequests
                    .load(item.artUri)
                    .placeholder(R.drawable.placeholder)
                    .centerCrop()
                    .into(binding.videoImgGrid)

            }


        }
    }

    /**
     * Updates the cached video list after a file rename so its title, path and thumbnail match the
     * new file. The entry is found by its old title and old path rather than by position, because
     * re-sorting with sortList can move it. The new title is sanitizedTitle plus extension, for
     * example "clip" + ".mp4" gives "clip.mp4". In every branch filteredVideos is cleared and then
     * rebuilt by toFilteredVideos from the updated list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshListAfterRename(
        list: ArrayList<VideoEntity>,
        sanitizedTitle: String,
        extension: String,
        file: File?,
        position: Int,
        title: String,
        path: String
    ) {

        if (isFavouritesList) {



            if(!keepCurrentOrder) {

                // The copy is taken before filteredList.clear(), so clearing does not empty the
                // list being sorted.
                val videos = sortList(ArrayList(filteredList))

                filteredList.clear()


                val index = videos.indexOfFirst { it.title == title && it.path == path }

                videos[index].setTitle(sanitizedTitle + extension)

                file?.let { videos[index].apply { this.path = it.path } }

                videos[index].artUri = Uri.fromFile(File(list[position].path)).toString()

                // filteredList is reassigned to the new sorted list instead of being refilled.
                filteredList = videos

                filteredVideos.clear()

                filteredList.toFilteredVideos()

            }
            else {

                // When keepCurrentOrder is set, the caller's list replaces filteredList without
                // sorting or editing any entry.
                filteredList.clear()

                filteredList = list

                filteredVideos.clear()

                filteredList.toFilteredVideos()

            }


        }
        else if (isPlaylistMode) {



            if(!keepCurrentOrder) {
                // In playlist mode the list being rewritten is audioItems, the alias imported for
                // VideoCache.selectedVideos.
                val videos =  sortList(ArrayList(audioItems))
                audioItems.clear()




                val index = videos.indexOfFirst { it.title == title && it.path == path }

                videos[index].setTitle(sanitizedTitle + extension)

                file?.let { videos[index].apply { this.path = it.path } }

                videos[index].artUri = Uri.fromFile(File(list[position].path)).toString()

                audioItems = videos

                filteredVideos.clear()

                audioItems.toFilteredVideos()

            }

            else {

                // This branch edits the entry in place and keeps the current order. Its artUri
                // comes from the entry's own path after it has been updated.
                val index = audioItems.indexOfFirst { it.title == title && it.path == path }

                audioItems[index].setTitle(sanitizedTitle + extension)

                file?.let { audioItems[index].apply { this.path = it.path } }

                audioItems[index].artUri = Uri.fromFile(File(audioItems[index].path)).toString()

                filteredVideos.clear()

                audioItems.toFilteredVideos()

            }


        }


    }







    /**
     * Builds the per-video bottom sheet and gives each row its own listener along with the sheet,
     * so the listener can act and close it. The favourite check runs asynchronously and uses
     * adapter.getItem(position).path, not the video parameter. Its result goes into isFavPressed,
     * which FavouriteAddClickListener holds by reference, so the listener sees the state the
     * callback last set.
     */
    fun showOptionsDialog(adapter: VideoAdapter, video: VideoEntity, playlistAdapter: PlaylistAdapter, position: Int) {


        val isFavPressed = Ref.BooleanRef()

        val bottomSheet = BottomSheetDialog(adapter.context)
        val binding = VideoBottomMenuBinding.inflate(LayoutInflater.from(adapter.context))
        bottomSheet.setContentView(binding.root)

        // The purchase flag from PreferenceStore decides whether subIcon is hidden or shown.
        val isAppPurchased = (adapter.preferences!!.preferenceStore as PreferenceStore).isAppPurchased()
        if(isAppPurchased) binding.subIcon.visibility = View.GONE else binding.subIcon.visibility = View.VISIBLE

        adapter.favouriteViewModel.checkVideoAlreadyInFavourite(adapter.getItem(position).path) { isInFavourite ->

            if  (isInFavourite) {
                isFavPressed.element = true
                binding.addToFavouriteImg.setImageResource(R.drawable.favorite_small)

            } else {
                isFavPressed.element = false
                binding.addToFavouriteImg.setImageResource(R.drawable.favorite_outline)

            }
        }

        // Setting up the click listeners for the menu options

        binding.privateFolderLayout.setOnClickListener(SheetActionClickListener(adapter,0,bottomSheet))
        binding.convertToMp3Layout.setOnClickListener(ConvertMp3ClickListener(position,bottomSheet,adapter))

        binding.videoCutLayout.setOnClickListener( ActionClickListener(adapter,1,bottomSheet))

        binding.addToFavouriteLayout.setOnClickListener(FavouriteAddClickListener(adapter,isFavPressed,position,bottomSheet))

        binding.addToPlaylistLayout.setOnClickListener(PlaylistAddClickListener(adapter,video,playlistAdapter,bottomSheet))

        binding.renameLayout.setOnClickListener(VideoMenuClickListener(position,0,adapter,bottomSheet))

        binding.shareLayout.setOnClickListener(FolderMenuClickListener(position,bottomSheet,adapter))


        binding.mutePlayLayout.setOnClickListener(MultiActionClickListener3(adapter,1,bottomSheet))


        binding.deleteLayout.setOnClickListener( VideoMenuClickListener2(position,0,adapter,bottomSheet)   )
        bottomSheet.show()
    }



    /**
     * Shows the delete confirmation dialog for position t. The confirm listener receives both t
     * and the dialog, so it can delete the entry and dismiss the dialog. Cancel goes to
     * DialogAction.
     */
    fun showMoreOptions(t: Int) {
        selectedPosition =   t
        val deleteDialogBinding  =  VideoDeleteDialogBinding.inflate(LayoutInflater.from(context))
        val alertDialog = DialogFactory.createDialog(AlertDialog.Builder(context), deleteDialogBinding.root,false)


        // Set the window flags
        alertDialog.window?.let { window ->
            WindowHelper.setWindowBackgroundColor(0, window)
        }

        // Set click listeners for the dialog buttons
        deleteDialogBinding.deleteConfirm.setOnClickListener( DialogActionClickListener(this@VideoAdapter,t,alertDialog,1))

        deleteDialogBinding.cancelButton.setOnClickListener(  DialogAction(this,alertDialog)  )


        // Show the alert dialog
        alertDialog.show()

    }

    /**
     * The entry is removed from the lists and the dialog dismissed only when File.delete succeeds.
     * A failed delete or a missing file shows a toast and leaves the dialog open.
     */
    fun deleteVideo(list: ArrayList<VideoEntity>, t: Int, alertDialog: AlertDialog) {
        val file = File(list.get(t).path)
        if (file.exists()) {
            if (file.delete()) {
                removeVideoFromLists(t, list.get(t), list)
                alertDialog.dismiss()
            } else {
                context.getString(R.string.file_deletion_not_successful).showToast(context)
            }
        } else {
            context.getString(R.string.file_does_not_exist).showToast(context)
        }
    }

    /**
     * Rows are removed from playlists by path and from favourites by path and videoId before the
     * entry is taken out of the list. submitList runs DeleteResultCallback after the new list has
     * been committed.
     */
    fun removeVideoFromLists(t: Int, item: VideoEntity, list: ArrayList<VideoEntity>) {
        // The media scanner is given the deleted file's path, so the media store drops its row.
        MediaScannerConnection.scanFile(context, arrayOf(item.path), null, null)

        val path = item.path

        playListViewModel.playlistDAO.deleteVideoFromPlaylist(path)
        favouriteViewModel.deleteSpecificVideosFromFavourite(path, item.videoId)

        list.removeAt(t)
        submitList(list,DeleteResultCallback(this@VideoAdapter,list,t,item))
    }

    /**
     * On Android R and above a MediaStore write request asks the user for permission to modify the
     * file, and the launcher's result is handled elsewhere. Older versions show an in-app rename
     * dialog instead. The content URI is the external video collection with videoId appended, so
     * an id of 42 gives a URI ending in /42.
     */
    fun showRenameDialog(t: Int) {
        selectedPosition = t

        val videoCollection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val selectedVideoUri =  Uri.withAppendedPath(videoCollection,currentList[t].videoId)
        val editUriList = listOf<Uri>(selectedVideoUri)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val editPendingIntent = MediaStore.createWriteRequest(context.contentResolver, editUriList)
            val intentSender = editPendingIntent.intentSender
            renameVideoFileLauncher.launch( IntentSenderRequest.Builder(intentSender) .build())
        } else {

            val renameDialogBinding = RenameDialogBinding.inflate(LayoutInflater.from(context))
            val alertDialog = DialogFactory.createDialog(AlertDialog.Builder(context),  renameDialogBinding.root, false)

            val window = alertDialog.window
            // Set the window flags
            window?.let {
                WindowHelper.setWindowBackgroundColor(0, it)
            }

            logDebug(this, "$t in the Show RenameDialog")
            logDebug(this, "${currentList[t].path} Current List Path")
            // Takes everything from the last dot, including the dot, so "/a/clip.mp4" yields
            // ".mp4".
            val substrings = currentList[t].path.substring(currentList[t].path.lastIndexOf("."))

            val title = currentList[t].title

            // replace removes every occurrence of the extension, not just the final one. For
            // example, "clip.mp4" becomes "clip", and "a.mp4b.mp4" becomes "ab".
            val nameWithoutExt = if (title.contains(substrings)) {
                title.replace(substrings, "")
            } else title

            val editText = renameDialogBinding.renameEditText

            editText.setText(nameWithoutExt)


            // The confirm listener receives the extracted extension so it can add it back to the
            // edited name.
            renameDialogBinding.renameConfirm.setOnClickListener(RenameVideoClickListener(renameDialogBinding,this,t,substrings,alertDialog))
            renameDialogBinding.clearIcon.setOnClickListener( ActionClickListener(renameDialogBinding,2,this) )


            val buttons = RenamePlaylistClickListener(this,renameDialogBinding,alertDialog,0)

            renameDialogBinding.cancelButton.setOnClickListener(buttons)

            // The watcher is given the whole dialog binding, so it can update the dialog's views
            // as the user types.
            editText.addTextChangedListener(RenameTextWatcher(renameDialogBinding))



            // The keyboard is shown before the dialog appears, and the edit text takes focus right
            // after show().
            showSoftKeyboard()






            // The dialog cannot be dismissed by tapping outside it, so it closes only through its
            // buttons.
            alertDialog.setCanceledOnTouchOutside(false)

            alertDialog.show()
            editText.requestFocus()

        }

    }

    /**
     * Logs s under a fixed tag. The adapter parameter is not used.
     */
    fun logDebug(adapter: VideoAdapter, s: String) {
        Log.d("videoAdapterLOG", "$s")

    }

    /**
     * Returns a sorted copy. Gson serialises the list and reads it back, so sorting and later
     * setTitle edits do not touch the original entries, and a shallow copy is used if that fails.
     * The first true flag among isNameAsc, isDateAsc and isSizeAsc picks the field, and the paired
     * flags pick the direction. For example, isSizeAsc with isSizeDescFallback sorts the largest
     * size first. If neither paired flag is true, the copy stays unsorted. If no field flag is
     * true, the original list object itself is returned. Lists with fewer than two entries are
     * never sorted.
     */
    fun sortList(list: ArrayList<VideoEntity>): ArrayList<VideoEntity> {

        val sortedList: ArrayList<VideoEntity> = try {
                val gson = Gson()
                val json = gson.toJson(list)
                val listClone: ArrayList<VideoEntity> = gson.fromJson(json, VideoListTypeToken().type)
                listClone
            } catch (e: Exception) {
                ArrayList(list)
            }

            // With no preferences the copied list comes back in its original order.
            if (preferences == null) return sortedList

            if (preferences.isNameAsc()) {
                // Sort by title
                if(preferences.isNameDesc()) {
                    if(sortedList.size > 1) {
                        sortedList.sortWith(compareBy { it.title })
                    }
                }
                else if(preferences.isNameDescFallback())  {
                     if(sortedList.size > 1) {
                         sortedList.sortWith(compareByDescending { it.title })
                     }
                 }
            } else if (preferences.isDateAsc()) {
                // Sort by date added

                if(preferences.isDateDesc()) {
                    if(sortedList.size > 1) {
                        sortedList.sortWith(compareBy { it.dateAdded })
                    }

                }
                else if(preferences.isDateDescFallback())  {
                    if(sortedList.size > 1) {
                        sortedList.sortWith(compareByDescending { it.dateAdded })
                    }
                 }
            } else if (preferences.isSizeAsc()) {
                // Sort by size
                if(preferences.isSizeDesc()) {
                    if(sortedList.size > 1) {
                        sortedList.sortWith(compareBy { it.size })
                    }
                }
                else if(preferences.isSizeDescFallback())  {

                    if(sortedList.size > 1) {
                        sortedList.sortWith(compareByDescending { it.size })
                    }
                }
            } else {
                // No sorting criterion selected, return the original list
                return list
            }

        return sortedList

        }

    /**
     * toggleSoftInput flips the keyboard's current visibility, and SHOW_FORCED keeps it up until
     * it is hidden explicitly.
     */
    fun showSoftKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }


    /**
     * Opens a sheet listing every playlist with its item count, plus a create button that receives
     * the video. playlistAdapter is given a reference to the sheet. VideoCache.pendingVideo
     * (aliased as selectedVideo) is set to the video before the sheet shows, so any code reading
     * it later gets this video. If there are no playlists, the list view's visibility is left
     * unchanged and the adapter receives an empty list.
     */
    fun showAddToPlaylistDialog(video: VideoEntity, playlistAdapter: PlaylistAdapter) {
        val bottomSheet = BottomSheetDialog(context)
        val binding = InsertToPlaylistBinding.inflate(LayoutInflater.from(context))
        bottomSheet.setContentView(binding.root)

        // The RecyclerView is looked up through the sheet after setContentView. It is nullable, so
        // every later use goes through a safe call.
        val playlistRv = bottomSheet.findViewById<RecyclerView>(R.id.playlistRV)


        binding.createPlaylistButton.setOnClickListener(AddToPlaylistClickListener2(bottomSheet, this, video, playlistAdapter, 0))

        playlistRv?.layoutManager = LinearLayoutManager(context)
        playlistRv?.adapter = playlistAdapter

        playlistAdapter.bottomSheet = bottomSheet



        playListViewModel.getAllPlaylists { playlists ->
            playlistItems.clear()
            if (playlists.isNotEmpty()) {
                playlistRv?.visibility = View.VISIBLE
                playlists.forEach {

                    // Each playlist's count is read with a separate DAO query inside the callback.
                    val countValue = playListViewModel.playlistDAO.getPlaylistCount(it.playlistId)
                    val playlistItem = PlaylistItem(it.playlistId, it.playlistName, countValue)
                    playlistItems.add(playlistItem)
                }
            }
            Log.d("videoSubPlayLOG", "\n\t ** addToPlayListBottomDialog IN VIDEO ADAPTER: $playlistItems")
            playlistAdapter.setList(playlistItems)
        }

        selectedVideo = video
        bottomSheet.show()
    }

}
