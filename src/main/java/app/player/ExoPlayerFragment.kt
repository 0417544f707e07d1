/*
 * Shows one video in a shared ExoPlayer that lives in CommonUtils.loader, a PlayerHolder, so the
 * engine outlives this fragment, and sends most button clicks to the host activity through
 * VideoNextPrevListener. onViewCreated reads the arguments, makes sure a holder exists, creates
 * the engine only if none exists, and wires the buttons. onResume swaps in this fragment's
 * MediaItem when needed, reapplies currentSpeed, attaches the view and starts playback. onPause
 * and onStop only detach the view, and the first onPause after a PiP click is skipped. The
 * remaining public methods (speed dialog, controller visibility, equalizer) are called from
 * outside, and Factory.newInstance builds the argument bundle and sets the static PiP gate.
 */
package app.player

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.audiofx.AudioEffect
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.common.collect.ImmutableList
import com.lanrinor.media.player.R

import app.switcher.CommonUtils
import app.switcher.ViewUtils
import app.ui.binding.PlayerBinding
import app.ui.binding.VideoSpeedDialogBinding
import equalizer.EqualizerFragment2
import listener.VideoNextPrevListener
import app.playback.PlayerEventListener
import app.playback.PlayerHolder
import app.media.compat.WindowHelper

class ExoPlayerFragment : BasePlayerFragment() {

    /**
     * Never assigned here, yet onCreateView returns its root and releasePlayer and onResume read
     * it, so it must be set before the view is created.
     */
    lateinit var binding: PlayerBinding
    private lateinit var videoTitle: TextView
    lateinit var playPauseBtn: ShapeableImageView
    private lateinit var fullScreenBtn: ShapeableImageView
    private lateinit var videoSpeed: TextView
    lateinit var ivVoiceOn: ImageView
    lateinit var voiceOnLabel: TextView
    private lateinit var mediaItem: MediaItem
    private var videoUri = ""
    lateinit var videoNextPrevListener: VideoNextPrevListener
    private var defaultSpeed = 1f
    /**
     * Written only by changeSpeed; nothing in this class reads it back.
     */
    @JvmField var speedLocked = false
    @JvmField var isControllerLocked = false
    /**
     * Kept here as well as on the engine because onResume pushes it to the engine again each time
     * the view is reattached.
     */
    @JvmField var currentSpeed = 1f
    /**
     * Set by the PiP click so the onPause caused by entering picture-in-picture keeps the video
     * attached; onPause clears it, so only one pause is skipped.
     */
    private var skipNextResume = false
    @JvmField var wasPaused = false
    /**
     * Read only once, in onViewCreated, to choose the repeat icon; later changes do not update the
     * icon.
     */
    @JvmField var repeatAll = false
    @JvmField val playBtnTag = "main_video_play_btn"
    @JvmField val pauseBtnTag = "main_video_pause_btn"
    private val rotateBtnTag = "Screen_rotate_btn"
    private val forwardBtnTag = "main_video_forward_btn"
    @JvmField val backwardBtnTag = "main_video_backward_btn"
    @JvmField val shareBtnTag = "main_video_share_btn"

    companion object {
        /**
         * Static, so it is shared by every instance; it gates the PiP button and only
         * Factory.newInstance writes it in this class.
         */
        @JvmField var isTrackingEnabled: Boolean = false
    }

    /**
     * setToDefault wins over speed, so changeSpeed(2f, setToDefault = true) stores and applies 1f.
     * With no holder or engine only the fields change, and the value reaches the engine at the
     * next onResume.
     */
    fun changeSpeed(speed: Float = 1f, setToDefault: Boolean = false, locked: Boolean = false) {
        Log.d(
            "exoplayerFragmentLOG",
            "changeSpeed function is called - setToDefault FLAG -> $setToDefault"
        )
        currentSpeed = if (setToDefault) 1f else speed
        speedLocked = locked
        CommonUtils.loader?.engine?.setPlaybackSpeed(currentSpeed)
    }

