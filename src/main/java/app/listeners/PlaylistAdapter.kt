/*
 * Shows playlist rows in a RecyclerView through ListAdapter, which diffs each submitted list with
 * PlaylistDiffCallback. setList and updateList submit the rows. onCreateViewHolder inflates a row,
 * and its holder attaches long-click, click and menu listeners that receive this adapter.
 * onBindViewHolder fills in the name and video count and shows either the favourites-only layout
 * or the normal one. The mutable isPlaylistSelectable flag switches rows into checkbox mode at
 * their next bind, and resetSelectionIfEmpty leaves that mode when no item is selected;
 * toVideoEntity copies a VideoEntity into a FavouriteVideoEntity tied to a displayed playlist.
 */
package app.listeners

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.media.entity.FavouriteVideoEntity
import app.media.entity.VideoEntity
import app.playlist.VideoSubPlaylistFragment
import app.switcher.KeyboardHelper
import app.ui.binding.PlaylistItemBinding
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import androidx.appcompat.app.AppCompatActivity as HostActivity
import app.media.model.PlaylistItem

class PlaylistAdapter(
    @JvmField val activity: HostActivity,
    @JvmField val isFavouritesOnly: Boolean = false,
    @JvmField val playListViewModel: PlayListViewModel,
    @JvmField val favouriteViewModel: FavouriteViewModel,
    @JvmField val playlistActionListener: PlaylistActionListener? = null,
    @JvmField val inputController: KeyboardHelper,
    private val prepareRenameDialogInput: ConstraintLayout,
    private val isSelectAndRenameMode: Boolean = false
) : ListAdapter<PlaylistItem, RecyclerView.ViewHolder>(PlaylistDiffCallback()) {

    /**
     * Read at bind time to show checkboxes instead of the menu, and set false by
     * resetSelectionIfEmpty; changing it does not rebind any row by itself.
     */
    @JvmField var isPlaylistSelectable = false

    /** The screen's root, which the keyboard is hidden from; the view given as prepareRenameDialogInput. */
    @JvmField val rootLayout: ConstraintLayout = prepareRenameDialogInput

    /** Whether the rows may be selected and renamed; the value given as isSelectAndRenameMode. */
    @JvmField val isSelectable: Boolean = isSelectAndRenameMode
    @JvmField val clickEventName = "Main_Video_Playlist_Click"
    var bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog? = null


    companion object {
        private const val videoSubPlay = "videoSubPlayLOG"
    }

    fun logPlaylist(msg: String) {
        Log.d("playListAdapterLOG", msg)
    }

    ////////////////////////////////////////////////////////

    inner class PlaylistViewHolder(
        val binding: PlaylistItemBinding,
        @JvmField val context: Activity,
        playListViewModel: PlayListViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once, when the holder is created, and stay for every row it is
         * later bound to; each receives this adapter and this holder rather than an item.
         */
        init {
            binding.root.setOnLongClickListener(
                LongClickListener(0,
                    this@PlaylistAdapter,
                    this
                )
            )

            binding.root.setOnClickListener(
                MultiActionClickListener(
                    this@PlaylistAdapter, 1,
                    this
                )
            )

            binding.menuBar.setOnClickListener(
                DialogCancelListener(
                    this@PlaylistAdapter,
                    binding,
                    this, 0
                )
            )

        }
    }// view holder

    ////////////////////////////////////////////////////////////


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder creates only PlaylistViewHolder.
        val playlistViewHolder = holder as PlaylistViewHolder

        ////////////////////////////////////////////////      // Get the data
        val playlistItem = getItem(position)

        var folderName = playlistItem.name
        // Long names are cut: a 35-character name becomes its first 20 characters plus "...", 23
        // in all, while names of 21 to 29 characters show in full.
        if (folderName.length >= 30) {
            val deletedFourthName = folderName.substring(0, 20)
            folderName = "$deletedFourthName..."
        }

        playlistViewHolder.binding.apply {

            // Both name views get the text; the visibility block below decides which one is shown.
            videoFolderName2.text = folderName

            videoFolderName.text = folderName

            playListViewModel.playlistDAO.countVideos(playlistItem.id)
            // The shown count comes from the item itself, so a videoCount of 4 reads "4 Videos".
            val playListCount = playlistItem.videoCount

            Log.d(videoSubPlay, "\n\t** onBindViewHolder PLAY LIST VIDEOS COUNT: $playListCount")
            val count = "$playListCount Videos"

            numberOfItems.text = count

            Log.d(videoSubPlay, "\n\t**onBindViewHolder Count: $playListCount ")



            // Favourites-only rows use the second name and image views and hide the count and the
            // menu; other rows use the first set.
            if (isFavouritesOnly) {
                videoFolderName2.visibility = View.VISIBLE
                folderImg2.visibility = View.VISIBLE
                videoFolderName.visibility = View.GONE
                folderImg.visibility = View.GONE
                numberOfItems.visibility = View.GONE
                menuBar.visibility = View.GONE
            } else {
                videoFolderName2.visibility = View.GONE
                folderImg2.visibility = View.GONE
                videoFolderName.visibility = View.VISIBLE
                folderImg.visibility = View.VISIBLE
                numberOfItems.visibility = View.VISIBLE
                menuBar.visibility = View.VISIBLE
            }

            // Handle selection mode
            if (isPlaylistSelectable) {
                // Selection mode runs after the layout block, so it overrides the menuBar
                // visibility set there and hides the menu even on normal rows.
                checkBox.visibility = View.VISIBLE
                menuBar.visibility = View.GONE

                if (playlistItem.isSelected) {
                    checkBox.setImageResource(R.drawable.check_rect)
                } else {
                    checkBox.setImageResource(R.drawable.unselect_rect)
                }
            } else {
                checkBox.visibility = View.GONE
                // Leaving selection mode restores the menu only for normal rows, matching the
                // layout block.
                menuBar.visibility = if (!isFavouritesOnly) View.VISIBLE else View.GONE

            }

        } // playlistViewHolder

        ////////////////////////////////////
    }///// onBindViewHolder

    ////////////////////////////////////////////////////////////

    class PlaylistDiffCallback : DiffUtil.ItemCallback<PlaylistItem>() {
        override fun areItemsTheSame(oldItem: PlaylistItem, newItem: PlaylistItem): Boolean {
            return oldItem.id == newItem.id &&
                    oldItem.videoCount == newItem.videoCount
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame matched; any difference in name,
         * selection flags or count makes it rebind that row through onBindViewHolder.
         */
        override fun areContentsTheSame(oldItem: PlaylistItem, newItem: PlaylistItem): Boolean {
            val playListCount = newItem.videoCount
            val playListCountOld = oldItem.videoCount
            Log.d(videoSubPlay,"\n\t** areContentsTheSame: is Called, playlistCount -> \n\tNew Item: ${playListCount} \n oldItem -> ${playListCountOld}")
            return (
                    oldItem.id == newItem.id &&
                            oldItem.name == newItem.name &&
                            oldItem.isSelected == newItem.isSelected &&
                            oldItem.isSelectable == newItem.isSelectable &&
                            playListCountOld == playListCount
                    )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = PlaylistItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlaylistViewHolder(binding, activity, playListViewModel)
    }

    ///////////////////////////////////////////////

    fun resetSelectionIfEmpty(itemsOnly:ArrayList<PlaylistItem>) {
        // 1. Logic to check if anything is selected
        val isAnySelected = itemsOnly.any { it.isSelected }

        // 2. If nothing is selected, turn everything off
        if (!isAnySelected) {
            // An empty list counts as nothing selected, so the reset also runs then, and each item
            // loses isSelectable.
            for (item in itemsOnly) {
                item.isSelectable = false
            }
            isPlaylistSelectable = false
            // The shared count in VideoSubPlaylistFragment goes to 0; nothing here rebinds rows,
            // so the checkboxes stay visible until the rows are next bound.
            VideoSubPlaylistFragment.playlistCount.value = 0
        }
    }


    /////////////////////////////////////////////////
    fun toVideoEntity(f: VideoEntity, i: Int): FavouriteVideoEntity {
        // playlistID comes from the displayed row at index i, so i must be a valid index into
        // currentList or this throws; every other field is copied from f.
        return FavouriteVideoEntity(
            title = f.title,
            duration = f.duration,
            folderName = f.folderName,
            size = f.size,
            path = f.path,
            artUri = f.artUri,
            resolution = f.resolution,
            videoId = f.videoId,
            playlistID = currentList[i].id,
            dateToShow = f.dateToShow,
            dateInLong = f.dateInLong,
            // every row of the favourites table is a favourite: it has no isFavourite column
        )
    }

    /**
     * Shows these playlist rows. A copy is submitted, because the caller clears and refills the
     * same list on its next load, and ListAdapter ignores a list it already holds.
     */
    fun setList(items: ArrayList<PlaylistItem>) {
        submitList(ArrayList(items))
    }

    /** Shows an edited copy of the rows (a renamed playlist). */
    fun updateList(items: ArrayList<PlaylistItem>) {
        // submitList is given this very list, so the caller must pass a new instance; as setList
        // notes, a list the adapter already holds would be ignored.
        submitList(items)
    }

    /**
     * When true, the playlist menu's delete option goes straight to playlistActionListener
     * without the confirmation dialog; no screen sets it, so the dialog is always asked.
     */
    @JvmField var skipDeleteConfirmation: Boolean = false

}// class
