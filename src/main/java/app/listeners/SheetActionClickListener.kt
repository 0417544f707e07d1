package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click on an option of VideoAdapter's video menu sheet; kind 0 is the private folder option,
 * which is logged and closes the sheet, as the same option of AudioAdapterOwner's sheet does.
 */
class SheetActionClickListener(
    private val adapter: VideoAdapter,
    private val kind: Int,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                adapter.logDebug(adapter, "Private Folder Option TAPPED ***")
                sheet.dismiss()
            }
        }
    }
}
