/*
 * Shows the clear icon whenever the rename field holds text and removes it from the layout when
 * the field is empty. onTextChanged and afterTextChanged apply the same rule.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.RenameDialogBinding

class SearchWatcher(val searchBar: RenameDialogBinding) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Checks the field's current text rather than the charSequence argument, so both callbacks
        // read the same value.
        if (searchBar.renameEditText.text.length > 0) {
            searchBar.clearIcon.visibility = View.VISIBLE
        } else {
            searchBar.clearIcon.visibility = View.GONE
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (searchBar.renameEditText.text.length > 0) {
            searchBar.clearIcon.visibility = View.VISIBLE
        } else {
            searchBar.clearIcon.visibility = View.GONE
        }
    }
}
