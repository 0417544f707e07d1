/*
 * Shows a bottom sheet that drives an equalizer, a bass boost and a preset reverb on one audio
 * session, plus a playback progress bar. onCreate builds the effects and restores their state from
 * the shared EqualizerSettings. onViewCreated then binds the bars and the preset strip, reading
 * either the live effects or the saved values. accept applies a tapped preset and writes the new
 * band levels back to the bars and the settings. onDestroy releases whichever effects were
 * created.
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
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.EqualizerBinding as EqualizerViews

import com.lanrinor.media.player.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.media.connection.MusicServiceConnection

import app.player.listeners.ScreenClickHandler as ViewClickHandler

import settings.EqualizerSettings

@AndroidEntryPoint
class EqualizerFragment : HiltBottomSheetFragment(), ValueCallback {

    @Inject
    lateinit var musicController: MusicServiceConnection

    lateinit var binding: EqualizerViews

    /**
     * Stays 0 when the arguments carry no "audio_session_id".
     */
    private var audioSessionId = 0
    /**
     * Set in onViewCreated to at most 5. Until then it is 0, so accept's band loop does nothing.
     */
    private var bandCount: Short = 0
    var effectsEnabled = true
    var presetAdapter: PresetAdapter? = null
    /**
     * One entry per bound band, holding its level minus the range minimum, which is the same scale
     * as the bar's progress.
     */
    lateinit var points: FloatArray
    /**
     * Filled by index in onViewCreated. accept updates only the non-null entries.
     */
    private val bandBars: Array<SeekBar?> = arrayOfNulls(5)
    var reverbProgress = 0

    lateinit var mEqualizer: Equalizer
    lateinit var mBassBoost: BassBoost
    lateinit var mPresetReverb: PresetReverb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            arguments?.let {
                if (it.containsKey("audio_session_id")) audioSessionId = it.getInt("audio_session_id")
            }

            // Seeds shared state on first use. presetIndex is later read as the reverb preset and
            // reverbPresetIndex as the bass boost strength.
            if (EqualizerSettings.state == null) {
                EqualizerSettings.state = EqualizerState().apply {
                    presetIndex = 0
                    reverbPresetIndex = 52
                }
            }

            try {
                // Each effect is created at priority 0 on the same session. A failure here or in
                // BassBoost jumps to the RuntimeException catch below.
                mEqualizer = Equalizer(0, audioSessionId)
                mBassBoost = BassBoost(0, audioSessionId).apply {
                    enabled = EqualizerSettings.enabled
                    // Rebuilds a Settings from the string form of the current properties,
                    // overrides only the strength, then assigns it back to apply it.
                    properties = BassBoost.Settings(properties.toString()).apply {
                        strength = EqualizerSettings.state!!.reverbPresetIndex.toShort()
                    }
                }

                // A reverb failure is swallowed on its own, so mPresetReverb can stay
                // uninitialized. Later uses are wrapped in try or checked with isInitialized.
                try {
                    mPresetReverb = PresetReverb(0, audioSessionId).apply {
                        preset = EqualizerSettings.state!!.presetIndex.toShort()
                        enabled = EqualizerSettings.enabled
                    }
                } catch (ex: RuntimeException) {
                }

                mEqualizer.enabled = EqualizerSettings.enabled

                // selectedPreset 0 means custom. Every device band gets its saved level and
                // onCreate returns before usePreset. savedBandLevels needs an entry for each band,
                // or the index error lands in the catch below.
                if (EqualizerSettings.selectedPreset == 0) {
                    val numberOfBands = mEqualizer.numberOfBands
                    for (i in 0 until numberOfBands) {
                        mEqualizer.setBandLevel(i.toShort(), EqualizerSettings.savedBandLevels[i].toShort())
                    }
                    return
                }
            } catch (ex: RuntimeException) {
                // Reaching here with mEqualizer unassigned makes onViewCreated dismiss the sheet.
                Toast.makeText(requireActivity(), "Equalizer effect is not available.Try later for another song.", Toast.LENGTH_SHORT).show()

                if (this.view != null) {
                    // Only leaves when a view already exists; during onCreate there is none, and
                    // onViewCreated closes the sheet.
                    requireActivity().onBackPressed()
                }
                return
            }

            // When the device has presets, the saved named preset is applied; list position p maps
            // to effect preset p - 1.
            if (mEqualizer.numberOfPresets > 0) {
                mEqualizer.usePreset((EqualizerSettings.selectedPreset - 1).toShort())
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The equalizer could not be made (onCreate's catch): the sheet closes.
        if (!::mEqualizer.isInitialized) return dismiss()
        dialog?.setOnShowListener(BottomSheetShowListener())

        binding.progressSeekBar.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.closeButton.visibility = View.VISIBLE

        // Each duration emission sets the max label and the bar's max in milliseconds. A negative
        // duration clamps the bar's max to 0, while the label still formats the raw duration
        // divided by 1000.
        lifecycleScope.launch {
            lifecycleScope.launch {
                musicController.playbackState.collect { playbackState ->
                    playbackState.duration.let { duration ->
                        var durationStateMillis = duration.toDouble()

                        if (durationStateMillis < 0.0) {
                            durationStateMillis = 0.0
                        }

                        binding.tvMax.text = "${String.format(Locale.ENGLISH, "%02d", TimeConverter.convert(duration / 1000).minutes)} : ${String.format(Locale.ENGLISH, "%02d", TimeConverter.convert(duration / 1000).seconds)}"
                        binding.progressSeekBar.max = durationStateMillis.toInt()
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycleScope.launch {
                // The bar's progress follows the position in milliseconds, and the label shows two
                // zero-padded fields from TimeConverter.
                musicController.progress.collect { position ->
                    binding.positionText.text = "${String.format(Locale.ENGLISH, "%02d", TimeConverter.convert(position / 1000).minutes)} : ${String.format(Locale.ENGLISH, "%02d", TimeConverter.convert((position / 1000).toLong()).seconds)}"
                    binding.progressSeekBar.progress = position.toInt()
                }
            }
        }

        binding.progressSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {

            // The fromUser check keeps the collector's own progress updates from being sent back
            // as seeks.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    musicController.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                musicController.scrubStarted()
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        binding.closeButton.setOnClickListener { dismiss() }

        binding.playPauseButton.setOnClickListener(ViewClickHandler(3, this))

        // The mask is fully opaque when effects are enabled and half transparent when they are
        // off.
        if (EqualizerSettings.enabled) {
            binding.vMask.alpha = 1.0f
        } else {
            binding.vMask.alpha = 0.5f
        }

        binding.enableSwitch.apply {
            isChecked = EqualizerSettings.enabled
            setOnCheckedChangeListener(MainEqualizerToggleListener(this@EqualizerFragment, binding))
        }

        // The overlay is hidden only while the switch is on.
        if (binding.enableSwitch.isChecked) {
            binding.disabledOverlay.visibility = View.GONE
        } else {
            binding.disabledOverlay.visibility = View.VISIBLE
        }

        binding.bassBoostSeekBar.invalidate()
        binding.reverbSeekBar.invalidate()

        // On first use, the bar positions come from the live effects. A strength of 0 to 1000 maps
        // to 0 to 19, so 526 gives 9994/1000 = 9. A reverb preset of 0 to 6 maps to 0 to 19, so 3
        // gives 57/6 = 9.
        if (!EqualizerSettings.customized) {
            var progress = 0

            try {
                progress = mBassBoost.roundedStrength * 19 / 1000
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            try {
                reverbProgress = mPresetReverb.preset * 19 / 6
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A computed 0 is shown as 1, so neither bar ever starts at 0.
            if (progress == 0) {
                binding.bassBoostSeekBar.progress = 1
            } else {
                binding.bassBoostSeekBar.progress = progress
            }

            if (reverbProgress == 0) {
                binding.reverbSeekBar.progress = 1
            } else {
                binding.reverbSeekBar.progress = reverbProgress
            }
        } else {
            // Later openings use the same scaling on the saved strength and saved reverb preset
            // instead of the live effects.
            val progress = (EqualizerSettings.savedStrength * 19 / 1000).toInt()
            reverbProgress = (EqualizerSettings.savedReverbPreset * 19 / 6).toInt()
            if (progress == 0) {
                binding.bassBoostSeekBar.progress = 1
            } else {
                binding.bassBoostSeekBar.progress = progress
            }

            if (reverbProgress == 0) {
                binding.reverbSeekBar.progress = 1
            } else {
                binding.reverbSeekBar.progress = reverbProgress
            }
        }

        binding.bassBoostSeekBar.setOnSeekBarChangeListener(BassBoostSeekListener(this))

        binding.reverbSeekBar.setOnSeekBarChangeListener(ReverbSeekListener(this))

        val equalizerContainer = view.findViewById<LinearLayout>(R.id.equalizerContainer)

        val freqTextView = TextView(requireContext())

        freqTextView.setText(R.string.equi)
        freqTextView.textSize = 20f
        freqTextView.gravity = Gravity.CENTER_HORIZONTAL

        // Up to 5 bands, to match the five layout seek bars; a device with fewer leaves the rest unbound.
        bandCount = minOf(5, mEqualizer.numberOfBands.toInt()).toShort()

        // Sized after bandCount is capped, so points never has more than 5 entries.
        points = FloatArray(bandCount.toInt())

        // Without a level range the method returns here, before any band bar, the customized flag
        // or the preset strip is set up.
        if (mEqualizer.bandLevelRange == null) return
        if (mEqualizer.bandLevelRange == null) return

        // The range is in millibels, for example -1500 to 1500.
        val minEqualizer = mEqualizer.bandLevelRange[0]
        val maxEqualizer = mEqualizer.bandLevelRange[1]

        for (i in 0 until bandCount) {
            val seekBar1: SeekBar
            val textView: TextView
            val equalizerBandIndex = i.toShort()
            val freqTextView1 = TextView(requireContext())
            freqTextView1.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            freqTextView1.gravity = Gravity.CENTER_HORIZONTAL
            freqTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            // getCenterFreq is in milliHertz, so 60000 shows as "60Hz".
            freqTextView1.text = "${(mEqualizer.getCenterFreq(equalizerBandIndex) / 1000)}Hz"
            val row = LinearLayout(requireContext())
            row.orientation = LinearLayout.VERTICAL
            val minDbTextView = TextView(requireContext())
            minDbTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            minDbTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            // Dividing millibels by 100 gives decibels, so -1500 shows as "-15dB".
            minDbTextView.text = "${minEqualizer / 100}dB"
            val maxDbTextView = TextView(requireContext())
            minDbTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            maxDbTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            maxDbTextView.text = "${maxEqualizer / 100}dB"
            val seekbarParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            seekbarParams.weight = 1f

            // Band i binds to the layout's bar and label number i+1.
            if (i == 0) {
                seekBar1 = view.findViewById<SeekBar>(R.id.seekBar1)!!
                textView = view.findViewById<TextView>(R.id.textView1)!!
            } else if (i == 1) {
                seekBar1 = view.findViewById<SeekBar>(R.id.seekBar2)!!
                textView = view.findViewById<TextView>(R.id.textView2)!!
            } else if (i == 2) {
                seekBar1 = view.findViewById<SeekBar>(R.id.seekBar3)!!
                textView = view.findViewById<TextView>(R.id.textView3)!!
            } else if (i == 3) {
                seekBar1 = view.findViewById<SeekBar>(R.id.seekBar4)!!
                textView = view.findViewById<TextView>(R.id.textView4)!!
            } else if (i == 4) {
                seekBar1 = view.findViewById<SeekBar>(R.id.seekBar5)!!
                textView = view.findViewById<TextView>(R.id.textView5)!!
            } else {
                seekBar1 = SeekBar(requireContext())
                textView = TextView(requireContext())
            }

            bandBars[i] = seekBar1

            // After the lookup, the bar's id becomes its band index, which band listeners use to
            // index saved arrays.
            seekBar1.id = i

            // Progress is the level minus the minimum. With a range of -1500 to 1500, max is 3000
            // and a level of 300 shows as 1800.
            seekBar1.max = maxEqualizer - minEqualizer

            textView.text = freqTextView1.text
            textView.setTextColor(Color.BLACK)
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER

            // Customized state restores the saved levels. Otherwise the live levels are read and
            // also saved, so the next opening can use them.
            if (EqualizerSettings.customized) {
                points.set(i, (EqualizerSettings.savedBandLevels[i] - minEqualizer).toFloat())
                seekBar1.progress = EqualizerSettings.savedBandLevels[i] - minEqualizer
            } else {
                points.set(i, (mEqualizer.getBandLevel(equalizerBandIndex) - minEqualizer).toFloat())
                seekBar1.progress = (mEqualizer.getBandLevel(equalizerBandIndex) - minEqualizer)
                EqualizerSettings.savedBandLevels[i] = mEqualizer.getBandLevel(equalizerBandIndex).toInt()
            }

            seekBar1.setOnSeekBarChangeListener(BandLevelSeekListener(this, equalizerBandIndex, minEqualizer))
        }
        // After the first sync of every band from the live effect, later openings read the saved
        // levels instead.
        EqualizerSettings.customized = true

        // The list has "Custom" at position 0 and device presets at 1 to n, so position p means
        // effect preset p-1.
        val equalizerPresetList = ArrayList<String>()

        val equalizerPresetSpinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            equalizerPresetList
        )

        equalizerPresetSpinnerAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        equalizerPresetList.add("Custom")

        for (i in 0 until mEqualizer.numberOfPresets) {
            equalizerPresetList.add(mEqualizer.getPresetName(i.toShort()))
        }

        var selectedIndex = 0

        // customized was just set true, so this reduces to highlighting selectedPreset whenever it
        // is not 0.
        if (EqualizerSettings.customized && EqualizerSettings.selectedPreset != 0) {
            selectedIndex = EqualizerSettings.selectedPreset
        }

        presetAdapter = PresetAdapter(selectedIndex, equalizerPresetList, this, requireActivity())

        binding.presetRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = presetAdapter
        }
    }

    /**
     * Position 0 (Custom) does nothing. Any other position applies preset position-1 and then
     * copies each bound band's new level into its bar, points, savedBandLevels and state. A
     * failure anywhere shows a toast and leaves the highlight unchanged.
     */
    override fun accept(position: Int) {
        if (position != 0) {
            try {
                mEqualizer.usePreset((position - 1).toShort())
                EqualizerSettings.selectedPreset = position

                val minEqualizer = mEqualizer.bandLevelRange[0]

                for (i in 0 until bandCount) {
                    if (bandBars[i] != null) {
                        bandBars[i]!!.progress = mEqualizer.getBandLevel(i.toShort()) - minEqualizer
                    }

                    points[i] = (mEqualizer.getBandLevel(i.toShort()) - minEqualizer).toFloat()
                    EqualizerSettings.savedBandLevels[i] = mEqualizer.getBandLevel(i.toShort()).toInt()
                    EqualizerSettings.state!!.bandLevels[i] = mEqualizer.getBandLevel(i.toShort()).toInt()
                }

                presetAdapter?.let {
                    // The strip highlight moves only after the preset has been applied without an
                    // exception.
                    it.selectedIndex = position
                    it.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Error while updating Equalizer", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each release is guarded because onCreate's catches can leave any of the three effects
     * unassigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mEqualizer.isInitialized) mEqualizer.release()
        if (::mBassBoost.isInitialized) mBassBoost.release()
        if (::mPresetReverb.isInitialized) mPresetReverb.release()
    }

    companion object {
        // The static the merged click-listener cases read (and ignore) before acting on this screen.
        const val defaultValue = 0
    }
}
