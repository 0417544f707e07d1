/*
 * Seeks playback on user drags and clears effectsEnabled during a touch so position sync leaves
 * the bar alone.
 */
package equalizer

import android.widget.SeekBar

internal class SeekProgressListener(
    private val fragment: EqualizerFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Reverses position sync's division by 60: progress 2000 seeks to 120000.
            fragment.musicController.seekTo((progress * 60).toLong())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.effectsEnabled = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.effectsEnabled = true
    }
}
