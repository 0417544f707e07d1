package app.mycreation.audio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AudioItemListener
import app.listeners.DialogClickListener2
import app.listeners.LongClickListener
import app.media.connection.MusicServiceConnection
import app.media.entity.MusicEntity
import app.switcher.KeyboardHelper
import app.switcher.VideoCache
import app.switcher.showToast
import app.ui.binding.AudioItemBinding2
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import java.io.File

/**
 * The all-songs list of the Audio tab (SongListFragment). A tap or a long press plays the song
 * through [dragHelper]; its ⋮ opens the song menu (MultiActionClickListener, action 3) whose sheet rows
 * (favourite, playlist, share, rename, delete) act on this adapter's fields and helpers below.
 */
class AudioListAdapter(
    private val glideRequests: RequestManager,
    private val glideRequestOptions: RequestOptions,
    @JvmField val musicServiceConnection: MusicServiceConnection,
    @JvmField val inputController: KeyboardHelper
) : ListAdapter<MusicEntity, RecyclerView.ViewHolder>(SongDiffCallback()) {

    /**
     * These lateinit fields are set only by setListeners; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Activity
    lateinit var favouriteViewModel: FavouriteViewModel
    lateinit var rootLayout: ConstraintLayout
    /** Analytics event of a row tap. */
    lateinit var eventMessage: String
    /** Analytics event of the row's menu. */
    lateinit var eventMessage2: String
    /**
     * The system confirmation dialogs for delete and rename send their results through these
     * launchers, which the fragment owns.
     */
    lateinit var deleteAudioFileLauncher: ActivityResultLauncher<IntentSenderRequest>
    lateinit var renameAudioFileLauncher: ActivityResultLauncher<IntentSenderRequest>

    /** The screen's song callbacks; a tapped row plays through its onItemClick. */
    @JvmField var dragHelper: AudioItemListener? = null
    /** The row the menu was last opened for. */
    @JvmField var selectedPosition: Int = 0
    @JvmField var isSelectionMode: Boolean = false
    /**
     * Replaced as a whole by setFavouriteList, never changed in place here.
     */
    @JvmField var favouriteList: List<MusicEntity> = emptyList()

    /**
     * Analytics event names for the sheet's delete, rename and share rows.
     */
    @JvmField val deleteEvent: String = "Audio_Delete_btn_click"
    @JvmField val renameEvent: String = "Audio_Rename_btn_click"
    @JvmField val shareEvent: String = "Audio_Share_btn_click"

    class SongViewHolder(val binding: AudioItemBinding2, adapter: AudioListAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // A tap uses listener kind 4 and a long press kind 2; the number selects the branch
            // inside the shared listener class.
            binding.root.setOnClickListener(DialogClickListener2(adapter, 4, this))
            binding.root.setOnLongClickListener(LongClickListener(2, adapter, this))
            // The row's ⋮ opens the song's menu sheet (favourite, playlist, share, rename, delete).
            binding.root.findViewById<android.view.View>(R.id.moreButton)
                .setOnClickListener(app.listeners.MultiActionClickListener(adapter, 3, this))
        }

        companion object {
            /**
             * The only view type. onCreateViewHolder ignores viewType and always builds a
             * SongViewHolder.
             */
            @JvmField
            val viewType: Int = 0
        }
    }

    /** Hands the adapter what SongListFragment owns; called before the first list is submitted. */
    fun setListeners(
        context: Activity,
        favouriteViewModel: FavouriteViewModel,
        rootLayout: ConstraintLayout,
        listener: AudioItemListener,
        clickEvent: String,
        threeDotClickEvent: String,
        mDelAudioFileLauncher: ActivityResultLauncher<IntentSenderRequest>,
        mRenameAudioFileLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        this.context = context
        this.favouriteViewModel = favouriteViewModel
        this.rootLayout = rootLayout
        this.dragHelper = listener
        this.eventMessage = clickEvent
        this.eventMessage2 = threeDotClickEvent
        this.deleteAudioFileLauncher = mDelAudioFileLauncher
        this.renameAudioFileLauncher = mRenameAudioFileLauncher
    }

    fun setFavouriteList(list: List<MusicEntity>) {
        favouriteList = list
    }

    /**
     * Uses the lateinit context, so it works only after setListeners.
     */
    fun showToast(message: String) = showToast(context, message)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SongViewHolder(AudioItemBinding2.inflate(LayoutInflater.from(context), parent, false), this)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val song = getItem(position)
        (holder as SongViewHolder).binding.apply {
            title.text = song.title
            album.text = song.album
            // The placeholder shows while the art loads.
            glideRequests.load(song.artUri)
                .apply(glideRequestOptions.placeholder(R.drawable.audio_thumbnail_placeholder))
                .into(artwork)
        }
    }

    /** Shares one song file through the chooser. */
    fun shareAudio(activity: Activity, uri: Uri, type: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // Grants the receiving app read access to the content URI. Without it, the target could
        // not open the shared stream.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = type
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_via)))
    }

    /**
     * After a file rename: the row at [position] takes the new title and path, in this list and in
     * the shared song lists.
     */
    fun updateParentListAfterRename(
        newName: String, ext: String, file: File, position: Int,
        oldTitle: String, oldPath: String, artUri: String
    ) {
        // Works on a copy, because ListAdapter ignores submitList with the same list instance, so
        // an edit in place would not redraw.
        val newList = ArrayList(currentList)
        // copy keeps the id, so DiffUtil treats the row as the same item with changed content.
        // Example: newName "song" and ext ".mp3" give the title "song.mp3".
        val renamed = newList[position].copy(title = newName + ext, path = file.absolutePath, artUri = artUri)
        newList[position] = renamed
        submitList(newList)
        // The shared lists are matched on the old path, because the renamed entry's path is new. A
        // list without that path is left as it is.
        for (list in listOf(VideoCache.audioItems, VideoCache.completedAudios)) {
            val index = list.indexOfFirst { it.path == oldPath }
            if (index != -1) list[index] = renamed
        }
    }

    /** The row at [position]; public for the Java rename and favourite listeners. */
    public override fun getItem(position: Int): MusicEntity = super.getItem(position)

    /** After a delete: [copyList] loses the row at [position] and becomes the shown list. */
    fun removeFromParentList(position: Int, copyList: ArrayList<MusicEntity>) {
        // Throws if position is out of range. copyList itself becomes the shown list, so the
        // caller must not change it afterwards.
        val removed = copyList.removeAt(position)
        submitList(copyList)
        // Removes every cached entry with the deleted path, not only the first one.
        VideoCache.audioItems.removeAll { it.path == removed.path }
        VideoCache.completedAudios.removeAll { it.path == removed.path }
    }

    class SongDiffCallback : DiffUtil.ItemCallback<MusicEntity>() {
        /**
         * Rows match by id. Their contents compare with data class equality, so any changed field
         * redraws the row.
         */
        override fun areItemsTheSame(oldItem: MusicEntity, newItem: MusicEntity) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MusicEntity, newItem: MusicEntity) = oldItem == newItem
    }
}
