/*
 * Sets the progress seek bar maximum to each emitted duration divided by 60, the same scale
 * position sync uses.
 */
package equalizer

import app.ui.binding.EqualizerBinding

internal suspend fun syncDuration(
    fragment: EqualizerFragment,
    views: EqualizerBinding
) {
    val controller = fragment.musicController
    controller.playbackState.collect { state ->
        views.progressSeekBar.max = (state.duration / 60L).toInt()
    }
}
