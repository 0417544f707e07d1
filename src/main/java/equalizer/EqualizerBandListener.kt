/*
 * Listens to one equalizer band's seek bar. It maps bar progress to a band level, applies that
 * level, and mirrors it into the owner's points and the saved settings. Touching the bar switches
 * the selection to the custom preset.
 */
package equalizer

import android.widget.SeekBar

import settings.EqualizerSettings

class EqualizerBandListener(
    val owner: EqualizerFragment2,
    val bandIndex: Short,
    val minLevel: Short,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // progress is always positive, we need to add the negative minimum level
        owner.equalizer.setBandLevel(this.bandIndex, (progress + this.minLevel).toShort())
        // The value is read back from the effect rather than computed, so points holds whatever
        // level the effect actually accepted.
        owner.points[seekBar.id] = (owner.equalizer.getBandLevel(bandIndex) - this.minLevel).toFloat()
        // Both arrays are indexed by the seek bar's id, not bandIndex, so each bar's id must equal
        // its band index.
        EqualizerSettings.savedBandLevels[seekBar.id] = progress + this.minLevel
        EqualizerSettings.state!!.bandLevels[seekBar.id] = progress + this.minLevel
    }

    /**
     * Any drag selects position 0 and sets selectedPreset to 0, which onCreate treats as "restore
     * saved band levels".
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        val adapter = owner.presetAdapter!!
        adapter.selectedIndex = 0
        adapter.notifyDataSetChanged()
        EqualizerSettings.selectedPreset = 0
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
