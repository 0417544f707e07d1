/*
 * Forwards every edit of the audio screen's search box to the fragment's search host. On the way
 * it logs the current tab and whether the box holds any text. The before and after callbacks do
 * nothing.
 */
package app.creation

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import app.ui.binding.AudioFragmentBinding

class AudioSearchWatcher(private val fragment: AudioFragment, private val binding: AudioFragmentBinding) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        val currentTab = fragment.selectedTab.value
        val text=binding.searchEditText.text.length > 0
        Log.d("audioFragLOG", "onTextChanged: Search Edit Text Is Called At Frag ${currentTab} - Search Edit Text => ${text}")
        Log.d("audioFragLOG","Search Edit Text Is Called At Frag ${fragment.selectedTab.value.toString()} - Search Character => $charSequence")

        // When searchHost is null the call is skipped and the typed query goes nowhere.
        fragment.searchHost?.updateTheSearchList(charSequence.toString())
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
