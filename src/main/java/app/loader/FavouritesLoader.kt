/*
 * Jumps the main pager to the activity's current bottom-nav index without animation, then shows
 * the favourites item's selected icon and refreshes the remaining navigation icons.
 */
package app.loader

import android.view.MenuItem
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MainActivity
import app.ui.binding.MainNavBinding

class FavouritesLoader(
    private val menuItem: MenuItem,
    private val binding: MainNavBinding,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // With smoothScroll set to false, the page switches instantly.
        binding.pager.setCurrentItem(
            activity.currentBottomNavItemIndex, false
        )
        menuItem.setIcon(R.drawable.heart_selected)
        MainActivity.updateNavIcons(
            activity,
            true,
            true,
            false
        )
    }
}
