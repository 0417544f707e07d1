package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click on an option of VideoAdapter's video menu sheet; kind 0 is the private folder option,
 * which opens the PIN screen and closes the sheet (DispatchingClickListener case 0).
 */
class SheetActionClickListener(
    private val adapter: VideoAdapter,
    private val kind: Int,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // A null view returns before delegating, and any kind other than 0 does nothing.
            0 -> DispatchingClickListener(adapter, 0, sheet).onClick(v ?: return)
        }
    }
}
