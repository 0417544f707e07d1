package app.loader

import com.lanrinor.media.player.views.activities.MainActivity

/**
 * Function object that refreshes the given MainActivity when invoked.
 */
class MainActivityRefreshAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.showExitDialog()
    }

    /** The pages' name for running this action (VideoFragment.onBackPressed). */
    fun perform() = invoke()
}
