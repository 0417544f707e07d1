/*
 * Keeps the audioTime label showing the current playback duration, formatted by
 * MediaUtils.formatDuration, by mapping the service connection's playback state to its duration.
 * run suspends while collecting, so the calling coroutine stays busy until it is cancelled.
 */
package app.favourites

import androidx.lifecycle.lifecycleScope
import app.switcher.MediaUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

internal class SongDurationCollector(private val fragment: SongListFragment) {

    suspend fun run() {
        val connection = fragment.musicServiceConnection
        // Duration updates bound to the fragment's lifecycle scope, starting at 0
        val durationLive = connection.playbackState.map { it.duration }.stateIn(fragment.lifecycleScope, SharingStarted.Eagerly, 0L)
        // A StateFlow skips values equal to the last one, so the label is set only when the
        // duration changes.
        durationLive.collectLatest { newDuration ->
            fragment.binding.audioTime.text = MediaUtils.formatDuration(newDuration)
        }
    }

}
