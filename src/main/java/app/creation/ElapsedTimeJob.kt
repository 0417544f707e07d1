/*
 * Collects the player's progress flow and shows each value as formatted elapsed time while the
 * creations source is active, hiding the audio view otherwise.
 */
package app.creation

import androidx.lifecycle.lifecycleScope
import app.media.connection.MusicServiceConnection
import app.switcher.MediaUtils
import app.switcher.ViewUtils.hide

class ElapsedTimeJob(private val fragment: MyCreationFragment) {

    /**
     * Suspends for as long as the flow emits, so the launching coroutine must be cancelled to stop
     * it.
     */
    suspend fun run() {
        fragment.musicServiceConnection.progress.collect { elapsedTime ->
            if (fragment.musicServiceConnection.currentSource == MusicServiceConnection.Source.MY_CREATION) {
                fragment.binding.elapsedTimeText.setText(MediaUtils.formatDuration(elapsedTime))
            } else {
                fragment.binding.audioView.hide()
            }
        }
    }
}
