/*
 * Shows the list for any count but zero, null included; zero hides it.
 */
package app.playlist

class FavouriteCountObserver(private val fragment: VideoFavFragment) : (Int?) -> Unit {
	override fun invoke(value: Int?) {
		if (value == null || value != 0) {
			fragment.setListVisible(true)
		} else {
			fragment.setListVisible(false)
		}
	}
}
