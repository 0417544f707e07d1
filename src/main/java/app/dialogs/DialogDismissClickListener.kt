package app.dialogs

import android.app.Dialog
import android.view.View

/**
 * Click on a dialog button that only closes a dialog. Kind 1: owner is the dialog, which is
 * dismissed (the cancel button of the playlist video delete confirmation).
 */
class DialogDismissClickListener(private val focusTargetId: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (focusTargetId) {
            1 -> (owner as Dialog).dismiss()
        }
    }
}
