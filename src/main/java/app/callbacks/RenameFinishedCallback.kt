package app.callbacks

import android.app.AlertDialog
import app.listeners.AudioAdapterOwner
import app.ui.binding.RenameDialogBinding

/**
 * Runs once a renamed list has been committed to the adapter. Kind 1 is AudioAdapterOwner's
 * rename dialog: the keyboard is hidden through the rename field, then the dialog is closed.
 */
class RenameFinishedCallback(
    private val kind: Int,
    private val owner: Any,
    private val binding: RenameDialogBinding,
    private val dialog: AlertDialog
) : Runnable {
    override fun run() {
        when (kind) {
            // The keyboard is hidden through the rename field while the dialog is still open. Any
            // other kind does nothing.
            1 -> {
                (owner as AudioAdapterOwner).inputController.hideKeyboard(binding.renameEditText)
                dialog.dismiss()
            }
        }
    }
}
