/*
 * Puts the song list screen into its loading look, the reverse of HideLoadingState: the progress
 * bar shows while the list and empty image hide.
 */
package app.favourites

import android.view.View

internal class ShowLoadingState(
    private val fragment: SongListFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.apply {
            circularProgressBar.visibility = View.VISIBLE
            audioRV.visibility = View.GONE
            noAudioImg.visibility = View.GONE
        }
    }

}
