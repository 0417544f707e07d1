/*
 * Turns the reverb bar's position into a reverb preset, saves it in EqualizerSettings and applies
 * it to the owner's reverb.
 */
package equalizer

import android.widget.SeekBar

import settings.EqualizerSettings

class ReverbListener(private val owner: EqualizerFragment2) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Maps progress 0 to 19 onto 0 to 6 by integer division, so 10 gives 60/19 = 3.
        EqualizerSettings.savedReverbPreset = (progress * 6 / 19).toShort()
        // onCreate reads presetIndex back as the PresetReverb preset.
        EqualizerSettings.state!!.presetIndex = EqualizerSettings.savedReverbPreset
        owner.presetReverb.setPreset(EqualizerSettings.savedReverbPreset)
        owner.reverbProgress = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
