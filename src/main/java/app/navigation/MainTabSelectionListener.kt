package app.navigation

import android.view.MenuItem
import app.loader.AudioLoader
import app.loader.FavouritesLoader
import app.loader.MyCreationLoader
import app.loader.VideosLoader
import app.switcher.AnalyticsHelper
import app.ui.binding.MainNavBinding
import com.google.android.material.navigation.NavigationBarView
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MainActivity

/**
 * MainActivity's bottom-navigation listener (the tab lambda that BottomNavSelectionListener, a copy
 * of Material's menu callback, holds inline): a tap on another tab logs its event, stores its index
 * and switches the pager through MainActivity.runTabAction (which may show the bottom-nav
 * interstitial first); the loader then marks the tab icons. Tabs: videos 0, audio 1,
 * favourites 2, mycreation 3.
 */
class MainTabSelectionListener(
    private val activity: MainActivity,
    private val binding: MainNavBinding
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Any other item id returns false, so the bar does not select that item.
        val index = when (item.itemId) {
            R.id.videos -> 0
            R.id.audio -> 1
            R.id.favourites -> 2
            R.id.mycreation -> 3
            else -> return false
        }
        // Reselecting the page already shown changes nothing.
        if (binding.pager.currentItem == index) return true
        // Stored before the tab action runs, so the index is already set even if an interstitial
        // delays the switch.
        activity.currentBottomNavItemIndex = index
        // Index 3 falls to the else branch. The four branches match the four item ids above.
        when (index) {
            0 -> {
                AnalyticsHelper.logEvent(activity, activity.videoTabEvent)
                activity.runTabAction(VideosLoader(item, binding, activity))
            }
            1 -> {
                AnalyticsHelper.logEvent(activity, activity.audioTabEvent)
                activity.runTabAction(AudioLoader(item, binding, activity))
            }
            2 -> {
                AnalyticsHelper.logEvent(activity, activity.favouritesTabEvent)
                activity.runTabAction(FavouritesLoader(item, binding, activity))
            }
            else -> {
                AnalyticsHelper.logEvent(activity, activity.myCreationTabEvent)
                activity.runTabAction(MyCreationLoader(item, binding, activity))
            }
        }
        // Returning true marks the tapped item as selected in the bar.
        return true
    }
}
