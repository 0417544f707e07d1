package settings

import equalizer.EqualizerState

/**
 * The audio equalizer sheets' settings, kept for the life of the process so that reopening a sheet
 * restores what was set: on/off, the chosen preset (0 is "Custom"), the five band levels in
 * millibels, the bass boost strength (0..1000) and the reverb preset (0..6).
 * [customized] turns true once the band levels have been read from a live equalizer, after which
 * the sheets show the saved values instead of the effect's own.
 */
object EqualizerSettings {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var selectedPreset: Int = 0

    /**
     * Five levels, one per band. The array is shared, so a write into it reaches every sheet.
     */
    @JvmField
    var savedBandLevels: IntArray = IntArray(5)

    @JvmField
    var savedStrength: Short = 0

    @JvmField
    var savedReverbPreset: Short = 0

    /**
     * Set it back to false to make the sheets read the live equalizer again.
     */
    @JvmField
    var customized: Boolean = false

    /** Snapshot the sheets create on first use; null until then. */
    @JvmField
    var state: EqualizerState? = null
}
