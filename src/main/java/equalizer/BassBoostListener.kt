/*
 * Turns the bass boost bar's position into a strength, applies it to the owner's bass boost, and
 * saves it in EqualizerSettings for later screens.
 */
package equalizer

import android.widget.SeekBar

import settings.EqualizerSettings

class BassBoostListener(val owner: EqualizerFragment2) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Scales progress by about 1000/19, so 10 gives 526 and 19 gives 1000.
        EqualizerSettings.savedStrength = (progress * 52.63158f).toInt().toShort()
        owner.bassBoost.setStrength(EqualizerSettings.savedStrength)
        // onCreate reads this field back as the bass boost strength.
        EqualizerSettings.state!!.reverbPresetIndex = EqualizerSettings.savedStrength
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
