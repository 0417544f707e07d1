/*
 * Watches the playlist name field and shows the clear cross only while the field holds at least
 * one character; it hides the cross when the field is empty.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.CreatePlaylistDialogBinding

class PlaylistSearchWatcher(private val binding: CreatePlaylistDialogBinding) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        binding.apply {
            // Reads playlistNameEditText directly rather than charSequence, so the cross follows
            // that field's text.
            if (playlistNameEditText.text.length > 0) emptyNameCross.visibility = View.VISIBLE
            else emptyNameCross.visibility = View.GONE
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        binding.apply {
            // The same check runs again after the edit, so the cross matches the field's final
            // content.
            if (playlistNameEditText.text.length > 0) emptyNameCross.visibility = View.VISIBLE
            else emptyNameCross.visibility = View.GONE
        }
    }


}
