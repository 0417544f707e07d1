package app.creation

import androidx.fragment.app.FragmentActivity
import com.lanrinor.media.player.views.activities.MainActivity

/** MainActivity's pager pages, as the screens name them. */
object TabSelector {
    /**
     * These are handed to the pager as page indexes, so they must follow the pager's page order.
     */
    const val TAB_HOME = 0
    const val TAB_AUDIO = 1
    const val TAB_FAVOURITES = 2
    const val TAB_CREATION = 3
}

/**
 * Shows MainActivity's page [tab]; the home page goes through selectVideoTab so the bottom
 * navigation follows. Any other activity is left as it is.
 */
fun FragmentActivity.invokeDynamic(tab: Int) {
    val main = this as? MainActivity ?: return
    // false jumps straight to the page without the smooth-scroll animation.
    if (tab == TabSelector.TAB_HOME) main.selectVideoTab() else main.binding.pager.setCurrentItem(tab, false)
}
