/*
 * Switches the favourites header between selection mode and its normal look, driven by a selection
 * count. A count of one or more hides the header actions and turns the theme button into a close
 * cross. It also shows a count title and repurposes the search and settings buttons as unfavourite
 * and unselect controls at smaller sizes. Any other count restores the normal icons, paddings and
 * sizes, hides the search button again and clears the fragment's searching flag.
 */
package app.creation

import android.view.View
import com.lanrinor.media.player.R

class SelectionModeLambda(private val fragment: FavouriteFragment) : (Int?) -> Unit{
    override fun invoke(it:Int?){
        // The !! throws on a null count; zero or a negative count takes the normal-mode branch.
        if (it!! >= 1) {
            fragment.binding.headerActions.visibility = View.GONE
            fragment.binding.themeButton.setImageResource(R.drawable.cross)
            // Sizes come from dimension resources resolved to pixels; the theme button shrinks
            // from the 28 to the 20 dimension in this mode.
            fragment.binding.themeButton.layoutParams.width = fragment.resources.getDimensionPixelSize(R.dimen._20sdp)
            fragment.binding.themeButton.layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen._20sdp)
            // The number shown comes from FavouriteFragment.emptyState, not from the count passed
            // in; a value of 3 there reads "3 Selected".
            fragment.binding.titleText.text = "${FavouriteFragment.emptyState.value.toString()} Selected"
            fragment.binding.menuButton.visibility = View.GONE
            fragment.binding.searchButton.visibility = View.VISIBLE
            fragment.binding.searchButton.setImageResource(R.drawable.heart_broken)
            // Padding is zeroed so the broken-heart icon fills the 20-dimension button.
            fragment.binding.searchButton.setPadding(0, 0, 0, 0)
            fragment.binding.searchButton.layoutParams.width = fragment.resources.getDimensionPixelSize(R.dimen._20sdp)
            fragment.binding.searchButton.layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen._20sdp)
            fragment.binding.settingsButton.setImageResource(R.drawable.unselect_rect)
            fragment.binding.settingsButton.setPadding(0, 0, 0, 0)

            // The settings button becomes a smaller 15-dimension unselect control with no padding.
            fragment.binding.settingsButton.layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen._15sdp)
            fragment.binding.settingsButton.layoutParams.width = fragment.resources.getDimensionPixelSize(R.dimen._15sdp)
            // Reads the lateinit adapter; throws if it was never assigned
            fragment.favouriteAdapter
        } else {
            // Normal mode puts back the light-mode theme icon at the 28 dimension and the fixed
            // app title.
            fragment.binding.headerActions.visibility = View.VISIBLE
            fragment.binding.themeButton.setImageResource(R.drawable.light_mode)
            fragment.binding.themeButton.layoutParams.width = fragment.resources.getDimensionPixelSize(R.dimen._28sdp)
            fragment.binding.themeButton.layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen._28sdp)
            fragment.binding.titleText.text = "Audio & Video Player"
            fragment.binding.searchButton.setImageResource(R.drawable.search)
            fragment.binding.searchButton.visibility = View.GONE
            fragment.binding.menuButton.visibility = View.VISIBLE
            // The menu button gets 3-dimension padding on all sides, and the settings button gets
            // 2-dimension padding below.
            fragment.binding.menuButton.setPadding(fragment.resources.getDimensionPixelSize(R.dimen._3sdp),
                fragment.resources.getDimensionPixelSize(R.dimen._3sdp),
                fragment.resources.getDimensionPixelSize(R.dimen._3sdp),
                fragment.resources.getDimensionPixelSize(R.dimen._3sdp))
            fragment.binding.searchButton.layoutParams.width = fragment.resources.getDimensionPixelSize(R.dimen._20sdp)
            fragment.binding.searchButton.layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen._20sdp)
            fragment.binding.settingsButton.setImageResource(R.drawable.settings)
            fragment.binding.settingsButton.setPadding(fragment.resources.getDimensionPixelSize(R.dimen._2sdp),
                fragment.resources.getDimensionPixelSize(R.dimen._2sdp),
                fragment.resources.getDimensionPixelSize(R.dimen._2sdp),
                fragment.resources.getDimensionPixelSize(R.dimen._2sdp))
            fragment.binding.settingsButton.layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen._20sdp)
            fragment.binding.settingsButton.layoutParams.width = fragment.resources.getDimensionPixelSize(R.dimen._20sdp)

           // Leaving selection mode also ends any search state the fragment holds.
           fragment.searching=false
        }
    }
}