    /**
     * Every one of the eight buttons is set on each call: a button gets the selected background
     * when its flag is true and the plain one otherwise. Since all flags default to false, passing
     * one flag highlights exactly that button and resets the other seven, and passing none clears
     * them all.
     */
    fun highlightSpeedButton(
        speedDialogBinding: VideoSpeedDialogBinding,
        speed_0_25: Boolean = false,
        speed_0_50: Boolean = false,
        speed_1_0: Boolean = false,
        speed_1_25: Boolean = false,
        speed_1_50: Boolean = false,
        speed_2_0: Boolean = false,
        speed_3_0: Boolean = false,
        speed_4_0: Boolean = false,
    ) {

        if (speed_0_25) {
            speedDialogBinding.firstBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        } else {
            speedDialogBinding.firstBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        }

        if (speed_0_50) {
            speedDialogBinding.secondBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        } else {
            speedDialogBinding.secondBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        }

        if (speed_1_0) {
            speedDialogBinding.thirdBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        } else {
            speedDialogBinding.thirdBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        }

        if (speed_1_25) {
            speedDialogBinding.fourthBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        } else {
            speedDialogBinding.fourthBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        }

        if (speed_1_50) {
            speedDialogBinding.fifthBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        } else {
            speedDialogBinding.fifthBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        }

        if (speed_2_0) {
            speedDialogBinding.sixthBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        } else {
            speedDialogBinding.sixthBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        }

        if (speed_3_0) {
            speedDialogBinding.seventhBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        } else {
            speedDialogBinding.seventhBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        }

        if (speed_4_0) {
            speedDialogBinding.eightBtn.setBackgroundResource(R.drawable.speed_btn_selected_bg)
        } else {
            speedDialogBinding.eightBtn.setBackgroundResource(R.drawable.speed_btn_bg)
        }
    }

    /**
     * Shows a smaller set than showController: the voice, equalizer and share views are left as
     * they are, but the lock button is made visible.
     */
    fun showMainControls(videoControlsView: View) {
        videoControlsView.findViewById<ShapeableImageView>(R.id.backBtn).visibility = View.VISIBLE
        videoControlsView.findViewById<TextView>(R.id.videoTitleInPlayer).visibility = View.VISIBLE
        videoControlsView.findViewById<ShapeableImageView>(R.id.playPauseBtn).visibility = View.VISIBLE
        videoControlsView.findViewById<DefaultTimeBar>(R.id.exo_progress).visibility = View.VISIBLE
        videoControlsView.findViewById<ConstraintLayout>(R.id.bottomController).visibility =
            View.VISIBLE
        videoControlsView.findViewById<TextView>(R.id.exo_duration).visibility = View.VISIBLE
        videoControlsView.findViewById<TextView>(R.id.exo_position).visibility = View.VISIBLE
        videoControlsView.findViewById<ShapeableImageView>(R.id.lockButton).visibility = View.VISIBLE
    }

    /**
     * Hides the voice and equalizer views as well; the share layout and its label are hidden only
     * when comingFromPipMode is true, so they stay visible otherwise.
     */
    fun hideControls(videoControlsView: View, comingFromPipMode: Boolean) {
        if (comingFromPipMode) {
            Log.d("exoplayerFragmentLOG", "hideController function called in PiP MODE CLICK")
        } else {
            Log.d("exoplayerFragmentLOG", "\n\t** hideController function is called")
        }
        videoControlsView.findViewById<ShapeableImageView>(R.id.backBtn).visibility = View.GONE
        videoControlsView.findViewById<TextView>(R.id.videoTitleInPlayer).visibility = View.GONE
        videoControlsView.findViewById<ShapeableImageView>(R.id.playPauseBtn).visibility = View.GONE
        videoControlsView.findViewById<DefaultTimeBar>(R.id.exo_progress).visibility = View.GONE
        videoControlsView.findViewById<ConstraintLayout>(R.id.bottomController).visibility =
            View.GONE
        videoControlsView.findViewById<TextView>(R.id.exo_duration).visibility = View.GONE
        videoControlsView.findViewById<TextView>(R.id.exo_position).visibility = View.GONE
        videoControlsView.findViewById<AppCompatImageView>(R.id.ivVoiceOn).visibility = View.GONE
        videoControlsView.findViewById<TextView>(R.id.tvVoiceOn).visibility = View.GONE
        videoControlsView.findViewById<AppCompatImageView>(R.id.ivEqualizer).visibility = View.GONE
        videoControlsView.findViewById<TextView>(R.id.tvEqualizer).visibility = View.GONE

        if (comingFromPipMode) {
            videoControlsView.findViewById<ConstraintLayout>(R.id.shareLayout).visibility = View.GONE
            videoControlsView.findViewById<TextView>(R.id.shareBtnText).visibility = View.GONE
        }
    }

