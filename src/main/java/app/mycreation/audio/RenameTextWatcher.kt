/*
 * Keeps the rename dialog's clear icon visible only while the rename field holds text, checking
 * the field itself both during each edit and after it; beforeTextChanged does nothing.
 */
package app.mycreation.audio

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.RenameDialogBinding

class RenameTextWatcher(val renameDialogBinding: RenameDialogBinding) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // Reads the field rather than the passed sequence, so clearing it to an empty string hides
        // the icon with GONE, which frees its space.
        if (renameDialogBinding.renameEditText.text.length > 0) {
            renameDialogBinding.clearIcon.visibility = View.VISIBLE
        } else {
            renameDialogBinding.clearIcon.visibility = View.GONE
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        if (renameDialogBinding.renameEditText.text.length > 0) {
            renameDialogBinding.clearIcon.visibility = View.VISIBLE
        } else {
            renameDialogBinding.clearIcon.visibility = View.GONE
        }

    }


}
