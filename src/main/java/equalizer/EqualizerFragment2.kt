/*
 * Shows a bottom sheet that drives three audio effects (an equalizer, a bass boost and a preset
 * reverb) attached to one audio session, keeping their values in EqualizerSettings. onCreate
 * builds the effects from the session id in the arguments and restores the saved bass strength,
 * the reverb preset and either the saved band levels or the chosen named preset. onViewCreated
 * then maps effect values onto the fixed sliders and a preset list, and separate listener objects
 * carry slider moves back. accept applies a preset picked from the list and refreshes the sliders
 * and saved levels, and onDestroy releases whichever effects were made. EqualizerSettings is the
 * state all of these steps read and write.
 */
package equalizer

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.PresetReverb
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrinor.media.player.R
import androidx.core.content.ContextCompat
import app.ui.binding.EqualizerBinding as EqualizerViews
import settings.EqualizerSettings

/**
 * It is handed to PresetAdapter as its ValueCallback, so positions picked in the list can come
 * back through accept.
 */
class EqualizerFragment2 : HiltBottomSheetDialogFragment(), ValueCallback{
    /**
     * Five slots, one per fixed slider in the layout, filled in onViewCreated. Slots past the
     * device's band count stay null, which is why accept checks each one.
     */
    private val seekBars = arrayOfNulls<SeekBar>(5)
    /**
     * Stays 0 until onViewCreated sets it, so accept loops over no bands if it is called earlier.
     */
    private var bandCount: Short = 0
    /**
     * Holds each band's level minus the minimum level as a float, the same value as that band's
     * slider progress. It is created with five entries in onViewCreated.
     */
    lateinit var points: FloatArray
    var presetAdapter: PresetAdapter? = null
    lateinit var equalizer: Equalizer
    lateinit var bassBoost: BassBoost
    /**
     * Reverb slider position scaled from the reverb preset, set in onViewCreated.
     */
    var reverbProgress = 0
    lateinit var presetReverb: PresetReverb
    /**
     * Stays 0 unless the arguments hold "audio_session_id".
     */
    private var audioSessionId = 0

    lateinit var binding: EqualizerViews

