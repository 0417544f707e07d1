/*
 * Runs the full-screen music player. It connects a MusicServiceConnection and collects its
 * playbackState and progress flows into the seek bar, time labels, title, album art and the
 * favourite and play/pause icons. Button presses go back through the same connection as play,
 * seek, skip, repeat, favourite and share calls. Seek bar values are in 60 ms steps, both ways.
 * Two bottom sheets keep state in fields: the sleep timer, which pauses and closes the screen when
 * it runs out, and the speed sheet, which plays each chosen speed at once and restores the earlier
 * speed unless Apply was pressed.
 */
package com.lanrinor.media.player.views.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.media.audiofx.AudioEffect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.listeners.SleepTimerAdapter
import app.loader.MusicPlayerActivityBase
import config.AppState
import app.media.connection.MusicServiceConnection
import app.ui.binding.MusicPlayerBinding
import app.ui.binding.SleepTimerOptionsBinding
import app.ui.binding.VideoSpeedDialogBinding
import equalizer.EqualizerFragment
import app.nativead.AdViewType
import app.switcher.CommonUtils
import app.switcher.AnalyticsHelper
import androidx.media3.common.Player
import app.switcher.MediaUtils
import app.media.compat.WindowHelper

import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The companion and trailing members give Java callers other names for the speed helpers and the
 * timer state.
 */
class MusicPlayerActivity : MusicPlayerActivityBase() {

    /**
     * None of these three lateinit properties is assigned in this class. They must be set before
     * onCreate reads them, or the first access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MusicPlayerBinding
    lateinit var musicController: MusicServiceConnection
    lateinit var glide: RequestManager
    /**
     * Holds the latest position in milliseconds from the progress flow. It is written even while
     * the user drags the seek bar.
     */
    @JvmField var lastProgress = 0L
    private val favouriteViewModel by viewModels<FavouriteViewModel>()


    /**
     * Set false while the user drags the seek bar, so the progress collector doesn't pull the
     * thumb back under the finger.
     */
    private var updateProgressEnabled = true
    /**
     * These tags are the event names passed to AnalyticsHelper by the share, next and previous
     * actions.
     */
    @JvmField val playButtonTag="main_audio_play_btn"
    @JvmField val pauseButtonTag="main_audio_pause_btn"
    @JvmField val forwardButtonTag="main_audio_forward_btn"
    private val backwardButtonTag="main_audio_backward_btn"
    @JvmField val shareButtonTag="main_audio_share_btn"

    //For sleep Timer
    @JvmField var sleepTimer: CountDownTimer? = null
    /**
     * Counts down in milliseconds, updated on each one-second tick of sleepTimer.
     */
    @JvmField var timerRemainingMillis: Long = 0L
    lateinit var bindingTimerDialogue: SleepTimerOptionsBinding

