package app.favourites

import android.view.View

internal class HideLoadingState(private val fragment: SongListFragment) : () -> Unit {

    /**
     * Shows the list, and the empty view only when the list has no song.
     */
    override fun invoke() {
        fragment.binding.apply {
            circularProgressBar.visibility = View.GONE
            audioRV.visibility = View.VISIBLE
            noAudioImg.visibility = if (fragment.allSongsAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

}
