/*
 * Plays one video full screen with ExoPlayer. onCreate inflates the layout around a required
 * PlayerView, hides the system bars, builds the player and picks its source. The source is the
 * selected video's artUri when one is set, otherwise the current video's path, otherwise a toast
 * and finish. The lifecycle methods pause, re-prepare and release the same player instance.
 * playNext and playPrevious step through playerList, using the companion's selectedIndex as the
 * shared cursor.
 */
package com.lanrinor.media.player.views.activities

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import app.ui.binding.DividedRootBinding
import com.lanrinor.media.player.R
import app.loader.PlayerActivityBase
import app.loader.PlayerStateListener
import app.loader.WindowCutoutHelper
import app.media.entity.VideoEntity
import app.switcher.VideoCache as AudioConverter
import app.player.listeners.AppPlayerClickListener as PlayerClickListener
import app.player.listeners.AppPlayerDialogClickListener as PlayerDialogClickListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import runnables.DelayedSplashRunnable
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.google.common.collect.ImmutableList

class PlayerActivity : PlayerActivityBase() {

	fun logMessage(message: String) = Log.d("exoplayerLOG", message)
	private lateinit var player: ExoPlayer
	private lateinit var backButton: ImageButton

	private lateinit var videoTitleView: TextView
	private lateinit var topController: LinearLayout
	private lateinit var delayedRunnable: DelayedSplashRunnable

	private lateinit var nextButton: ImageView
	private lateinit var previousButton: ImageView

