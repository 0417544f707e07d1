/*
 * Turns bass boost seek bar progress into a strength, saves it in EqualizerSettings and applies it
 * to fragment.mBassBoost, printing any exception thrown in the try block instead of letting it
 * escape.
 */
package equalizer

import android.widget.SeekBar
import settings.EqualizerSettings

internal class BassBoostSeekListener(
    private val fragment: EqualizerFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Scales the seek bar progress to a bass boost strength
        val strength = (progress * 52.63158f).toInt().toShort()
        // Progress 10 scales to 526.3158 and truncates to strength 526; it is saved before the
        // try, so it stays saved even if setStrength throws.
        EqualizerSettings.savedStrength = strength

        try {
            fragment.mBassBoost.apply {
                setStrength(strength)
            }
            EqualizerSettings.state!!.reverbPresetIndex = EqualizerSettings.savedStrength
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
