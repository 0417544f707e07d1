package app.mycreation.audio

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import android.graphics.Color
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AudioItemListener as BannerView
import app.dialogs.show
import com.bumptech.glide.request.RequestOptions as VideoGlideOptions
import app.media.connection.MusicServiceConnection
import app.media.entity.MusicEntity
import app.switcher.KeyboardHelper
import app.ui.binding.AudioItemBinding2
import app.ui.binding.RenameDialogBinding
import app.media.compat.WindowHelper
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.lanrinor.media.player.R

/**
 * Shows a list of media entries and handles two storage actions, selected by the code passed to
 * handleStorageAction, that both act on the entry whose ⋮ was used (selectedPosition).
 */
class MyCreationAudioAdapter constructor(
    private val glideRequests: RequestManager,
    private val glideRequestOptions: VideoGlideOptions,
    musicServiceConnection: MusicServiceConnection,
    @JvmField val inputController: KeyboardHelper
) : ListAdapter<MusicEntity, RecyclerView.ViewHolder>(AudioDiffCallback()) {
    /**
     * Must be assigned before any view holder is created or handleStorageAction is called, since
     * both read it.
     */
    lateinit var context: Context
    var controller: BannerView? = null
    lateinit var rootLayout : ConstraintLayout
   private val logTag ="mycreationAudioAdapter"
    /** The row whose ⋮ asked for a rename or delete. */
    @JvmField var selectedPosition = 0


    fun logDebug(message: String) = Log.d(logTag, message)
    fun handleStorageAction(position: Int) {
        when (position) {

            // Drops the chosen entry from a copy of the list and submits the copy.
            124 -> {
                //SCOPE STORAGE DELETE FUNCTION
                // copy the list through JSON so the items are not shared with the current list
                val newList: ArrayList<MusicEntity> = try {
                    val gson = Gson()
                    // If the JSON round trip throws, the fallback is a shallow copy, so the
                    // removed entry is still taken from a new list rather than the one currently
                    // shown.
                    gson.fromJson(gson.toJson(currentList), AudioListTypeToken().type)
                } catch (e: Exception) {
                    ArrayList(currentList)
                }
                newList.removeAt(selectedPosition)
                submitList(newList)

            }
            // Opens a rename dialog prefilled from the chosen entry.
            125 -> {
                logDebug("** SCOPE STORAGE RENAME FUNCTION IS CALLED **")
                val renameSongBinding = RenameDialogBinding.inflate(LayoutInflater.from(context))
                val renameView = renameSongBinding.root
                val dialog = AlertDialog.Builder(context).show(renameView, false)
                dialog.window?.let { WindowHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }

                logDebug("in the Show SCOPE RenameDialog POSITION -> $selectedPosition")
                logDebug("Current List Path -> ${currentList[selectedPosition].path}")
                logDebug("Current List Title -> ${currentList[selectedPosition].title}")
                // Takes the extension from the last dot onward, for example ".mp3" from
                // "song.mp3". A path with no dot gives an empty extension.
                val extension = currentList[selectedPosition].path.let { p -> p.lastIndexOf(".").let { if (it < 0) "" else p.substring(it) } }
                val songFullTitle = currentList[selectedPosition].title
                if (songFullTitle.endsWith(extension)) {
                    // replace removes every occurrence, not only the ending, so "a.mp3.mp3"
                    // becomes "a".
                    renameSongBinding.renameEditText.setText(songFullTitle.replace(extension, ""))
                } else {
                    renameSongBinding.renameEditText.setText(songFullTitle)
                }
                // Below API 30 the dialog buttons get no listeners, and the clear icon never
                // reacts to typing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    renameSongBinding.renameConfirm.setOnClickListener {
                        RenameClickListener2(renameSongBinding, this, renameSongBinding, dialog).onClick(it)
                    }
                    renameSongBinding.clearIcon.setOnClickListener { renameSongBinding.renameEditText.setText("") }
                    renameSongBinding.cancelButton.setOnClickListener { dialog.dismiss() }

                    try {
                        renameSongBinding.renameEditText.addTextChangedListener(
                            RenameTextWatcher(renameSongBinding)
                        )
                    } catch (e: java.lang.Exception) {
                        logDebug("RenameEditText All Songs Adapter -> ${e.message}")
                    }
                }
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        0
                    )
                }
                dialog.setCanceledOnTouchOutside(false)
                // The dialog is shown again after the earlier show call. Focus is requested
                // afterwards so that it lands in the now-visible text field.
                dialog.show()
                renameSongBinding.renameEditText.requestFocus()
            }
            else -> {}
        }
    }

    class AudioViewHolder(val binding: AudioItemBinding2, adapter: MyCreationAudioAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The 1 is passed through unchanged, and the holder is passed in so its position can
            // be read when it is clicked.
            binding.root.setOnClickListener(ActionClickListener(adapter, 1, this))
            // The row's ⋮ offers Rename and Delete: each asks the media store's write or delete consent
            // for this row through storageActionLauncher, whose result runs handleStorageAction on it.
            // Before Android 11 there is no consent request: the file is deleted, or the rename dialog
            // opened, at once.
            binding.root.findViewById<android.view.View>(R.id.moreButton).setOnClickListener { more ->
                android.widget.PopupMenu(adapter.context, more).apply {
                    menu.add(0, 125, 0, "Rename")
                    menu.add(0, 124, 1, "Delete")
                    setOnMenuItemClickListener { item ->
                        adapter.selectedPosition = bindingAdapterPosition
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            if (item.itemId == 124) java.io.File(adapter.currentList[bindingAdapterPosition].path).delete()
                            adapter.handleStorageAction(item.itemId)
                            return@setOnMenuItemClickListener true
                        }
                        val uris = listOf(android.net.Uri.parse(adapter.currentList[bindingAdapterPosition].contentURI))
                        val resolver = adapter.context.contentResolver
                        val request = if (item.itemId == 124) MediaStore.createDeleteRequest(resolver, uris) else MediaStore.createWriteRequest(resolver, uris)
                        adapter.storageActionLauncher?.invoke(null, request.intentSender, null, item.itemId, item.itemId == 124, null, null, null, null)
                        true
                    }
                    show()
                }
            }
        }


        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AudioItemBinding2.inflate(LayoutInflater.from(context), parent, false)
        return AudioViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val audioHolder = (holder as AudioViewHolder)
        val audioItem = getItem(position)
        audioHolder.binding.apply {
            title.text = audioItem.title
            album.text = audioItem.album
            glideRequests.load(audioItem.artUri).apply(glideRequestOptions.placeholder(R.drawable.audio_thumbnail_placeholder).centerInside())
                .into(artwork)
        }
    }

    class AudioDiffCallback : DiffUtil.ItemCallback<MusicEntity>() {

        /**
         * Identity is full equality while contents compare only mediaId. Any field change
         * therefore counts as a different item, not as a content change.
         */
        override fun areItemsTheSame(oldItem: MusicEntity, newItem: MusicEntity) =
            oldItem == newItem


        override fun areContentsTheSame(oldItem: MusicEntity, newItem: MusicEntity) =
            oldItem.id == newItem.id
    }



    /** The storage-action callback and the delete and rename permission launchers MyCreationFragment hands over. */
    var storageActionLauncher: ((String?, IntentSender?, Intent?, Int, Boolean, String?, String?, Fragment?, String?) -> Unit)? = null
    var delAudioFileLauncher: ActivityResultLauncher<Array<String>>? = null
    var renameAudioFileLauncher: ActivityResultLauncher<Array<String>>? = null

    /** Wires the adapter to its screen: the context of its rows and dialogs, the root, and the launchers. */
    fun bind(
        context: Context,
        rootView: ConstraintLayout,
        launcher: (String?, IntentSender?, Intent?, Int, Boolean, String?, String?, Fragment?, String?) -> Unit,
        delAudioFileLauncher: ActivityResultLauncher<Array<String>>,
        renameAudioFileLauncher: ActivityResultLauncher<Array<String>>
    ) {
        this.context = context
        rootLayout = rootView
        storageActionLauncher = launcher
        this.delAudioFileLauncher = delAudioFileLauncher
        this.renameAudioFileLauncher = renameAudioFileLauncher
    }

    /** Shows [list]. */
    fun setMusicList(list: ArrayList<MusicEntity>) = submitList(list)

    /** Puts the full list back (search closed) and runs [onCommitted] once it is shown. */
    fun updateFullList(list: ArrayList<MusicEntity>, onCommitted: () -> Unit) = submitList(list) { onCommitted() }
}
