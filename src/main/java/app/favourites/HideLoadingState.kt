package app.favourites

import android.view.View

internal class HideLoadingState(private val fragment: SongListFragment) : () -> Unit {

    /**
     * Shows the list and the empty view together; neither is chosen by item count here.
     */
    override fun invoke() {
        fragment.binding.apply {
            circularProgressBar.visibility = View.GONE
            audioRV.visibility = View.VISIBLE
            noAudioImg.visibility = View.VISIBLE
        }
    }

}
