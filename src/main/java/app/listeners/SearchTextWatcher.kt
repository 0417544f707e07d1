/*
 * Shows the rename dialog's clear icon while its edit text holds any character and hides it once
 * the text is empty. onTextChanged and afterTextChanged both run the same check on renameEditText
 * itself rather than on the passed text, so the icon follows every edit.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.RenameDialogBinding

class SearchTextWatcher(private val binding: RenameDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (binding.renameEditText.text.length > 0) {
            binding.clearIcon.visibility = View.VISIBLE
        } else {
            binding.clearIcon.visibility = View.GONE
        }
    }
    override fun afterTextChanged(s: Editable?) {
        if (binding.renameEditText.text.length > 0) {
            binding.clearIcon.visibility = View.VISIBLE
        } else {
            binding.clearIcon.visibility = View.GONE
        }
    }
}
