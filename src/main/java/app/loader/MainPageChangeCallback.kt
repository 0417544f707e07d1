/*
 * Publishes a tab index to the activity's tabLiveData whenever the pager settles on a page.
 */
package app.loader

import androidx.viewpager2.widget.ViewPager2
import com.lanrinor.media.player.views.activities.MainActivity

class MainPageChangeCallback(
    private val activity: MainActivity
) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val oldIndex = activity.currentBottomNavItemIndex
        val sharedFlow = activity.tabLiveData
        // A nonzero stored index takes priority over the page position. For example, with a stored
        // index of 2 and a swipe to page 1, 2 is published, and the position is used only while
        // the stored index is 0.
        if (oldIndex != 0) {
            sharedFlow.value = oldIndex
        } else {
            sharedFlow.value = position
        }
    }
}
