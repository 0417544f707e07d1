package app.player.listeners

import android.view.View
import app.creation.VideoFragment

/**
 * Click listener of a header button, the case chosen by [kind]:
 * - (6) VideoFragment's search icon: opens the search bar.
 */
class PlayerMenuListener(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * Only kind 6 is handled, and other kinds ignore the click. A target that is not a
     * VideoFragment throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                val fragment = target as VideoFragment
                fragment.setSearchBarVisible(true)
            }
        }
    }
}
