/*
 * Handles a tap on a bottom-sheet option by opening a follow-up dialog, chosen by mode, and then
 * dismissing the sheet. Mode 0 treats owner as a PlaylistAdapter and opens a rename dialog
 * prefilled with the playlist name at position. Every other mode treats owner as a
 * VideoFolderAdapter and opens a delete confirmation for that folder. The new dialog's buttons are
 * wired to listener objects given the owner, the position and the dialog.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.ListAdapter
import app.media.compat.WindowHelper
import app.ui.AppClickActionListener as ClickActionListener
import app.ui.binding.DeleteDialogBinding
import app.ui.binding.RenameDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogClickListener4(val position: Int, val mode: Int, val owner: ListAdapter<*, *>, val dialog: BottomSheetDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {

            0 -> {
                // A mode that does not match the owner's actual type fails here with a
                // ClassCastException.
                val x = owner as PlaylistAdapter
                val mContext = x.activity
                val binding = RenameDialogBinding.inflate(LayoutInflater.from(mContext))
                val builder = androidx.appcompat.app.AlertDialog.Builder(mContext).setView(binding.root).setCancelable(false)
                // This local dialog shadows the constructor's dialog field, so this.dialog below
                // refers to the bottom sheet.
                val dialog = builder.create()
                dialog.window?.let { WindowHelper.setWindowBackgroundColor(0, it) }
                binding.renameEditText.setText(x.currentList[position].name)
                binding.renameConfirm.setOnClickListener(
                    PlaylistFavouriteClickListener2(
                        binding,
                        x,
                        position,
                        dialog,
                        0
                    )
                )
                binding.cancelButton.setOnClickListener(
                    SettingsClickListener(
                        x,
                        binding,
                        dialog,
                        0
                    )
                )
                binding.clearIcon.setOnClickListener(
                    MultiActionClickListener5(
                        binding,
                        0, x
                    )
                )
                binding.renameEditText.addTextChangedListener(SearchFieldWatcher(binding))
                val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Forces the keyboard open and focuses the field after the dialog shows, so the
                // name can be edited at once.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                binding.renameEditText.requestFocus()
                // The sheet is dismissed only after the new dialog is on screen.
                this.dialog.dismiss()
            }
            else -> {
                val owner = owner as VideoFolderAdapter
                Log.d("videoFolderAdapterLOG", "delete video folder is TAPPED pos $position ***")
                val binding = DeleteDialogBinding.inflate(LayoutInflater.from(owner.activity))
                // This branch builds a platform AlertDialog, while mode 0 uses the AppCompat
                // builder.
                val dialogBuilder = AlertDialog.Builder(owner.activity)
                dialogBuilder.setView(binding.getRootLayout())
                dialogBuilder.setCancelable(false)
                val dialog = dialogBuilder.create()
                dialog.window?.let { WindowHelper.setWindowBackgroundColor(0, it) }
                binding.deleteConfirm.setOnClickListener(
                    VideoFolderDeleteClickListener(
                        owner,
                        true, position, dialog
                    )
                )
                binding.cancelButton.setOnClickListener(
                    ClickActionListener(
                        1, dialog
                    )
                )
                dialog.show()
                this.dialog.dismiss()
            }
        }
    }
}
