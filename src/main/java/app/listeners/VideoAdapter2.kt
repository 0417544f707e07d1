/*
 * RecyclerView adapter for favourite videos that binds each row's title, formatted duration,
 * resolution, size and Glide artwork. The selectionMode flag is read at bind time and swaps each
 * row between a checkbox reflecting isSelected and a favourite button, so a change to it shows
 * only after a rebind. context and favouriteViewModel must be assigned before the first holder is
 * created. Each holder wires click, long-click and favourite-button listeners to this adapter
 * once, and DiffUtil compares submitted lists by keyId.
 */
package app.listeners

import android.app.Activity
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import app.media.entity.FavouriteVideoEntity
import app.media.entity.VideoEntity
import app.callbacks.FavouriteVideoListener
import com.bumptech.glide.request.RequestOptions
import app.ui.binding.FavouriteAdapBinding

class VideoAdapter2(
    val glideRequests: RequestManager,
    val getGlideVideoRequestOptions: RequestOptions
) : ListAdapter<FavouriteVideoEntity, RecyclerView.ViewHolder>(
    VideoDiffCallback()
) {

    @JvmField var selectionMode: Boolean = false

    /**
     * Reading any of these lateinit fields before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: FavouriteVideoListener
    lateinit var query: String
    lateinit var favouriteViewModel: FavouriteViewModel

    lateinit var context: Activity

    @JvmField var videos = ArrayList<VideoEntity>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VideoViewHolder
        val item = getItem(position)
        viewHolder.binding.apply {
            videoTitle.text = item.title
            // Duration is in milliseconds. For example, 125000 becomes 125 seconds and is shown as
            // "02:05"; an hour or more adds an hours field.
            videoDuration.text = DateUtils.formatElapsedTime(
                (item.duration / 1000)
                    .toLong()
            )
            videoResolution.text = item.resolution
            videoSize.text = item.size

            // The RequestOptions given to the constructor apply to every thumbnail load.
            glideRequests.asDrawable()
                .load(item.artUri)
                .apply(getGlideVideoRequestOptions)
                .into(videoImg)


            // In selection mode the checkbox replaces the favourite button and shows check_rect or
            // unselect_rect according to the item's isSelected.
            if (selectionMode) {
                checkBox.visibility = View.VISIBLE
                favouritee.visibility = View.GONE

                if (item.isSelected) {
                    checkBox.setImageResource(R.drawable.check_rect)
                } else {
                    checkBox.setImageResource(R.drawable.unselect_rect)
                }


            } else {
                checkBox.visibility = View.GONE
                favouritee.visibility = View.VISIBLE
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.favourite_adap, parent, false)
        val binding = FavouriteAdapBinding.bind(view)
        return VideoViewHolder(binding, context, favouriteViewModel)

    }




    inner class VideoViewHolder(
        val binding: FavouriteAdapBinding,
        val activity: Activity,
        val viewModel: FavouriteViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.apply {
                // Listeners are set once per holder and receive the adapter and the holder, not a
                // row's data, because a holder is rebound to other positions.
                root.setOnClickListener(MultiActionClickListener(this@VideoAdapter2, 0, this@VideoViewHolder))
                root.setOnLongClickListener(
                    SelectionLongClickListener(this@VideoAdapter2, this@VideoViewHolder)
                )
                favouritee.setOnClickListener(ActionClickListener3(this@VideoViewHolder, 0, this@VideoAdapter2))
            }

        }


    }

    class VideoDiffCallback : DiffUtil.ItemCallback<FavouriteVideoEntity>() {
        override fun areItemsTheSame(
            oldItem: FavouriteVideoEntity,
            newItem: FavouriteVideoEntity
        ): Boolean {
            // Rows match by keyId, and contents match through the entity's equals.
            return oldItem.keyId == newItem.keyId
        }

        override fun areContentsTheSame(
            oldItem: FavouriteVideoEntity,
            newItem: FavouriteVideoEntity
        ): Boolean {
            return oldItem == newItem
        }
    }

    /** The analytics event logged (and toasted) when a favourite video is tapped. */
    @JvmField var eventMessage: String = "Main_Video_Favourites_Click"
}
