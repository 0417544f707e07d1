/*
 * Pushes each seek bar change to one equalizer band and keeps the fragment's points and
 * EqualizerSettings in step; any touch on a band first resets the preset selection to index 0.
 */
package equalizer

import android.widget.SeekBar
import settings.EqualizerSettings

internal class BandLevelSeekListener(
    private val fragment: EqualizerFragment,
    private val band: Short,
    private val minLevel: Short
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        fragment.mEqualizer.apply {
            // Progress counts up from minLevel, so progress 1500 with minLevel -1500 sets level 0.
            setBandLevel(band, (minLevel + progress).toShort())
            // The plotted point uses the level the equalizer reports back.
            fragment.points[seekBar.id] = (getBandLevel(band) - minLevel).toFloat()
            val savedLevel = minLevel + progress
            EqualizerSettings.savedBandLevels[seekBar.id] = savedLevel
            EqualizerSettings.state!!.bandLevels[seekBar.id] = savedLevel
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.presetAdapter!!.apply {
            selectedIndex = 0
            notifyDataSetChanged()
        }
        EqualizerSettings.selectedPreset = 0
        EqualizerSettings.state?.javaClass
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
