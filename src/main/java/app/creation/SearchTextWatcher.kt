/*
 * Sends each change of the search field's text to the search of the page selected in
 * fragment.screenState: tab 0 goes to playlistSubListener.searchVideos, tab 1 to
 * folderSubListener.searchFolders and tab 2 to videoSubListener.searchPlaylists. Only
 * onTextChanged does work; the other two callbacks are empty.
 */
package app.creation

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import app.ui.binding.FragmentVideoBinding

internal class SearchTextWatcher(
    private val binding: FragmentVideoBinding,
    private val fragment: VideoFragment,

    ) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // screenState is read once here; a null value or any value other than 0, 1 or 2 matches no
        // branch, and the text is dropped.
        val value = fragment.screenState.value
        val screenState = fragment.screenState
        if (value == 0) {
            Log.d(
                "videoFragmentLOG",
                "Search Edit Text Is Called At Frag ${screenState.value} - Search Edit Text => ${binding.searchEditText.text.length > 0}"
            )

            Log.d(
                "videoFragmentLOG",
                "Search Edit Text Is Called At Frag ${screenState.value} - Search Character => $charSequence"
            )


            // The listener stays null until VideoPagerAdapter creates page 0, and until then the
            // typed text is ignored.
            val playlistSubListener = fragment.playlistSubListener
            if (playlistSubListener != null) {
                playlistSubListener.searchVideos(charSequence.toString())
            }
            return
        }
        if (value == 1) {
            val folderSubListener = fragment.folderSubListener
            if (folderSubListener != null) {
                folderSubListener.searchFolders(charSequence.toString())
            }
            return
        }
        // Tabs 0 and 2 also log whether the field is non-empty and what the new text is before
        // passing it on.
        if (value == 2) {
            Log.d(
                "videoFragmentLOG",
                "Search Edit Text Is Called At Frag ${screenState.value} - Search Edit Text => ${binding.searchEditText.text.length > 0}"
            )

            Log.d(
                "videoFragmentLOG",
                "Search Edit Text Is Called At Frag ${screenState.value} - Search Character => $charSequence"
            )

            val videoSubListener = fragment.videoSubListener
            if (videoSubListener != null) {
                videoSubListener.searchPlaylists(charSequence.toString())
                return
            }
        }
    }
}
