/*
 * On each progress emission, moves the seek bar in units of 60 of the emitted position, updates
 * the position text and sets the play or pause icon from isPlaying.
 */
package equalizer

import app.switcher.MediaUtils
import app.ui.binding.EqualizerBinding
import com.lanrinor.media.player.R

internal suspend fun syncPosition(
    fragment: EqualizerFragment,
    views: EqualizerBinding
) {
    val controller = fragment.musicController
    controller.progress.collect { positionMillis ->
        if (fragment.effectsEnabled) {
            views.progressSeekBar.progress = (positionMillis / 60L).toInt()
        }

        views.positionText.text = MediaUtils.formatDuration(positionMillis)

        val icon = if (fragment.musicController.isPlaying) {
            R.drawable.pause_ic_eq
        } else {
            R.drawable.play_ic_eq
        }
        views.playPauseButton.setImageResource(icon)
    }
}
