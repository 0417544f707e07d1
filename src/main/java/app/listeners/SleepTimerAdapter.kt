/*
 * Lists sleep-timer choices in a RecyclerView and marks the row at selectedIndex with the selected
 * icon and the stronger text colour. Labels and values come from two resource arrays that are read
 * once in init; the label array alone sets the row count. Every bind attaches a fresh
 * ActionClickListener3 to the row, given this adapter and the holder. selectedIndex and listener
 * are public fields for other code to set.
 */
package app.listeners

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity as HostActivity
import app.ui.binding.SleepTimerItemBinding
import com.lanrinor.media.player.R

class SleepTimerAdapter(
    context: HostActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Activity
    val sleepOptionLabels: Array<String>
    val sleepOptionValues: IntArray
    val selectedColor: Int
    val unselectedColor: Int
    /**
     * Starts at 0, so the first option shows as selected until another index is written.
     */
    @JvmField var selectedIndex: Int = 0
    @JvmField var listener: SleepOptionListener? = null

    init {
        this.context = context
        sleepOptionLabels = context.resources.getStringArray(R.array.sleepOptions)
        // Values pair with labels by index; getItemCount uses only the label array.
        sleepOptionValues = context.resources.getIntArray(R.array.sleepOptionsValues)
        selectedColor = ContextCompat.getColor(context, R.color.blackToWhite)
        unselectedColor = ContextCompat.getColor(context, R.color.light_grey)
    }

    override fun getItemCount(): Int {
        return sleepOptionLabels.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as SleepOptionViewHolder
        // adapterPosition is used both for the label and for the selection test, so the text and
        // the mark always refer to the same entry.
        val currentOptionText = sleepOptionLabels.get(viewHolder.adapterPosition)
        val binding = viewHolder.binding
        binding.tvTimerHeading.text = currentOptionText
        if (selectedIndex == viewHolder.adapterPosition) {
            binding.tvTimerHeading.setTextColor(selectedColor)
            binding.rbTimer.setImageResource(R.drawable.selected_icon)
        } else {
            binding.tvTimerHeading.setTextColor(unselectedColor)
            binding.rbTimer.setImageResource(R.drawable.un_selection_icon)
        }
        // Replaced on each bind, with code 1 and this holder, so the row's click always goes with
        // the holder now shown.
        binding.rootLayout.setOnClickListener(ActionClickListener3(this, 1, viewHolder))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with the adapter's activity and attachToRoot false, because RecyclerView adds
        // the view to the parent itself.
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.listitem_sleep_timer,
            parent, false
        )
        val binding = SleepTimerItemBinding.bind(itemView)
        return SleepOptionViewHolder(binding)
    }

    /**
     * Contract for whoever sets listener.
     */
    interface SleepOptionListener {
        fun onSleepOptionSelected()
    }

    inner class SleepOptionViewHolder(val binding: SleepTimerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
