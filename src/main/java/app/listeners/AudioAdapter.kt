/*
 * RecyclerView adapter that shows songs as rows with a title, a formatted duration and artwork
 * loaded by Glide. Rows are inflated from one layout and bound by position from the items list.
 * DiffUtil compares rows when a new list is submitted. A click on any row goes to an
 * ActionClickListener that is given this adapter and the holder.
 */
package app.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lanrinor.media.player.R
import app.loader.SleepTimerItemListener
import app.ui.binding.ListitemAudiosDialogueBinding
import androidx.appcompat.app.AppCompatActivity
import music.model.Song
import com.bumptech.glide.request.RequestOptions
import androidx.core.content.ContextCompat

class AudioAdapter(
    val items: List<Song>,
    context: AppCompatActivity,
    itemClickListener: SleepTimerItemListener
) : ListAdapter<Song, RecyclerView.ViewHolder>(
    AudioDiffCallback()
) {

    val context: FragmentActivity = context
    val itemClickListener: AdapterView.OnItemClickListener = itemClickListener

    /**
     * Glide.with(context) ties image loads to the activity's lifecycle.
     */
    val glide: RequestManager = Glide.with(context)

    init {
        val white = ContextCompat.getColor(context, R.color.white)
        val gray = ContextCompat.getColor(context, R.color.grey_text_color)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AudioViewHolder
        // Rows are read from items by position, while the row count comes from the list submitted
        // to ListAdapter, so items must hold at least that many rows.
        val item = items[position]

        viewHolder.binding.apply {
            tvName.text = item.title
            tvDuration.text = item.formattedDuration

            // The placeholder fills the thumbnail while the artwork loads, and centerCrop fills
            // the view and trims any overflow.
            glide.load(item.artworkUri)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.audio_thumbnail_placeholder)
                        .centerCrop()
                )
                .into(ivThumbnail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.listitem_audios_dialogue, parent, false)
        val binding = ListitemAudiosDialogueBinding.bind(view)
        return AudioViewHolder(binding)
    }

    inner class AudioViewHolder(val binding: ListitemAudiosDialogueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(ActionClickListener(this@AudioAdapter, 0, this))
        }
    }

    class AudioDiffCallback : DiffUtil.ItemCallback<Song>() {
        /**
         * Rows match by mediaId. Contents match only on title and mediaUri, so changes to other
         * fields do not rebind an otherwise unchanged row.
         */
        override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean {
            return oldItem.mediaId == newItem.mediaId
        }

        override fun areContentsTheSame(
            oldItem: Song, newItem: Song
        ): Boolean {
            return oldItem.title == newItem.title && oldItem.mediaUri == newItem.mediaUri
        }
    }
}
