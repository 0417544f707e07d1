/*
 * Jumps the main pager to the activity's current bottom-nav index without a smooth scroll, then
 * marks the audio tab's menu item as selected and refreshes the other navigation icons.
 */
package app.loader

import android.util.Log
import android.view.MenuItem
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MainActivity
import app.ui.binding.MainNavBinding

class AudioLoader(
    private val menuItem: MenuItem,
    private val binding: MainNavBinding,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        Log.d("checkFragmentLoad", "setBottomNavigationBar: R.id.audio-> ${activity.currentBottomNavItemIndex}")
        // Passing false makes the page switch at once, with no scroll animation across the pages
        // in between.
        binding.pager.setCurrentItem(
            activity.currentBottomNavItemIndex, false
        )
        menuItem.setIcon(R.drawable.audio_selected)
        MainActivity.updateNavIcons(
            activity,
            true,
            false,
            true
        )
    }
}