    //For speed dialog
    private var previousSpeed = 1f
    /**
     * previousSpeed holds the speed in force when the speed sheet opened, so a dismissal without
     * Apply can restore it.
     */
    @JvmField var playbackSpeed = 1f
    @JvmField var preservePitch = false
    /**
     * True only between a press on Apply and the sheet's dismiss listener, which then keeps the
     * new speed instead of reverting.
     */
    @JvmField var pendingDismiss = false
    @JvmField var timerDialog: BottomSheetDialog? = null
    /**
     * Assigned only in showEqualizerDialog.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val play = binding.playPauseButton
        val nativeContainer: LinearLayout=binding.nativeContainer
        // The ad is loaded into nativeContainer before the remaining listeners are wired.
        loadNativeAd("native_key_for_music_player", AppState.adsEnabled, nativeContainer,AdViewType.MEDIUM,"Music_player_Activity",true)
        // Inflated once here, so the title observer below and showTimerDialog write into the same
        // sleep timer view.
        bindingTimerDialogue = SleepTimerOptionsBinding.inflate(layoutInflater)

        // Connecting only when not already connected avoids a second connect each time this
        // activity is created.
        if (!musicController.isConnected) {
            musicController.connect()
        }
        // Every value except "0" is shown as the sleep timer text. The value "1" is also shown,
        // but it then dismisses any open timer sheet and finishes the activity.
        CommonUtils.titleLiveData.observe(
            getActivity(),
            Observer<String> { value ->
                val enabled = value != "0"
                if (enabled) {
                    if (::bindingTimerDialogue.isInitialized) {
                        bindingTimerDialogue.sleepTimerValue.text = value
                    }
                }
                if (value == "1") {
                    timerDialog?.dismiss()
                    finish()
                }
            })

        // The button is disabled for 2000 ms after a press, so a second tap within two seconds
        // doesn't send another play call.
        play.setOnClickListener {
            musicController.playAudioFile()
            it.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                it.isEnabled = true
            }, 2000)
        }


        // The seek bar counts in 60 ms units. Progress 1000 seeks to 60000 ms. Only user moves are
        // sent, so updates made by code from the progress flow don't seek back.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) musicController.seekTo((progress * 60).toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                updateProgressEnabled = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateProgressEnabled = true
            }
        })

        val playButton=binding.shareBtn
        playButton. setOnClickListener { v ->
            v.isEnabled = false
            shareCurrentAudio(tag=shareButtonTag)
            Handler(Looper.getMainLooper()).postDelayed({ v.isEnabled = true }, 2000)
        }


        // Each emission of the state model passes through here. The duration and seek bar maximum
        // at the bottom update for every state.
        lifecycleScope.launch{
            musicController. playbackState.collectLatest { playbackStateModel ->
                val playbackState = playbackStateModel.playbackState

                // The song, favourite icon and play/pause icon refresh only for the state whose
                // ordinal is 2. Other states skip straight to the duration update.
                if(playbackState.ordinal == 2){
                    val currentEntity =musicController.currentSong()
                    currentEntity?.let { it1 ->
                        favouriteViewModel.checkAudioAlreadyInFavourite(it1.path) {
                            if (it){
                                binding.favouriteButton.setImageResource(R.drawable.heart)
                            }else{
                                binding.favouriteButton.setImageResource(R.drawable.favorite_outline)
                            }
                        }
                    }

                    // When playWhenReady is false the play icon shows, whatever the song index is.
                    if (!playbackStateModel.playWhenReady) {
                        binding.playPauseButton.setImageResource(R.drawable.play_icon)

                    } else if (playbackStateModel.currentSongIndex != -1) {
                        binding.playPauseButton.setImageResource(R.drawable.round_pause)
                        // Look up the song that matches the current media id
                        val index = musicController.playlist.indexOfFirst { song -> song.id == musicController.currentMediaId }
                        // If currentMediaId matches no playlist entry, entity is null and the
                        // previous title and album art stay on screen.
                        val entity = if (index == -1) null else musicController.playlist[index]
                        entity?.let {
                            glide.load(it.artUri).placeholder(R.drawable.music_cover)
                                .into(binding.albumArt)
                            Log.d("cvv", "onCreate: ${it.title}")
                            binding.songTitle.text=it.title
                        }
                    } else {
                        // Reached when playback is meant to run but the model reports song index
                        // -1. The player then closes.
                        finish()
                    }
                }



                // The duration is cut to the seek bar's 60 ms units by integer division. A
                // duration of 180000 ms gives a maximum of 3000, and 100 ms gives 1.
                val max = (playbackStateModel.duration/60).toInt()
                binding.seekBar.max=max
                binding.durationText.text = MediaUtils.formatDuration(playbackStateModel.duration)
            }
        }

        lifecycleScope.launch {
            musicController.progress.collectLatest { progressMs ->
                if (updateProgressEnabled) {
                    // Same 60 ms scale as the maximum. 90000 ms puts the thumb at 1500. The text
                    // label below always follows, even during a drag.
                    binding.seekBar.progress = (progressMs / 60).toInt()
                }
                lastProgress = progressMs
                binding.currentTimeText.text = MediaUtils.formatDuration(progressMs)
            }
        }


        // Tints the player layout's existing background with player_layout_color through a color
        // filter, without replacing the drawable.
        binding.playerLayout.background.colorFilter = CommonUtils.createTintFilter(
            this,
            R.color.player_layout_color
        )
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) musicController.seekTo((progress * 60).toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                updateProgressEnabled = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateProgressEnabled = true
            }


        })
        // Both skip buttons pass false, so their events are logged without a toast.
        binding.nextButton.setOnClickListener(View.OnClickListener { view: View? ->
            playNextAudio(
                forwardButtonTag,
                false
            )
        })
        binding.previousButton.setOnClickListener(View.OnClickListener { view: View? ->
            playPreviousAudio(
                backwardButtonTag,
                false
            )
        })
        binding.repeatButton.setOnClickListener { v -> toggleRepeatMode() }
        playButton.setOnClickListener { v ->
            shareCurrentAudio(tag=shareButtonTag)

            Handler(Looper.getMainLooper()).postDelayed({ v.isEnabled = true }, 2000)
        }
        // The queue opens only while CommonUtils.isClickable is true. Otherwise the tap does
        // nothing.
        binding.playerLayout.setOnClickListener(View.OnClickListener { view: View? ->
            if (CommonUtils.isClickable) {
                val intent = Intent(this@MusicPlayerActivity, QueueActivity::class.java)
                startActivity(intent)
            }
        })

        // This acts only when a current entry exists. It toggles the favourite as the session's
        // favourite button does, and the heart icon follows at once.
        binding.favouriteButton.setOnClickListener {
            musicController.currentSong()
                ?.let { favouriteViewModel.checkAudioAlreadyInFavourite(it.path) { isFavourite ->
                    musicController.toggleFavourite()
                    // The icon is picked from the favourite status read before toggleFavourite. A
                    // song that was a favourite gets the outline, and one that was not gets the
                    // heart.
                    binding.favouriteButton.setImageResource(if (isFavourite) R.drawable.favorite_outline else R.drawable.heart)
                } }

        }


        // The toast shows only when the sheet's switch was turned on. The label passed back is the
        // chosen option text, or "1min" if none was picked.
        binding.timerButton.setOnClickListener {
            showTimerDialog(getActivity()) { isSet: Boolean, itS: String ->
                if (isSet) {
                    CommonUtils.showToast(
                        getActivity(),
                        getString(R.string.timer_set_to) + " " + itS
                    )
                }
            }
        }

        binding.equalizerButton.setOnClickListener {
            showEqualizerDialog()
        }

        binding.speedButton.setOnClickListener { showSpeedDialog(getActivity()) }
        binding.queueButton.setOnClickListener {
            val intent = Intent(getActivity(), QueueActivity::class.java)
            startActivity(intent)
        }

        // finish is called first, then a fresh HomeActivity is started.
        binding.backButton.setOnClickListener {
            finish()
            val intent = Intent(getActivity(), HomeActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Any failure here, including a missing share target, is swallowed without a message.
     */
    private fun shareAudioFile(activity: AppCompatActivity, uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            // NEW_TASK is set on the share intent; the receiving app's existing task is kept.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "audio/*"
            try {
                val chooser = Intent.createChooser(intent, activity.getString(R.string.share_via))
                // Read and write access to the URI is granted up front to every package that
                // resolves the chooser intent.
                val resInfoList = activity.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    activity.grantUriPermission(
                        resolveInfo.activityInfo.packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                activity.startActivity(chooser)
            } catch (e: Exception) {
                // If the grant loop throws, the plain chooser is started without those grants, but
                // only when some activity resolves the share intent.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)))
                }
            }
        } catch (e: Exception) {
        }
    }

    fun showEqualizerDialog() {
        // This sheet is built and given its layout but never shown. In the unsupported case it is
        // only dismissed.
        bottomSheetDialog = BottomSheetDialog(getActivity(), R.style.Theme_NoWiredStrapInNavigationBar)
        val dialogOptionBinding = layoutInflater.inflate(R.layout.bottom_sheet_equalizer_dialog, null, false) as ConstraintLayout
        bottomSheetDialog.setContentView(dialogOptionBinding)
        bottomSheetDialog.window?.let { WindowHelper.setWindowBackgroundColor(0, it) }

        // The session id is -1 when the app holds no music service.
        val sessionId = mAppClass.musicService?.let { it.player.audioSessionId } ?: -1

        // Check for equalizer support
        val effects = AudioEffect.queryEffects()
        // A null list from queryEffects counts as no equalizer.
        val hasEqualizerControl = effects?.any { it.type == AudioEffect.EFFECT_TYPE_EQUALIZER } ?: false

        if (hasEqualizerControl) {
            try {
                // The fragment gets the player's session under "audio_session_id". Any exception
                // while showing it is ignored.
                val bundle = Bundle().apply { putInt("audio_session_id", sessionId) }
                val equalizerFragment = EqualizerFragment().apply { arguments = bundle }
                equalizerFragment.show(supportFragmentManager, "Equalizer")
            } catch (e: Exception) {
            }
        } else {
            CommonUtils.showToast(getActivity(), "Device not supported for Equalizer.")
            bottomSheetDialog.dismiss()
        }

    }



    /**
     * Each call builds a new sheet but reuses the one bindingTimerDialogue view. The listener gets
     * whether the timer was switched on and the label of the chosen time.
     */
    private fun showTimerDialog(
        activity: AppCompatActivity,
        listener: (Boolean, String) -> Unit
    ) {
        timerDialog= BottomSheetDialog(activity)
        var sleepTimerAdapter: SleepTimerAdapter? = null
        if (!::bindingTimerDialogue.isInitialized) {
            bindingTimerDialogue = SleepTimerOptionsBinding.inflate(layoutInflater)
        }
        // A view may have only one parent, so the reused root is detached from the previous sheet.
        // Without this, setContentView throws IllegalStateException on the second opening.
        if (bindingTimerDialogue.root.parent != null) {
            (bindingTimerDialogue.root.parent as ViewGroup).removeAllViews()
        }
        timerDialog?.setContentView(bindingTimerDialogue.root)
        if (timerDialog != null) {
            // Defaults used when the switch is turned on before any option is picked: 1 minute,
            // labelled "1min".
            var sTime = 1L
            var selectedTime = "1min"
            val dialogOptionBinding = bindingTimerDialogue
            // This local copy only decides which view to show. The switch handler reads and writes
            // the field through this.sleepTimer.
            val sleepTimer = sleepTimer
            val sleepTime = dialogOptionBinding.sleepTimerValue
            val rv = dialogOptionBinding.modalList

            // The option list shows only when no timer runs and the stored
            // "latestSleepTimerOptionValue" is 0. Otherwise the remaining-time text shows instead.
            if (sleepTimer == null && prefs.preferences.getLong("latestSleepTimerOptionValue", 0L) == 0L) {
                sleepTime.visibility = View.GONE
                val adapter = SleepTimerAdapter(activity)
                sleepTimerAdapter = adapter
                adapter.listener = object : SleepTimerAdapter.SleepOptionListener { override fun onSleepOptionSelected() {
                    // The selected option's value is taken as minutes, matching the sTime * 60 *
                    // 1000 conversion below.
                    val time = adapter.sleepOptionValues[adapter.selectedIndex].toLong()
                    val label = adapter.sleepOptionLabels[adapter.selectedIndex]
                    sTime = time
                    selectedTime = label
                    sleepTimerAdapter?.notifyDataSetChanged()
                } }
                rv.setHasFixedSize(true)
                rv.layoutManager = LinearLayoutManager(activity)
                rv.adapter = sleepTimerAdapter
                rv.visibility = View.VISIBLE
            } else {
                // INVISIBLE, unlike GONE, keeps the list's space in the layout.
                rv.visibility = View.INVISIBLE
                sleepTime.text = getString(R.string.timer_remaining_time)
                sleepTime.visibility = View.VISIBLE
            }


            val switchTimer=dialogOptionBinding.switchTimer
            switchTimer.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    this.sleepTimer?.cancel()
                    // Any running timer is cancelled first, so only one countdown can close the
                    // screen. A 15-minute choice gives 900000 ms, ticking every 1000 ms.
                    timerRemainingMillis = sTime * 60 * 1000
                    this.sleepTimer = object : CountDownTimer(timerRemainingMillis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            timerRemainingMillis = millisUntilFinished
                        }

                        override fun onFinish() {
                            // When the countdown ends, playback pauses and this screen closes.
                            musicController.pause()
                            finish()
                        }
                    }.start()
                } else {
                    // Turning the switch off cancels and forgets the timer. timerRemainingMillis
                    // keeps its last value.
                    this.sleepTimer?.cancel()
                    this.sleepTimer = null
                }
                // The caller is told and the sheet closes on every switch change, on or off.
                listener(isChecked, selectedTime)
                timerDialog?.dismiss()
            }

            if (timerDialog!= null) {
                timerDialog?.let { CommonUtils.showDialogSafely(activity, it) }
            }
        }
    }

    private fun showSpeedDialog(activity: AppCompatActivity) {
        // Cleared on entry, so an Apply left from a previous sheet can't keep an unconfirmed
        // speed.
        pendingDismiss = false
        val dialogOptionBinding= VideoSpeedDialogBinding.inflate(layoutInflater)
        val speedDialog = BottomSheetDialog(activity).apply {
            setContentView(dialogOptionBinding.root)
        }

        val firstBtn = dialogOptionBinding.firstBtn
        val secondBtn = dialogOptionBinding.secondBtn
        val thirdBtn = dialogOptionBinding.thirdBtn
        val fourthBtn = dialogOptionBinding.fourthBtn
        val fifthBtn = dialogOptionBinding.fifthBtn
        val sixthBtn = dialogOptionBinding.sixthBtn
        val seventhBtn = dialogOptionBinding.seventhBtn
        val eightBtn = dialogOptionBinding.eightBtn

        // The speed on entry is saved first, so it can be restored when the sheet closes without
        // Apply.
        previousSpeed=playbackSpeed
        updateSpeedSlider(dialogOptionBinding, playbackSpeed)
        selectSpeedButton(dialogOptionBinding, playbackSpeed)

        val applyButton = dialogOptionBinding.applyButton
        val cancelButton = dialogOptionBinding.cancelButton
        val resetButton = dialogOptionBinding.resetButton

        // Each button applies its speed at once as a preview, then moves the highlight and slider
        // to match.
        val onSpeedSelected: (Float) -> Unit = { speed ->
            applySpeed(speed, keepPitch = preservePitch)
            selectSpeedButton(dialogOptionBinding, speed)
            updateSpeedSlider(dialogOptionBinding, speed)
        }

        firstBtn.setOnClickListener { onSpeedSelected(0.25f) }
        secondBtn.setOnClickListener { onSpeedSelected(0.5f) }
        thirdBtn.setOnClickListener { onSpeedSelected(1f) }
        fourthBtn.setOnClickListener { onSpeedSelected(1.25f) }
        fifthBtn.setOnClickListener { onSpeedSelected(1.5f) }
        sixthBtn.setOnClickListener { onSpeedSelected(2f) }
        seventhBtn.setOnClickListener { onSpeedSelected(3f) }
        eightBtn.setOnClickListener { onSpeedSelected(4f) }

        // Reset goes to 1x through applySpeed's defaults, which also set preservePitch to false.
        resetButton.setOnClickListener {
            applySpeed(reset = true)
            selectSpeedButton(dialogOptionBinding, playbackSpeed)
            updateSpeedSlider(dialogOptionBinding, playbackSpeed)
        }

        applyButton.setOnClickListener {
            pendingDismiss = true
            speedDialog.dismiss()
        }

        // Cancel, a swipe or a tap outside all reach the dismiss listener with pendingDismiss
        // false, which restores previousSpeed.
        cancelButton.setOnClickListener {
            speedDialog.dismiss()
        }

        speedDialog.setOnDismissListener {
            if (!pendingDismiss) {
                applySpeed(previousSpeed, keepPitch = preservePitch)
            }
            // Cleared after each dismissal, so the next dismissal reverts unless Apply is pressed
            // again.
            pendingDismiss = false
        }
        speedDialog.show()
    }


    /**
     * The fields are updated even when no controller is connected. In that case no speed reaches
     * the player. preservePitch is stored but is not passed to the player here.
     */
    fun applySpeed(speed: Float = 1f, reset: Boolean = false, keepPitch: Boolean = false) {
        playbackSpeed = if (!reset) speed else 1f
        preservePitch = keepPitch
        val service = musicController.controller
        service?.setPlaybackSpeed(playbackSpeed)
    }

    /**
     * Every flag defaults to false, so naming one flag selects that button and draws the other
     * seven as unselected.
     */
    fun highlightSpeedButton(
        binding: VideoSpeedDialogBinding,
        firstSelected: Boolean = false,
        secondSelected: Boolean = false,
        thirdSelected: Boolean = false,
        fourthSelected: Boolean = false,
        fifthSelected: Boolean = false,
        sixthSelected: Boolean = false,
        seventhSelected: Boolean = false,
        eightSelected: Boolean = false
    ) {
        if (!firstSelected) {
            binding.firstBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        } else {
            binding.firstBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        }
        if (!secondSelected) {
            binding.secondBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        } else {
            binding.secondBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        }
        if (!thirdSelected) {
            binding.thirdBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        } else {
            binding.thirdBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        }
        if (!fourthSelected) {
            binding.fourthBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        } else {
            binding.fourthBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        }
        if (!fifthSelected) {
            binding.fifthBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        } else {
            binding.fifthBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        }
        if (!sixthSelected) {
            binding.sixthBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        } else {
            binding.sixthBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        }
        if (!seventhSelected) {
            binding.seventhBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        } else {
            binding.seventhBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        }
        if (!eightSelected) {
            binding.eightBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        } else {
            binding.eightBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        }
    }

    /**
     * Matching uses exact float values. A speed outside these eight, for example 0.75, leaves
     * every button's background as it was.
     */
    fun selectSpeedButton(binding: VideoSpeedDialogBinding, speed: Float) {
        when (speed) {
            0.25f -> highlightSpeedButton(binding, firstSelected =true )
            0.5f -> highlightSpeedButton(binding, secondSelected=true)
            1f -> highlightSpeedButton(binding, thirdSelected=true)
            1.25f -> highlightSpeedButton(binding, fourthSelected=true)
            1.5f -> highlightSpeedButton(binding, fifthSelected=true)
            2f -> highlightSpeedButton(binding, sixthSelected=true)
            3f -> highlightSpeedButton(binding, seventhSelected=true)
            4f -> highlightSpeedButton(binding, eightSelected=true)
        }
    }

    fun updateSpeedSlider(speedDialogBinding: VideoSpeedDialogBinding, currentSpeed: Float) {
        val seekBar = speedDialogBinding.speedSeekBar
        val videoSpeedText= speedDialogBinding.videoSpeedText
        // Maps 0.25 to 4.0 onto 0 to 100 and truncates. Speed 1 gives (0.75 / 3.75) * 100 = 20,
        // speed 2 gives 46, and speed 4 gives 100.
        val progress = (((currentSpeed - 0.25) / (4.0 - 0.25)) * 100).toInt()
        seekBar.progress = progress
        // String.format uses the default locale, so the decimal separator may be a comma.
        videoSpeedText.text = String.format("%.2f", currentSpeed)
    }

    /** Back leaves the player. */
    override fun onMediaChanged() {
        // Any media change the base class reports closes the player.
        finish()
    }

    /** Logs the button's event, then shares the song now playing. */
    fun shareCurrentAudio(tag: String) {
        // The event is logged before the song check, so it is recorded even when nothing is
        // playing and no share happens.
        AnalyticsHelper.logEventWithToast(getActivity(), tag)
        val song = musicController.currentSong() ?: return
        shareAudioFile(getActivity(), Uri.parse(song.contentURI))
    }

    /** Skips to the next song; the event is logged only when the skip went through. */
    fun playNextAudio(tag: String, withToast: Boolean) {
        try {
            musicController.skipNext()
            if (withToast) AnalyticsHelper.logEventWithToast(getActivity(), tag) else AnalyticsHelper.logEvent(getActivity(), tag)
        } catch (e: Exception) {
            // A failed skip is only logged. The screen state stays as it was.
            Log.d("musicException", "skip next -> " + e.message)
        }
    }

    /** Goes back to the previous song; the event is logged only when the skip went through. */
    fun playPreviousAudio(tag: String, withToast: Boolean) {
        try {
            musicController.skipToPrevious()
            if (withToast) AnalyticsHelper.logEventWithToast(getActivity(), tag) else AnalyticsHelper.logEvent(getActivity(), tag)
        } catch (e: Exception) {
            Log.d("musicException", "skip previous -> " + e.message)
        }
    }

    /** Switches between repeating the current song and no repeat; the icon follows the mode. */
    fun toggleRepeatMode() {
        // Without a controller nothing changes, including the icon. Any mode other than
        // REPEAT_MODE_ONE, including REPEAT_MODE_ALL, switches to REPEAT_MODE_ONE.
        val player = musicController.controller ?: return
        if (player.repeatMode == Player.REPEAT_MODE_ONE) {
            player.repeatMode = Player.REPEAT_MODE_OFF
            binding.repeatButton.setImageResource(R.drawable.ic_repeat_off)
        } else {
            player.repeatMode = Player.REPEAT_MODE_ONE
            binding.repeatButton.setImageResource(R.drawable.ic_repeat_all)
        }
    }

    companion object {
        // The static the merged click-listener cases read (and ignore) before acting on this screen.
        const val INITIAL_INDEX = 0

        /**
         * The static forms of applySpeed and highlightSpeedButton the speed-sheet listeners call:
         * the activity, the arguments, then a mask whose bit i, when set, gives argument i its
         * default value instead (the default-argument convention those callers were written to).
         */
        @JvmStatic
        fun applySpeed(activity: MusicPlayerActivity, speed: Float, reset: Boolean, keepPitch: Boolean, mask: Int) =
            activity.applySpeed(
                if (mask and 1 != 0) 1f else speed,
                if (mask and 2 != 0) false else reset,
                if (mask and 4 != 0) false else keepPitch
            )

        /**
         * Java callers reach this under the name applySpeed$default. It forwards unchanged to the
         * mask-taking applySpeed above.
         */
        @JvmStatic
        @JvmName("applySpeed\$default")
        fun applySpeedWithDefaults(activity: MusicPlayerActivity, speed: Float, reset: Boolean, keepPitch: Boolean, mask: Int) =
            applySpeed(activity, speed, reset, keepPitch, mask)

        /**
         * Bit 0 belongs to binding, so the flags use bits 1 to 8. With mask 2 a true first arrives
         * false, and with mask 0 every flag passes through as given.
         */
        @JvmStatic
        fun highlightSpeedButton(
            activity: MusicPlayerActivity, binding: VideoSpeedDialogBinding, first: Boolean, second: Boolean,
            third: Boolean, fourth: Boolean, fifth: Boolean, sixth: Boolean, seventh: Boolean, eighth: Boolean, mask: Int
        ) {
            // Every flag defaults to false, so a masked flag is simply off.
            fun flag(value: Boolean, bit: Int) = if (mask and (1 shl bit) != 0) false else value
            activity.highlightSpeedButton(
                binding, flag(first, 1), flag(second, 2), flag(third, 3), flag(fourth, 4),
                flag(fifth, 5), flag(sixth, 6), flag(seventh, 7), flag(eighth, 8)
            )
        }

        /**
         * Exported as highlightSpeedButton$default and forwards unchanged to the mask-taking form
         * above.
         */
        @JvmStatic
        @JvmName("highlightSpeedButton\$default")
        fun highlightSpeedButtonWithDefaults(
            activity: MusicPlayerActivity, binding: VideoSpeedDialogBinding, first: Boolean, second: Boolean,
            third: Boolean, fourth: Boolean, fifth: Boolean, sixth: Boolean, seventh: Boolean, eighth: Boolean, mask: Int
        ) = highlightSpeedButton(activity, binding, first, second, third, fourth, fifth, sixth, seventh, eighth, mask)
    }
    // The names app.loader's SleepTimerCountDown, SpeedSeekListener and MusicPlayerClickListener
    // use for this screen's timer and speed-dialog state.
    var remainingTime: Long
        get() = timerRemainingMillis
        set(value) { timerRemainingMillis = value }

    /**
     * Read-only view of timerDialog. It is null until the timer sheet is first opened.
     */
    val sleepTimerDialog: BottomSheetDialog? get() = timerDialog

    /** When set, the next speed-slider change is skipped once (SpeedSeekListener). */
    var ignoreProgressChange = false

    /** The speed dialog's "apply to all" check box, as MusicPlayerClickListener records it. */
    var isOptionChecked = false

    /**
     * Asks the connection on every read, so two reads can return different songs.
     */
    val currentTrack get() = musicController.currentSong()

    /**
     * Keeps the stored pitch setting, unlike the Reset button, which sets it to false.
     */
    fun applyPlaybackSpeed(speed: Float) = applySpeed(speed, keepPitch = preservePitch)

    /**
     * Highlights the button for the speed stored in playbackSpeed, not for the slider's position.
     */
    fun refreshSpeedDialog(binding: VideoSpeedDialogBinding) = selectSpeedButton(binding, playbackSpeed)

    /** The connection to the music service, which the seek buttons' listener moves the song through. */
    fun getPlayer(): MusicServiceConnection = musicController
    /** The favourite view model, for the Java click handlers. */
    fun favouriteModel(): FavouriteViewModel = favouriteViewModel
}
