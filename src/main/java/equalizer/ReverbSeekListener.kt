/*
 * Maps reverb seek bar progress to a preset number, stores it in EqualizerSettings, applies it to
 * fragment.mPresetReverb and records the raw progress on the fragment.
 */
package equalizer

import android.widget.SeekBar
import settings.EqualizerSettings

internal class ReverbSeekListener(
    private val fragment: EqualizerFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Integer division: progress 19 gives 6, progress 3 gives 0.
        val preset = (progress * 6 / 19).toShort()
        EqualizerSettings.savedReverbPreset = preset
        EqualizerSettings.state!!.presetIndex = preset
        try {
            fragment.mPresetReverb.setPreset(preset)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fragment.reverbProgress = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
