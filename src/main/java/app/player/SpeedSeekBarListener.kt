package app.player

import android.widget.SeekBar
import app.ui.binding.VideoSpeedDialogBinding

/**
 * The speed sheet's slider: a drag by the user maps the 0..100 bar back onto 0.25x..4.0x (the
 * inverse of ExoPlayerFragment.updateSpeedSlider), shows the value, highlights a matching preset
 * button and applies the speed to the player.
 */
class SpeedSeekBarListener(
    private val fragment: ExoPlayerFragment,
    private val binding: VideoSpeedDialogBinding
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Moves made in code, such as those from updateSpeedSlider, are ignored, so setting the
        // slider never applies the speed again.
        if (!fromUser) return
        // Example: progress 0 gives 0.25, 50 gives 2.125, and 100 gives 4.0.
        val speed = (0.25 + progress / 100.0 * (4.0 - 0.25)).toFloat()
        // Formats with the default locale, so the decimal separator may be a comma.
        binding.videoSpeedText.text = String.format("%.2f", speed)
        fragment.selectSpeedButton(binding, speed)
        fragment.changeSpeed(speed, locked = true)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
