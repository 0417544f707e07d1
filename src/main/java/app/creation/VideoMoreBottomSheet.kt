package app.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The "more" menu of a video screen: one row per MoreAction. A tap closes the sheet and hands
 * the action to onMoreMenuItemClick2, which the owning screen sets before show(). The fragment manager
 * restores the sheet after a recreation with no owner and no callback, so a tap there only closes it.
 */
class VideoMoreBottomSheet(val owner: Fragment? = null) : BottomSheetDialogFragment() {

    var onMoreMenuItemClick2: ((MoreAction) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        for (action in MoreAction.values()) {
            val row = TextView(context)
            row.text = action.label
            row.setPadding(padding, padding, padding, padding)
            row.setOnClickListener {
                // The action runs first, while the sheet is still attached, then the sheet closes.
                onMoreMenuItemClick2?.invoke(action)
                dismiss()
            }
            list.addView(row)
        }
        return list
    }
}
