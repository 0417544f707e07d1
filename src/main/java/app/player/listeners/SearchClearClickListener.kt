package app.player.listeners

import android.view.View
import app.creation.AudioFragment
import app.creation.VideoFragment

/**
 * Click listener of a search bar's clear icon, the case chosen by [focusTargetId]:
 * - (4) AudioFragment: empties the search text and shows the songs page's full list again;
 *   search mode stays open.
 * - (6) VideoFragment: empties the search text; its text watcher then shows the full list.
 */
class SearchClearClickListener(val focusTargetId: Int, val owner: Any) : View.OnClickListener {
    /**
     * Ids other than 4 and 6 make the click do nothing.
     */
    override fun onClick(view: View) {
        when (focusTargetId) {
            4 -> {
                val fragment = owner as AudioFragment
                fragment.binding.searchEditText.setText("")
                // Case 4 also refreshes the list directly. A null searchHost leaves the list as it
                // was.
                fragment.searchHost?.updateTheSearchList("")
            }
            6 -> {
                val fragment = owner as VideoFragment
                fragment.binding.searchEditText.setText("")
            }
        }
    }
}
