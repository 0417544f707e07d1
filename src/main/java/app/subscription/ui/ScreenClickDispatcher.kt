package app.subscription.ui

import android.view.View
import app.creation.SearchVideoFragment
import com.lanrinor.media.player.subscription.SubscriptionActivity
import com.lanrinor.media.player.views.activities.SplashActivity

/**
 * The cases of ClickDispatcher that screens use (ClickDispatcher stays out of the build: its other
 * cases reach members their screens keep private): action 0 is the subscription screen's
 * plan-details arrow, 2 the splash dialog's cancel button, 4 the favourites screen's unfavourite
 * button. target must be the matching owner type, or the cast throws ClassCastException.
 */
class ScreenClickDispatcher(private val action: Int, private val target: Any) : View.OnClickListener {

    /**
     * Actions other than 0, 2 and 4 do nothing. The cast to the owner type happens on each click,
     * not at construction, so a wrong target only throws once clicked.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as SubscriptionActivity).toggleDescription()
            // The cancel button only checks its owner.
            2 -> target as SplashActivity
            4 -> {
                val owner = target as SearchVideoFragment
                // Clicks do nothing unless selection mode is on.
                if (owner.selectionActive) {
                    val selected = owner.selectedTab.value
                    // A null page index goes to the audio page as though it were visible; only an
                    // exact 0 (the video page) reaches onEmptySelection.
                    if (selected == null || selected != 0) {
                        // The audio page's selection action: its unfavourite dialog.
                        owner.playlistTab?.showMoreOptions()
                    } else {
                        // favouritesTab and playlistTab can both be null; the click is then
                        // ignored.
                        owner.favouritesTab?.onEmptySelection()
                    }
                }
            }
        }
    }
}
