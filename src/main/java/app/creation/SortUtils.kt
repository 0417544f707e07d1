package app.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sort picker of the list screens. Each list kind (2 is the favourite videos) keeps its own
 * choice, an index into SORT_OPTIONS, which the screen reads when it loads its list again.
 */
object SortUtils {
    /**
     * Choices are stored as indexes into this list, so reordering or inserting options changes
     * what stored choices mean.
     */
    val SORT_OPTIONS = listOf("Name", "Size", "Duration", "Date added")

    /** The choice per list kind; a kind never sorted is absent. */
    val selectedSort = HashMap<Int, Int>()

    /**
     * Shows the picker; picking an option stores it for [listType], closes the sheet and runs
     * [onSorted]. Closing the sheet without a pick changes nothing.
     */
    fun showSortSelectionSheet(fragmentManager: FragmentManager, listType: Int, onSorted: () -> Unit) {
        val sheet = SortSelectionSheet()
        // Stored in an in-memory map shared by every screen and lost with the process. It is
        // stored before onSorted, so the reload reads the new choice.
        sheet.onPick = { option ->
            selectedSort[listType] = option
            onSorted()
        }
        sheet.show(fragmentManager, "SortSelectionSheet")
    }

    class SortSelectionSheet : BottomSheetDialogFragment() {
        /**
         * Null after the FragmentManager recreates the sheet, so a pick then only closes it.
         */
        var onPick: ((Int) -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val context = inflater.context
            // 16 dp converted to pixels, for example 32 px at density 2.0.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val list = LinearLayout(context)
            list.orientation = LinearLayout.VERTICAL
            SORT_OPTIONS.forEachIndexed { index, label ->
                val row = TextView(context)
                row.text = label
                row.setPadding(padding, padding, padding, padding)
                row.setOnClickListener {
                    dismiss()
                    onPick?.invoke(index)
                }
                list.addView(row)
            }
            return list
        }
    }
}