	private lateinit var binding: DividedRootBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Cutout mode is applied only on API 28 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowCutoutHelper.enableCutoutMode(window.attributes)
		}

		// Inflated with no parent; findChildViewById fails fast with the resource name if the
		// layout has no PlayerView.
		val view = layoutInflater.inflate(R.layout.activity_player, null, false)
		val divider = ViewBindings.findChildViewById<PlayerView>(view, R.id.playerView)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.playerView))
		binding = DividedRootBinding(view as ConstraintLayout, divider, 0)

		setTheme(R.style.playerActivityTheme)
		setContentView(binding.root)
		// Any exception during window setup is caught and ignored, so the activity still starts,
		// though the bars may then stay visible.
		try {
			val window = window
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				WindowCompat.setDecorFitsSystemWindows(window, false)
			} else {
				WindowCompat.setDecorFitsSystemWindows(window, false)
			}

			// Hides both status and navigation bars; a swipe brings them back only briefly.
			val controller = WindowInsetsControllerCompat(window, binding.divider as PlayerView)
			controller.hide(WindowInsetsCompat.Type.systemBars())
			controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
		} catch (_: Exception) {
		}

		//init
		videoTitleView = findViewById(R.id.videoTitle)
		backButton = findViewById(R.id.backBtn)
		topController = findViewById(R.id.topController)

		nextButton = findViewById(R.id.nxtBtn)
		nextButton.isEnabled = true
		previousButton = findViewById(R.id.prevBtn)

		// Built before the source is chosen, so even the failure branch leaves a player that
		// onDestroy can release.
		player = ExoPlayer.Builder(this).build()
		when {
			// selectedVideo is checked first, so it wins when both it and currentVideo are set.
			AudioConverter.selectedVideo != null -> {
				(binding.divider as PlayerView).apply {
					// The view is given the player with controller auto-show turned off, so the
					// controls do not pop up when playback starts.
					this.player = this@PlayerActivity.player

					//controller settings
					this.setControllerAutoShow(false)
				}

				AudioConverter.selectedVideo?.let {
					videoTitleView.text = it.title
				}

				//creating player
				with(player) {
					// Replaces any earlier items with this one item, then prepares and starts it.
					this.setMediaItems(ImmutableList.of(MediaItem.fromUri(AudioConverter.selectedVideo!!.artUri)))
					this.prepare()
					this.play()
				}

				scheduleHide()
			}

			// Falls back to currentVideo and plays from its file path.
			AudioConverter.currentVideo != null -> {
				(binding.divider as PlayerView).apply {
					this.player = this@PlayerActivity.player

					//controller settings
					this.setControllerAutoShow(false)
				}

				AudioConverter.currentVideo?.let {
					videoTitleView.text = it.title
				}

				//creating player
				with(player) {
					setMediaItems(ImmutableList.of(MediaItem.fromUri(AudioConverter.currentVideo!!.path)))
					prepare()
					play()
				}
				scheduleHide()
			}

			else -> {
				// When neither video is set, finish only schedules the close; the listener and
				// click handlers below are still attached.
				Toast.makeText(this, getString(R.string.there_is_issue_playing_video_or_video_file_is_corrupted), Toast.LENGTH_SHORT).show()
				finish()
			}
		}

		player.addListener(PlayerStateListener(this))

		// ui clicks
		nextButton.setOnClickListener(
			PlayerClickListener(
				4, this
			)
		)

		previousButton.setOnClickListener(
			app.player.listeners.PreviousVideoClickListener(
				3, this
			)
		)
		backButton.setOnClickListener(PlayerDialogClickListener(3, this))
	}

	private lateinit var playerList: ArrayList<VideoEntity>

	/**
	 * playerList may never have been assigned, so that exception is caught and logged; this lets
	 * player.release still run.
	 */
	override fun onDestroy() {
		super.onDestroy()
		try {
			//releasing list
			playerList.clear()
		} catch (e: UninitializedPropertyAccessException) {
			logMessage("ArrayList is not initialized -> ${e.message}")
		} catch (e: Exception) {
			logMessage("Exception -> ${e.message}")
		}
		player.release()
	}

	override fun onPause() {
		super.onPause()
		try {
			with(player) {
				// Pauses only when playback is active; failures are logged rather than thrown.
				if (isPlaying) {
					this.pause()
				}
			}
		} catch (e: Exception) {
			logMessage("On Pause CRASH: ${e.message}")
		}
	}

	/**
	 * Setting playWhenReady and preparing again restarts playback after onPause, and also on the
	 * first resume after onCreate.
	 */
	override fun onResume() {
		super.onResume()
		try {
			with(player) {
				playWhenReady = true
				prepare()
			}
		} catch (e: Exception) {
			logMessage("On Resume CRASH: ${e.message}")
		}
	}

	/**
	 * Posting with zero delay still queues the runnable on the main looper, so it runs after the
	 * current step, such as onCreate, returns.
	 */
	private fun scheduleHide() {
		delayedRunnable = DelayedSplashRunnable(6, this)
		Handler(Looper.getMainLooper())
			.postDelayed(
				delayedRunnable, 0
			)
	}

	companion object {
		/**
		 * -1 means no entry is selected; the value is shared across instances.
		 */
		var selectedIndex: Int = -1
	}

	/** Hides the player's controls and the top bar, as at the start of playback. */
	fun hideControls() {
		(binding.divider as PlayerView).hideController()
		topController.visibility = android.view.View.GONE
	}

	/** Plays the video after the selected one in playerList, when there is one. */
	fun playNext() {
		// Moves forward only when an entry exists after the cursor; with 3 videos, index 1 goes to
		// 2, and index 2 stays put.
		if (::playerList.isInitialized && selectedIndex < playerList.size - 1) {
			selectedIndex++
			val video = playerList[selectedIndex]
			videoTitleView.text = video.title
			player.setMediaItem(MediaItem.fromUri(video.path))
			player.prepare()
			player.play()
		}
	}

	/** Plays the video before the selected one in playerList, when there is one. */
	fun playPrevious() {
		// Index 0 or the -1 start value has no earlier entry, so nothing happens.
		if (selectedIndex > 0 && ::playerList.isInitialized) {
			selectedIndex--
			val video = playerList[selectedIndex]
			videoTitleView.text = video.title
			player.setMediaItem(MediaItem.fromUri(video.path))
			player.prepare()
			player.play()
		}
	}
}
