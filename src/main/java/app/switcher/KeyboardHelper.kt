/*
 * Hides or shows the soft keyboard through the given InputMethodManager; failures while hiding are
 * swallowed.
 */
package app.switcher

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardHelper(val inputMethodManager: InputMethodManager) {

    fun hideKeyboard(view: View) {
        try {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (_: Exception) {
        }
    }

    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        // Focus is requested a second time, and only this result decides whether the keyboard is
        // shown.
        if (editText.requestFocus()) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
