package app.creation

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.media.entity.FavouriteVideoEntity
import app.ui.binding.FavouriteAdapBinding
import com.bumptech.glide.Glide
import com.lanrinor.media.player.R

/**
 * FavouriteFragment's list of favourite videos, one favourite_adap row each. While
 * isSelectionMode is set (for every instance), rows show a checkbox in place of the heart.
 */
class FavouriteAdapter : ListAdapter<FavouriteVideoEntity, FavouriteAdapter.FavouriteHolder>(FavouriteDiff()) {

    companion object {
        /** Shared by every FavouriteAdapter; rows bound while it is set show their checkbox. */
        @JvmField
        var isSelectionMode = false
    }

    /**
     * Submits selectedList when one is given (the rows search left), else defaultList, else an
     * empty list.
     */
    fun submitListWithSelection(
        defaultList: List<FavouriteVideoEntity>? = null,
        selectedList: List<FavouriteVideoEntity>? = null
    ) {
        // A copy is submitted, so later changes to the caller's list do not touch the adapter's
        // list. A non-null selectedList wins even when empty.
        submitList(ArrayList(selectedList ?: defaultList ?: emptyList()))
    }

    /** Paths of the rows marked selected, in list order. */
    fun getSelectedPaths(): List<String> = currentList.filter { it.isSelected }.map { it.path }

    /** Marks every row selected (or none) and binds the rows again. */
    fun setAllSelected(selected: Boolean) {
        // Items are changed in place, so a diff would see no change; notifyDataSetChanged is what
        // redraws the rows.
        currentList.forEach { it.isSelected = selected }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.favourite_adap, parent, false)
        return FavouriteHolder(FavouriteAdapBinding.bind(view))
    }

    override fun onBindViewHolder(holder: FavouriteHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            videoTitle.text = item.title
            // Duration is in milliseconds and shown as elapsed time, e.g. 125000 as 2:05.
            videoDuration.text = DateUtils.formatElapsedTime(item.duration / 1000)
            videoResolution.text = item.resolution
            videoSize.text = item.size
            // into() replaces any load still pending on a recycled row's image view.
            Glide.with(videoImg).load(item.artUri).into(videoImg)
            // Read at bind time, so a change of mode shows only after the visible rows are bound
            // again.
            if (isSelectionMode) {
                checkBox.visibility = View.VISIBLE
                favouritee.visibility = View.GONE
                checkBox.setImageResource(if (item.isSelected) R.drawable.check_rect else R.drawable.unselect_rect)
            } else {
                checkBox.visibility = View.GONE
                favouritee.visibility = View.VISIBLE
            }
            // In selection mode a tap toggles the row's selection.
            root.setOnClickListener {
                if (isSelectionMode) {
                    // Toggled in place, so the row must be redrawn explicitly.
                    item.isSelected = !item.isSelected
                    // Uses the holder's current position, not the position captured at bind, since
                    // rows may have moved since then.
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }

    class FavouriteHolder(val binding: FavouriteAdapBinding) : RecyclerView.ViewHolder(binding.root)

    class FavouriteDiff : DiffUtil.ItemCallback<FavouriteVideoEntity>() {
        /**
         * Rows are matched by videoId, so an entry whose other fields change is rebound in place
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: FavouriteVideoEntity, newItem: FavouriteVideoEntity) =
            oldItem.videoId == newItem.videoId

        override fun areContentsTheSame(oldItem: FavouriteVideoEntity, newItem: FavouriteVideoEntity) =
            oldItem == newItem
    }
}
