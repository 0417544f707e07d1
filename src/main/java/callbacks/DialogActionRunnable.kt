package callbacks

import android.app.Dialog
import app.listeners.AudioAdapterOwner
import app.ui.binding.RenameDialogBinding

/**
 * Runs once the list renamed through the scoped-storage path has been committed. Kind 2 is
 * AudioAdapterOwner's rename dialog: the keyboard is hidden through the rename field, then the
 * dialog is closed.
 */
class DialogActionRunnable(
    private val kind: Int,
    private val owner: Any,
    private val binding: RenameDialogBinding,
    private val dialog: Dialog
) : Runnable {
    override fun run() {
        // Any other kind does nothing.
        when (kind) {
            2 -> {
                (owner as AudioAdapterOwner).inputController.hideKeyboard(binding.renameEditText)
                dialog.dismiss()
            }
        }
    }
}
