/*
 * Jumps the main pager to the activity's current bottom-nav index without animation, then shows
 * the video item's selected icon and refreshes the remaining navigation icons.
 */
package app.loader

import android.view.MenuItem
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MainActivity
import app.ui.binding.MainNavBinding

class VideosLoader(
    private val menuItem: MenuItem,
    private val binding: MainNavBinding,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        binding.pager.setCurrentItem(
            activity.currentBottomNavItemIndex, false
        )
        menuItem.setIcon(R.drawable.video_selected)
        // Unlike the other tab loaders, this one passes false as the first flag and true for the
        // other two.
        MainActivity.updateNavIcons(activity, false, true, true)
    }
}
