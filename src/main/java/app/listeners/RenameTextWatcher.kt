/*
 * Shows the rename dialog's clear icon while the edit text holds any text, and hides it when the
 * field is empty.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.RenameDialogBinding

class RenameTextWatcher(val binding: RenameDialogBinding) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Both callbacks read the field itself rather than the s argument, so each leaves the icon
        // matching the current text.
        val text = binding.renameEditText.getText()
        if (text.length > 0) binding.clearIcon.visibility = View.VISIBLE else binding.clearIcon.visibility =
            View.GONE
    }

    override fun afterTextChanged(s: Editable?) {
        val text = binding.renameEditText.getText()
        if (text.length > 0) binding.clearIcon.visibility = View.VISIBLE else binding.clearIcon.visibility =
            View.GONE
    }
}
