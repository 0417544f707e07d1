package backhandlers

import app.loader.MainActivityRefreshAction

/**
 * A MainActivity page's answer to the back button. handleBackPress returns true when the page used
 * the press itself (closing its search, for example); handleExit is the video page's way out of
 * the screen; consumeBackPress is the favourites page's second step (leaving selection).
 */
interface BackPressHandler {
    fun handleBackPress(): Boolean

    /**
     * The default does nothing, so only the video page needs to override it.
     */
    fun handleExit(action: MainActivityRefreshAction) {}

    /**
     * The default returns false, meaning the press is not taken.
     */
    fun consumeBackPress(): Boolean = false
}
