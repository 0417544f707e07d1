/*
 * Passes each change of the favourites search text to the fragment's onSearchTextChanged as a
 * string; the before and after callbacks are empty.
 */
package app.creation

import android.text.Editable
import android.text.TextWatcher

class TextSearchWatcher(private val fragment: FavouriteFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
       fragment.onSearchTextChanged(charSequence.toString())
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