    /**
     * List position 0 is "Custom" and changes nothing. Position p applies device preset p - 1,
     * then reads each band back from the equalizer so the sliders, points, savedBandLevels and the
     * state's bandLevels all match it. Example: with a range of -1500..1500 and a band at 300,
     * progress becomes 1800. Any exception only shows a toast.
     */
    override fun accept(position: Int) {
        if (position != 0) {
            try {
                equalizer.usePreset((position - 1).toShort())
                EqualizerSettings.selectedPreset = position
                // bandLevelRange[0] is the lowest level in millibels, so subtracting it makes
                // slider progress start at 0.
                val minLevel = equalizer.bandLevelRange[0]
                for (i in 0 until bandCount) {
                    if (seekBars[i] != null) {
                        seekBars[i]!!.progress = equalizer.getBandLevel(i.toShort()) - minLevel
                    }
                    points[i] = (equalizer.getBandLevel(i.toShort()) - minLevel).toFloat()
                    EqualizerSettings.savedBandLevels[i] = equalizer.getBandLevel(i.toShort()).toInt()
                    EqualizerSettings.state!!.bandLevels[i] = equalizer.getBandLevel(i.toShort()).toInt()
                }
                // Setting the selected index and redrawing the list keeps the picked preset
                // highlighted.
                presetAdapter?.apply {
                    selectedIndex = position
                    notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Error while updating Equalizer", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Must run before onViewCreated, which reads the effects made here. On first use the state
     * gets reverb preset 0 and a saved bass strength of 52.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        try {
            if (arguments != null && requireArguments().containsKey("audio_session_id")) {
                audioSessionId = requireArguments().getInt("audio_session_id")
            }
            if (EqualizerSettings.state == null) {
                EqualizerSettings.state = EqualizerState().apply {
                    presetIndex = 0 // Default reverb preset
                    reverbPresetIndex = 52 // Default bass strength
                }
            }

            try {
                // Each effect uses priority 0 on the given session. Creation throws a
                // RuntimeException when the effect cannot be made, and the inner catch handles
                // that.
                equalizer = Equalizer(0, audioSessionId)
                bassBoost = BassBoost(0, audioSessionId)

                bassBoost.enabled = EqualizerSettings.enabled
                val settings = bassBoost.properties
                // Settings are rebuilt from the string form of the current properties, and only
                // strength is replaced, so the other fields keep their current values.
                bassBoost.setProperties(BassBoost.Settings(settings.toString()).apply {
                    strength = EqualizerSettings.state!!.reverbPresetIndex.toShort() // Set saved bass strength
                })

                presetReverb = PresetReverb(0, audioSessionId)
                presetReverb.preset = EqualizerSettings.state!!.presetIndex.toShort() // Apply saved reverb preset
                presetReverb.enabled = EqualizerSettings.enabled
                equalizer.enabled = EqualizerSettings.enabled

                // A selectedPreset of 0 means "Custom": the saved band levels are written to the
                // equalizer, and onCreate returns before the preset step below.
                if (EqualizerSettings.selectedPreset == 0) {
                    // Apply saved band levels
                    for (i in 0 until equalizer.numberOfBands) {
                        equalizer.setBandLevel(i.toShort(), EqualizerSettings.savedBandLevels[i].toShort())
                    }
                    return
                }
            } catch (ex: RuntimeException) {
                // In onCreate the fragment's view is normally not yet created, so the back press
                // only runs if a view already exists. The return skips the preset step.
                Toast.makeText(requireActivity(), "Equalizer effect is not available.Try later for another song.", Toast.LENGTH_SHORT).show()
                view?.let {
                    requireActivity().onBackPressed()
                }
                return
            }
            // When the device has presets, the saved named preset is applied; list position p maps
            // to effect preset p - 1.
            if (equalizer.numberOfPresets > 0) {
                equalizer.usePreset((EqualizerSettings.selectedPreset - 1).toShort())
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Returns the root of binding, which must be assigned before this runs, because reading an
     * unset lateinit property throws.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The equalizer could not be made (onCreate's catch): the sheet closes.
        if (!::equalizer.isInitialized) return dismiss()
        if (dialog != null){
            dialog?.setOnShowListener(SettingsBottomSheetShowListener())
        }
        // The title, spinner and reset button are hidden; preset choice goes through the
        // horizontal list built at the end of this method.
        binding.titleView.visibility = View.GONE
        binding.presetSpinner.visibility = View.GONE
        binding.resetButton.visibility = View.GONE
        binding.closeButton.setOnClickListener(this::handleClick)

        val enabled = EqualizerSettings.enabled
        // While the effects are off, the mask is drawn at half opacity and the overlay is shown;
        // both follow the enabled flag that the switch is set from.
        if (enabled) {
            binding.vMask.alpha = 1.0f
        } else {
            binding.vMask.alpha = 0.5f
        }
        binding.enableSwitch.isChecked = enabled
        binding.enableSwitch.setOnCheckedChangeListener(EqualizerToggleListener(this, binding))
        if (binding.enableSwitch.isChecked) {
            binding.disabledOverlay.visibility = View.GONE
        } else {
            binding.disabledOverlay.visibility = View.VISIBLE
        }

        binding.bassBoostSeekBar.invalidate()
        binding.reverbSeekBar.invalidate()

        // Before the first customization the sliders read the live effects; afterwards they read
        // savedStrength and savedReverbPreset.
        if (!EqualizerSettings.customized) {
            var bassLevel = 0
            try {
                val bassProgress =  bassBoost.roundedStrength
                // Maps a strength of 0..1000 onto 0..19 with integer division: a strength of 520
                // gives 9880 / 1000 = 9.
                bassLevel = (bassProgress*19) / 1000
            } catch ( e: Exception) {
                bassLevel = 0 // default
                e.printStackTrace()
            }
            try {
                val reverbPreset = presetReverb.preset
                // Maps reverb presets 0..6 onto 0..19: preset 3 gives 57 / 6 = 9. If reading
                // fails, reverbProgress keeps its earlier value.
                reverbProgress = (reverbPreset*19) / 6
            } catch ( e: Exception) {
                e.printStackTrace()

            }
            // A computed value of 0 is shown as progress 1, so at setup a slider never sits at 0.
            if (bassLevel==0) {
                binding.bassBoostSeekBar.setProgress(1) // main bass
            } else {
                binding.bassBoostSeekBar.setProgress(bassLevel) // main bass
            }
            if (reverbProgress==0) {
                binding.reverbSeekBar.setProgress(1) // main reverb
            } else {
                binding.reverbSeekBar.setProgress(reverbProgress) // main reverb
            }

        } else {
            // Uses the same scaling as above, applied to the saved values: a saved strength of
            // 1000 gives 19 and reverb preset 6 gives 19.
            val bassStrength = EqualizerSettings.savedStrength
            val reverbPreset = EqualizerSettings.savedReverbPreset
            val bassLevel = (bassStrength*19) / 1000
            reverbProgress = (reverbPreset*19) / 6
            if (bassLevel==0) {
                binding.bassBoostSeekBar.setProgress(1) // main bass
            } else {
                binding.bassBoostSeekBar.setProgress(bassLevel) // main bass
            }
            if (reverbProgress==0) {
                binding.reverbSeekBar.setProgress(1) // main reverb
            } else {
                binding.reverbSeekBar.setProgress(reverbProgress) // main reverb
            }
        }

        // The listeners are attached after the initial setProgress calls, so those calls never
        // reach the bass and reverb listeners.
        binding.bassBoostSeekBar.setOnSeekBarChangeListener(BassBoostListener(this))
        binding.reverbSeekBar.setOnSeekBarChangeListener(ReverbListener(this))

        val linearLayout = view.findViewById<View>(R.id.equalizerContainer) as LinearLayout
        val textView = TextView(requireContext())
        textView.setText(R.string.equi)
        textView.setTextSize(20f)
        textView.setGravity(Gravity.CENTER_HORIZONTAL)
        // Up to five bands are used, to match the five fixed sliders in the layout; a device with
        // fewer bands leaves the sliders past them unbound.
        this.bandCount = minOf(5, equalizer.numberOfBands.toInt()).toShort()
        // Always five entries whatever the band count, so indexes 0..4 stay valid for accept.
        this.points = FloatArray(5)
        if (equalizer.bandLevelRange != null) {
            if (equalizer.bandLevelRange != null) {
                val minLevel = equalizer.bandLevelRange[0]
                val maxLevel = equalizer.bandLevelRange[1]
                // Slider span in millibels: a range of -1500..1500 gives a slider maximum of 3000.
                val levelRange = maxLevel.toInt() - minLevel.toInt()
                var bandIndex = 0
                val bands = bandCount
                while (bandIndex < bands) {
                    val band = bandIndex.toShort()
                    val textView2 = TextView(requireContext())
                    textView2.setLayoutParams(ViewGroup.LayoutParams( /* width= */ -1,  /* height= */
                        -2))
                    textView2.setGravity(Gravity.CENTER_HORIZONTAL)
                    textView2.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    // getCenterFreq returns millihertz, so dividing by 1000 gives hertz: 60000
                    // becomes "60Hz".
                    textView2.setText((equalizer.getCenterFreq(band) / 1000).toString() + "Hz")
                    val linearLayout2 = LinearLayout(requireContext())
                    linearLayout2.setOrientation(LinearLayout.VERTICAL)
                    val textView3 = TextView(requireContext())
                    textView3.setLayoutParams(ViewGroup.LayoutParams( /* width= */
                        ViewGroup.LayoutParams.WRAP_CONTENT,  /* height= */
                        ViewGroup.LayoutParams.MATCH_PARENT))
                    textView3.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    // Dividing millibels by 100 gives decibels: -1500 becomes "-15dB".
                    textView3.setText((minLevel / 100).toString() + "dB")
                    val textView4 = TextView(requireContext())
                    textView3.setLayoutParams(ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,  /* height= */
                        ViewGroup.LayoutParams.WRAP_CONTENT))
                    textView4.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    textView4.setText((maxLevel / 100).toString() + "dB")
                    val layoutParams = LinearLayout.LayoutParams(
                        -1,  /* height= */
                        -2
                    )
                    layoutParams.weight = 1.0f
                    var seekBar = SeekBar(requireContext())
                    var viewBandLevelTextView = TextView(requireContext())
                    // bandCount is at most 5, so each index in the loop matches one of these
                    // branches and picks its fixed slider and label from the layout.
                    if (bandIndex == 0) {
                        seekBar = view.findViewById<View>(R.id.seekBar1) as SeekBar
                        viewBandLevelTextView = view.findViewById<View>(R.id.textView1) as TextView
                    } else if (bandIndex == 1) {
                        seekBar = view.findViewById<View>(R.id.seekBar2) as SeekBar
                        viewBandLevelTextView = view.findViewById<View>(R.id.textView2) as TextView
                    } else if (bandIndex == 2) {
                        seekBar = view.findViewById<View>(R.id.seekBar3) as SeekBar
                        viewBandLevelTextView = view.findViewById<View>(R.id.textView3) as TextView
                    } else if (bandIndex == 3) {
                        seekBar = view.findViewById<View>(R.id.seekBar4) as SeekBar
                        viewBandLevelTextView = view.findViewById<View>(R.id.textView4) as TextView
                    } else if (bandIndex == 4) {
                        seekBar = view.findViewById<View>(R.id.seekBar5) as SeekBar
                        viewBandLevelTextView = view.findViewById<View>(R.id.textView5) as TextView
                    }
                    seekBars[bandIndex] = seekBar
                    // The slider's id becomes its band index and its maximum becomes the level
                    // span.
                    seekBars[bandIndex]!!.id = bandIndex
                    seekBars[bandIndex]!!.max = levelRange
                    // Only the frequency text built in textView2 is copied into the layout label.
                    viewBandLevelTextView.text = textView2.getText()
                    viewBandLevelTextView.setTextColor(Color.BLACK)
                    viewBandLevelTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    // Once customized, the saved levels (absolute millibels) are shifted by
                    // minLevel into progress. Otherwise the live levels are shown and also stored
                    // as the saved levels.
                    if (EqualizerSettings.customized) {
                        points[bandIndex] = (EqualizerSettings.savedBandLevels[bandIndex] - minLevel).toFloat()
                        seekBars[bandIndex]!!.progress = (EqualizerSettings.savedBandLevels[bandIndex] - minLevel)
                    } else {
                        points[bandIndex] = (equalizer.getBandLevel(band) - minLevel).toFloat()
                        seekBars[bandIndex]!!.progress = (equalizer.getBandLevel(band) - minLevel)
                        EqualizerSettings.savedBandLevels[bandIndex] = equalizer.getBandLevel(band).toInt()
                    }
                    // The listener gets the band and minLevel, which it needs to turn progress
                    // back into a level. It is attached after progress is set, so that setup call
                    // does not reach it.
                    seekBars[bandIndex]!!.setOnSeekBarChangeListener(EqualizerBandListener(this, band, minLevel))
                    bandIndex++
                }
                // Set once every band has been read, so the first run takes all of them from the equalizer.
                EqualizerSettings.customized = true
                val arrayList = ArrayList<String>()
                val arrayAdapter = ArrayAdapter<String?>(
                    requireContext(),
                    R.layout.spinner_item,
                    arrayList
                )
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // "Custom" comes first, so device preset i sits at list position i + 1. accept
                // undoes this mapping with position - 1.
                arrayList.add("Custom")
                for (presetIdx in 0 until equalizer.numberOfPresets) {
                    arrayList.add(equalizer.getPresetName(presetIdx.toShort()))
                }
                // customized was set to true just above, so this evaluates to selectedPreset,
                // where 0 selects "Custom".
                val currentPresetIndex =
                    if (EqualizerSettings.customized && EqualizerSettings.selectedPreset != 0) EqualizerSettings.selectedPreset else 0


                presetAdapter = PresetAdapter(currentPresetIndex, arrayList, this, requireActivity())
                with(binding.presetRecyclerView) {
                    setHasFixedSize(true)
                    // A horizontal layout so the preset names scroll in one row.
                    layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                    adapter = presetAdapter
                }
            }
        }
    }

    /**
     * Only the close button is wired to this handler; it closes the sheet through the activity's
     * back press.
     */
    private fun handleClick(view: View) {
        if (view === binding.closeButton) {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Each effect is released only if it was created, since onCreate can stop before making all
     * three.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::equalizer.isInitialized) equalizer.release()
        if (::bassBoost.isInitialized) bassBoost.release()
        if (::presetReverb.isInitialized) presetReverb.release()
    }

    companion object {
        const val DEFAULT_PRESET = 0
    }
}
