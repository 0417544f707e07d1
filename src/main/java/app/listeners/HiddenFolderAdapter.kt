/*
 * Lists folders with their hide status in a RecyclerView. Hidden folders get an off-eye icon, a
 * faded folder image and grey text; visible ones get normal icons and colours. ListAdapter diffs
 * each submitted list with FolderDiffCallback, matching rows by folderId and redrawing a row when
 * its entity is no longer equal. Each view holder attaches one DialogClickListener to its row
 * layout when it is created, handing over the adapter and itself, so binding only draws.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.media.entity.FolderHideEntity
import app.ui.binding.FolderItemBinding
import com.google.gson.reflect.TypeToken
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel

class HiddenFolderAdapter(
    val context: Context,
    val folderHideViewModel: FolderHideViewModel
) : ListAdapter<FolderHideEntity, HiddenFolderAdapter.FolderViewHolder>(FolderDiffCallback()) {

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = getItem(position)
        with(holder.binding) {
            videoFolderName.text = folder.folderName
            // The count gets a fixed English suffix; for example, 3 is shown as "3 Videos".
            val videoCount = "${folder.videosCount} Videos"
            numberOfVideos.text = videoCount

            // Both branches set the same four views, so a recycled holder never keeps the previous
            // folder's icon or colours.
            if (folder.folderHideStatus) {
                visibilityState.setImageResource(R.drawable.visibility_off)
                folderImg.setImageResource(R.drawable.invisible_folder)
                videoFolderName.setTextColor(
                    ContextCompat.getColor(context, R.color.invisible_grayish)
                )
                numberOfVideos.setTextColor(
                    ContextCompat.getColor(context, R.color.invisible_grayish)
                )
            } else {
                visibilityState.setImageResource(R.drawable.visibility)
                folderImg.setImageResource(R.drawable.folder_icon)
                videoFolderName.setTextColor(
                    ContextCompat.getColor(context, R.color.title_text)
                )
                numberOfVideos.setTextColor(
                    ContextCompat.getColor(context, R.color.grayish_text)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view: FolderItemBinding = FolderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder gets the adapter's own context and view model, not parent.context.
        return FolderViewHolder(view, context, folderHideViewModel)
    }

    inner class FolderViewHolder(
        val binding: FolderItemBinding,
        context: Context,
        val folderHideViewModel: FolderHideViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        inner class FolderListToken : TypeToken<ArrayList<FolderHideEntity>>()
        inner class FolderSaveToken : TypeToken<ArrayList<FolderHideEntity>>()

        init {
            /**
             * Attached once in init rather than on every bind, so one listener object serves every
             * folder this holder shows. It receives the holder itself, with code 0, rather than a
             * fixed position.
             */
            binding.hiddenFolderViewLayout.setOnClickListener(
                DialogClickListener(this@HiddenFolderAdapter, 0, this)
            )

        }

    }

    /**
     * Identity is by folderId, so toggling the hide status of the same folder counts as a content
     * change on an existing row. That change is found by areContentsTheSame through ==.
     */
    class FolderDiffCallback : DiffUtil.ItemCallback<FolderHideEntity>() {
        override fun areContentsTheSame(
            oldItem: FolderHideEntity,
            newItem: FolderHideEntity
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: FolderHideEntity,
            newItem: FolderHideEntity
        ): Boolean {
            return oldItem.folderId == newItem.folderId
        }
    }
}
