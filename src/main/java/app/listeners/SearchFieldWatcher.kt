/*
 * Watches the rename field and shows the clear icon only while it holds text, hiding it when the
 * field is empty, both during and after each change.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.RenameDialogBinding

class SearchFieldWatcher(private val binding: RenameDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.apply {
            // The !! assertion means a null text throws NullPointerException instead of hiding the
            // icon.
            if (renameEditText.text!!.length > 0)
                clearIcon.visibility = View.VISIBLE
            else clearIcon.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {
        binding.apply {
            if (renameEditText.text!!.length > 0)
                clearIcon.visibility = View.VISIBLE
            else clearIcon.visibility = View.GONE
        }
    }
}