    /**
     * equalizer
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * The audio session id falls back to -1 when there is no holder or engine, and that value is
     * still passed to the equalizer fragment.
     */
    fun showEqualizerDialog() {
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.Theme_NoWiredStrapInNavigationBar)
        val equalizerView = layoutInflater.inflate(R.layout.bottom_sheet_equalizer_dialog, null, false)
        bottomSheetDialog.setContentView(equalizerView)
        bottomSheetDialog.window?.let { window ->
            WindowHelper.setWindowBackgroundColor(0, window)
        }

        // audio session id from player
        val audioSessionId = CommonUtils.loader?.engine?.audioSessionId ?: -1

        // Check if device supports equalizer
        val isEqualizerSupported =
            AudioEffect.queryEffects()?.any { it.type == AudioEffect.EFFECT_TYPE_EQUALIZER }

        // queryEffects can give null, which makes the flag null, and null fails this check just
        // like false. Any exception while showing the equalizer fragment is ignored.
        if (isEqualizerSupported == true) {
            try {
                val bundle = Bundle()
                bundle.putInt("audio_session_id", audioSessionId)
                EqualizerFragment2().apply {
                    arguments = bundle
                    show(this@ExoPlayerFragment.requireActivity().supportFragmentManager, "Equalizer Video")
                }
            } catch (_: Exception) {}
        } else {
            CommonUtils.showToast(requireActivity(), "Device not supported for Equalizer.")
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Reads the title and URI from the arguments; a missing key leaves the current title and
     * videoUri unchanged. mediaItem is always built here so that onResume, which reads it, has a
     * value.
     */
    private fun setupMedia() {
        playPauseBtn.setImageResource(R.drawable.round_pause)
        arguments?.let {
            val videoName: String? = it.getString("filename")
            videoName?.let {
                videoTitle.text = videoName
            }

            val videoPath: String? = it.getString("videoURI")
            videoPath?.let {
                videoUri = videoPath
            }
        }

        mediaItem = MediaItem.fromUri(videoUri)
    }

    /**
     * Does nothing without a holder, and reuses an existing engine, so a new fragment instance
     * picks up the same player. A new engine is prepared with playWhenReady false, so it does not
     * start until resumePlayback calls play.
     */
    fun initPlayer() {
        CommonUtils.loader?.let {
            val activity = requireActivity()
            try {
                if (it.engine == null) {
                    val player = ExoPlayer.Builder(activity).build()
                    // The engine is stored before it is configured, so the catch blocks must set
                    // it back to null when any later step throws. That includes OutOfMemoryError,
                    // and it turns every later `engine?.` call into a no-op.
                    it.engine = player
                    player.setVideoScalingMode(1)
                    player.addListener(PlayerEventListener(it))
                    player.setPlayWhenReady(false)
                    player.prepare()
                }
            } catch (e: Exception) {
                it.engine = null
            } catch (e: OutOfMemoryError) {
                it.engine = null
            }
        }
    }

    /**
     * Pauses and detaches the engine from the view but keeps it in the holder, so onResume can
     * attach it again. When binding was never set, reading it throws and the method returns early.
     */
    private fun releasePlayer() {
        val playerView = try {
            binding.playerView
        } catch (e: Exception) {
            return
        }
        try {
            playerView.videoSurfaceView?.let {
                // Paired with the GLSurfaceView onResume call in onResume.
                if (it is GLSurfaceView) it.onPause()
            }
            playerView.player?.pause()
            playerView.player = null
        } catch (_: Exception) {}
    }

    /**
     * Skips the detach exactly once after a PiP click, and resets the flag so that later pauses
     * detach as usual.
     */
    override fun onPause() {
        super.onPause()

        if (!skipNextResume) {
            releasePlayer()
        } else {
            skipNextResume = false
        }
    }

    /**
     * The host is told whether the engine is playing, not whether PiP is on: a null or non-playing
     * engine reports false, and isInPictureInPictureMode is only logged.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {

        val isPlaying = CommonUtils.loader?.engine?.isPlaying

        Log.d(
            "exoplayerFragmentLOG",
            "isInPictureInPictureMode STATUS_IN_FRAGMENT -> $isInPictureInPictureMode"
        )

        if (isPlaying == true) {
            Log.d(
                "exoplayerFragmentLOG",
                "\n\t--> ExoPlayerFragment onPictureInPictureModeChanged -> $isPlaying"
            )
            videoNextPrevListener.onPipStateChanged(isPlaying)
        } else {
            Log.d(
                "exoplayerFragmentLOG",
                "\n\t--> ExoPlayerFragment onPictureInPictureModeChanged -> $isPlaying"
            )
            videoNextPrevListener.onPipStateChanged(false)
        }
    }

    /**
     * Sets the pause icon and starts the engine only when it is not already playing, and sets the
     * volume to full after play. With a null engine only the icon changes.
     */
    fun resumePlayback() {
        CommonUtils.loader?.let { holder ->
            if (holder.engine?.isPlaying != true) {
                playPauseBtn.setImageResource(R.drawable.round_pause)
                val engine = holder.engine
                if (engine != null) {
                    if (!engine.isPlaying) {
                        engine.play()
                        engine.volume = 1f
                    }
                }
            }
        }
    }

    /**
     * Detaches every time, whether or not skipNextResume was set, so a stop that follows entry
     * into PiP still detaches the view.
     */
    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    /**
     * Each step inside the outer try runs only if the earlier ones did not throw. resumePlayback
     * is outside it, so playback is attempted even after a failure.
     */
    override fun onResume() {
        super.onResume()
        try {
            Log.d("exoplayerFragmentLOG", "\n\t** The EXOPLAYER FRAGMENT ON_RESUME IS CALLED")
            CommonUtils.loader?.let {
                val item = mediaItem
                try {
                    // Replaces the whole playlist with the single item built from the videoURI
                    // argument when the engine is not already on that item.
                    if (it.engine?.currentMediaItem != item) {
                        // A failure here sets the engine to null, so the speed call, view
                        // attachment and playback that follow act on no engine.
                        it.engine?.setMediaItems(ImmutableList.of(item))
                    }
                } catch (e: Exception) {
                    it.engine = null
                } catch (e: OutOfMemoryError) {
                    it.engine = null
                }
            }
            Log.d("exoplayerFragmentLOG", "\n\t** --> THE SPEED VALUE IN ON_RESUME --> $currentSpeed")
            CommonUtils.loader?.engine?.setPlaybackSpeed(currentSpeed)
            // Attaches whatever the holder has now, which is null when the engine was never built
            // or was cleared above.
            binding.playerView.player = CommonUtils.loader?.engine
            val surfaceView = binding.playerView.videoSurfaceView
            if (surfaceView is GLSurfaceView) {
                surfaceView.onResume()
            }
        } catch (_: Exception) {}

        resumePlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Stored statically so showActiveController can reach this view later, even from outside
        // this instance.
        CommonUtils.currentView = view
        // Throws a ClassCastException outside the try below when the host activity does not
        // implement VideoNextPrevListener.
        videoNextPrevListener = requireActivity() as VideoNextPrevListener

        videoTitle = view.findViewById(R.id.videoTitleInPlayer)
        playPauseBtn = view.findViewById(R.id.playPauseBtn)
        fullScreenBtn = view.findViewById(R.id.fullScreenBtn)
        videoSpeed = view.findViewById(R.id.videoSpeed)
        ivVoiceOn = view.findViewById(R.id.ivVoiceOn)
        voiceOnLabel = view.findViewById(R.id.tvVoiceOn)
        view.findViewById<ImageView>(R.id.ivEqualizer).setOnClickListener {
            showEqualizerDialog()
        }

        // Order matters: setupMedia builds mediaItem, then the holder is created if missing so
        // that initPlayer has one to fill. An exception anywhere inside skips the remaining steps,
        // including the click listeners.
        try {
            setupMedia()

            if (CommonUtils.loader == null) {
                CommonUtils.loader = PlayerHolder()
            }
            initPlayer()

            if (repeatAll) {
                view.findViewById<ShapeableImageView>(R.id.repeatBtn).setImageResource(R.drawable.ic_repeat_all)
            } else {
                view.findViewById<ShapeableImageView>(R.id.repeatBtn).setImageResource(R.drawable.ic_repeat_off)
            }

            setupClickListeners(view)
        } catch (_: Exception) {}
    }

    /**
     * Most buttons only forward to the host listener; the orientation, PiP and fullscreen buttons
     * are handled here.
     */
    private fun setupClickListeners(view: View) {
        view.findViewById<ShapeableImageView>(R.id.orientationBtn)
            .setOnClickListener {
                val activity = requireActivity()
                // Flips between the two orientations; any other orientation value leaves the
                // request unchanged.
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }

        view.findViewById<ShapeableImageView>(R.id.portraitBtn)
            .setOnClickListener {
                val activity = requireActivity()
                // Requests portrait in both branches; when not in landscape, the request is first
                // set to unspecified.
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

        view.findViewById<ShapeableImageView>(R.id.ic_next)
            .setOnClickListener {
                videoNextPrevListener.playNextVideo()
            }

        view.findViewById<ShapeableImageView>(R.id.shareBtn)
            .setOnClickListener {
                videoNextPrevListener.showShareOption(0)
            }

        // The shake runs once, when the listeners are set up, not on each click.
        val shakeAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.shake)
        view.findViewById<ConstraintLayout>(R.id.shareLayout)
            .startAnimation(shakeAnimation)

        view.findViewById<ShapeableImageView>(R.id.ic_previous)
            .setOnClickListener {
                videoNextPrevListener.playPreviousVideo()
            }

        view.findViewById<ShapeableImageView>(R.id.backBtn)
            .setOnClickListener {
                videoNextPrevListener.handlePlayerBack(0)
            }

        view.findViewById<ShapeableImageView>(R.id.repeatBtn)
            .setOnClickListener {
                videoNextPrevListener.handleRepeatClick(view)
            }

        view.findViewById<ShapeableImageView>(R.id.lockButton)
            .setOnClickListener {
                videoNextPrevListener.handleLockBtnClick(view)
            }

        //PiP
        val pipButton = view.findViewById<ShapeableImageView>(R.id.pipBtn)
        // The button is shown from API 26 (O) upward, but the click also requires
        // isTrackingEnabled, so a visible button can still show the toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ViewUtils.show(pipButton)
        } else {
            ViewUtils.hide(pipButton)
        }

        pipButton.setOnClickListener {
            val activity = requireActivity()
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && isTrackingEnabled) {
                try {
                    // Set before entering PiP so the onPause that follows keeps the view attached.
                    skipNextResume = true
                    videoNextPrevListener.hideControllerForPipMode()
                    activity.enterPictureInPictureMode()
                } catch (_: Exception) {}
            } else {
                skipNextResume = false
                Toast.makeText(requireActivity(), "Device version not supported for PiP.", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        ivVoiceOn.setOnClickListener {
            videoNextPrevListener.handleVolumeAndEqualizer(isEqualizerPressed = false)
        }

        playPauseBtn.setOnClickListener {
            videoNextPrevListener.handlePlayButton()
        }

        // Decides from the requested orientation, not the current configuration: when landscape
        // was requested it exits fullscreen, otherwise it enters it. Without an engine nothing
        // happens.
        fullScreenBtn.setOnClickListener {
            CommonUtils.loader?.engine?.let { engine ->
                val activity = requireActivity()
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setFullScreen(engine, fullscreen = false)
                } else {
                    setFullScreen(engine, fullscreen = true)
                }
            }
        }

        videoSpeed.setOnClickListener {
            videoNextPrevListener.showSpeedOption(view)
        }
    }

    /**
     * Fullscreen pairs fill resize with cropped scaling and a landscape request; leaving
     * fullscreen pairs fit resize with plain fit scaling and a portrait request.
     */
    fun setFullScreen(engine: ExoPlayer, fullscreen: Boolean) {
        if (fullscreen) {
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            engine.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

            fullScreenBtn.setImageResource(R.drawable.fullscreen_exit_icon)
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

            engine.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT

            fullScreenBtn.setImageResource(R.drawable.fullscreen_icon)
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Uses an exact Float match and the parameter hides the field of the same name. A speed such
     * as 1.75f matches no branch, so every button keeps its current background.
     */
    fun selectSpeedButton(speedDialogBinding: VideoSpeedDialogBinding, currentSpeed: Float) {
        when (currentSpeed) {
            0.25f -> highlightSpeedButton(speedDialogBinding, speed_0_25 = true)
            0.5f -> highlightSpeedButton(speedDialogBinding, speed_0_50 = true)
            1.0f -> highlightSpeedButton(speedDialogBinding, speed_1_0 = true)
            1.25f -> highlightSpeedButton(speedDialogBinding, speed_1_25 = true)
            1.5f -> highlightSpeedButton(speedDialogBinding, speed_1_50 = true)
            2.0f -> highlightSpeedButton(speedDialogBinding, speed_2_0 = true)
            3.0f -> highlightSpeedButton(speedDialogBinding, speed_3_0 = true)
            4.0f -> highlightSpeedButton(speedDialogBinding, speed_4_0 = true)
        }
    }

    /**
     * Maps 0.25..4.0 onto 0..100, truncating toward zero: 1.0f gives 0.75 / 3.75 * 100 = 20, and
     * 1.5f gives 33.33 which becomes 33. The label uses two decimals and the default locale's
     * decimal separator.
     */
    fun updateSpeedSlider(speedDialogBinding: VideoSpeedDialogBinding, speed: Float) {
        val progress = (((speed - 0.25) / (4.0 - 0.25)) * 100).toInt()
        speedDialogBinding.seekBar2.progress = progress
        speedDialogBinding.videoSpeedText.text = String.format("%.2f", speed)
    }

    /**
     * Shows more views than showMainControls does, including voice and equalizer, but leaves the
     * lock button alone; the share layout and its label are shown only when fromPipMode is true. A
     * missing view ends the method early, and the exception is logged.
     */
    fun showController(videoControlsView: View, fromPipMode: Boolean) {
        Log.d("exoplayerFragmentLOG", "\n\t** --> INSIDE showController <-- ")
        try {
            videoControlsView.findViewById<ShapeableImageView>(R.id.backBtn).visibility =
                View.VISIBLE
            videoControlsView.findViewById<TextView>(R.id.videoTitleInPlayer).visibility =
                View.VISIBLE
            videoControlsView.findViewById<ShapeableImageView>(R.id.playPauseBtn).visibility =
                View.VISIBLE
            videoControlsView.findViewById<DefaultTimeBar>(R.id.exo_progress).visibility =
                View.VISIBLE
            videoControlsView.findViewById<ConstraintLayout>(R.id.bottomController).visibility =
                View.VISIBLE
            videoControlsView.findViewById<TextView>(R.id.exo_duration).visibility = View.VISIBLE
            videoControlsView.findViewById<TextView>(R.id.exo_position).visibility = View.VISIBLE
            videoControlsView.findViewById<AppCompatImageView>(R.id.ivVoiceOn).visibility =
                View.VISIBLE
            videoControlsView.findViewById<TextView>(R.id.tvVoiceOn).visibility = View.VISIBLE
            videoControlsView.findViewById<AppCompatImageView>(R.id.ivEqualizer).visibility =
                View.VISIBLE
            videoControlsView.findViewById<TextView>(R.id.tvEqualizer).visibility = View.VISIBLE

            if (fromPipMode) {
                videoControlsView.findViewById<ConstraintLayout>(R.id.shareLayout).visibility =
                    View.VISIBLE
                videoControlsView.findViewById<TextView>(R.id.shareBtnText).visibility =
                    View.VISIBLE
            }
        } catch (e: Exception){
            Log.d("exoplayerFragmentLOG", "\n\t** Exception in showController --> ${e.message}")
        }
    }

    /**
     * Uses the view stored by the most recent onViewCreated and always passes fromPipMode true, so
     * the share views are shown as well. Nothing happens if no view was stored.
     */
    fun showActiveController() {
        Log.d("exoplayerFragmentLOG", "\n\t** showControllerToCall is called")
        try {
            CommonUtils.currentView?.let {
                Log.d("exoplayerFragmentLOG", "\n\t** > showController < is called")
                Log.d("exoplayerFragmentLOG", "\n\t** > VIEW < --> $it")
                showController(it, true)
            }
        } catch (e: Exception) {
            Log.d("exoplayerFragmentLOG", "ShowControllerToCall Exception -> ${e.message}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Does not inflate anything; binding must already hold the layout.
        return binding.root
    }

    /**
     * Builds each instance; the view is read later from these arguments by setupMedia.
     */
    object Factory {
        fun newInstance(
            position: Long?,
            filename: String?,
            videoURI: String?,
            isTrackingEnabled: Boolean?
        ): ExoPlayerFragment {
            val fragment = ExoPlayerFragment()
            // Set only when non-null, so a null keeps the previous static value, which all
            // instances share.
            isTrackingEnabled?.let { ExoPlayerFragment.isTrackingEnabled = it }
            val bundle = Bundle().apply {
                // Position is stored under "id" only when present; filename and videoURI are
                // always put, even as null, and setupMedia then treats a null as a missing value.
                if (position != null) {
                    putLong("id", position)
                }
                putString("filename", filename)
                putString("videoURI", videoURI)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
