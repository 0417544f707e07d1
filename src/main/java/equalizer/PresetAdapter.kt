/*
 * Backs the horizontal preset strip. It binds one text row per preset name and highlights the row
 * at selectedIndex. Row taps go through RowActionClickListener, which is given the holder and this
 * adapter. The owner moves the highlight by setting selectedIndex and calling
 * notifyDataSetChanged.
 */
package equalizer

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ConstraintTextBinding

import com.lanrinor.media.player.R

import app.listeners.RowActionClickListener

/**
 * selectedIndex is a public field that owners write directly. Any value outside 0 until
 * presets.size leaves no row highlighted.
 */
class PresetAdapter(
    @JvmField var selectedIndex: Int,
    private val presets: ArrayList<String>,
    private val folderCallback: ValueCallback,
    activity: FragmentActivity
) : RecyclerView.Adapter<PresetAdapter.PresetViewHolder>() {

    private val activity: Activity = activity

    /** The tap callback, as RowActionClickListener reads it. */
    @JvmField
    val presetListener: ValueCallback = folderCallback

    /**
     * Both colors are resolved once at construction and reused on every bind.
     */
    private val selectedTextColor = ContextCompat.getColor(activity,
        R.color.white)

    private val normalTextColor = ContextCompat.getColor(activity,
        R.color.eq_item_txt_clr)

    inner class PresetViewHolder(
        val binding: ConstraintTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // The click listener is attached once per holder when it is created, not on each bind.
        init {
            binding.text.setOnClickListener(
                RowActionClickListener(this, 2, this@PresetAdapter)
            )
        }
    }

    override fun getItemCount(): Int = presets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val binding = ConstraintTextBinding.inflate(LayoutInflater.from(activity), parent, false)
        return PresetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        val text = presets[position]

        val binding = holder.binding

        binding.text.text = text

        val textView = binding.text
        val isSelected = position == selectedIndex

        // Both branches set the background and the color, so a recycled row never keeps a stale
        // highlight.
        if (isSelected) {
            textView.setBackground(ContextCompat.getDrawable(activity,
                R.drawable.border_bg_1))

            textView.setTextColor(selectedTextColor)
        } else {
            textView.setBackground(ContextCompat.getDrawable(activity,
                R.drawable.border_bg))

            textView.setTextColor(normalTextColor)
        }
    }

}
