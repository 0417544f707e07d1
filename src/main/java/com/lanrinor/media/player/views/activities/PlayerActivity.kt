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
import androidx.activity.z_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import app.ui.binding.DividedRootBinding
import com.lanrinor.media.player.R
import app.loader.PlayerActivityBase
import app.loader.PlayerStateListener
import app.loader.WindowCutoutHelper
import entity.VideoEntity
import app.switcher.VideoCache as AudioConverter
import app.player.listeners.PlayerClickListener
import app.player.listeners.PlayerDialogClickListener
import r0.a1_2
import r0.r0_2
import r0.s0_2
import tasks.DelayedSplashRunnable
import x1.l0_2
import x1.l_2
import ya.w_2

class PlayerActivity : PlayerActivityBase() {

	private fun logMessage(message: String) = Log.d("exoplayerLOG", message)
	private lateinit var player: l0_2
	private lateinit var backButton: ImageButton

	private lateinit var videoTitleView: TextView
	private lateinit var topController: LinearLayout
	private lateinit var delayedRunnable: DelayedSplashRunnable

	private lateinit var nextButton: ImageView
	private lateinit var previousButton: ImageView

	private lateinit var binding: DividedRootBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The cutout helper is only called from API 28 (P) onward.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowCutoutHelper.enableCutoutMode(window.attributes)
		}

		val view = layoutInflater.inflate(R.layout.activity_player, null, false)
		// Throws with the resource name of R.id.playerView when the inflated layout lacks that
		// view.
		val divider = z_2.n(view, R.id.playerView) as PlayerView?
			?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.playerView)))
		binding = DividedRootBinding(view as ConstraintLayout, divider, 0)

		setTheme(R.style.playerActivityTheme)
		setContentView(binding.root)
		// Any exception during window and controller setup is swallowed, so the player below is
		// still created.
		try {
			val window = window
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				s0_2.a(window, false)
			} else {
				r0_2.a(window, false)
			}

			// The controller is picked by API level. From R onward only the window is passed.
			// Older levels also receive the PlayerView.
			val controller: a1_2.e_2 = when {
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> a1_2.d_2(window)
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> a1_2.c_2(window, binding.divider as PlayerView)
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> a1_2.b_2(window, binding.divider as PlayerView)
				else -> a1_2.a_2(window, binding.divider as PlayerView)
			}
			controller.a()
			controller.e()
		} catch (_: Exception) {
		}

		//init
		videoTitleView = findViewById(R.id.videoTitle)
		backButton = findViewById(R.id.backBtn)
		topController = findViewById(R.id.topController)

		nextButton = findViewById(R.id.nxtBtn)
		nextButton.isEnabled = true
		previousButton = findViewById(R.id.prevBtn)

		player = l_2.b_2(this).a()
		when {
			// selectedVideo takes precedence over currentVideo. The first is played from its
			// artUri and the second from its path.
			AudioConverter.selectedVideo != null -> {
				(binding.divider as PlayerView).apply {
					this.player = this@PlayerActivity.player

					//controller settings
					this.setControllerAutoShow(false)
				}

				AudioConverter.selectedVideo?.let {
					videoTitleView.text = it.title
				}

				//creating player
				with(player) {
					this.b0(w_2.K(androidx.media3.common.l_2.a(AudioConverter.selectedVideo!!.artUri)))
					this.F()
					this.K()
				}

				scheduleHide()
			}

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
					b0(w_2.K(androidx.media3.common.l_2.a(AudioConverter.currentVideo!!.path)))
					F()
					K()
				}
				scheduleHide()
			}

			else -> {
				Toast.makeText(this, getString(R.string.there_is_issue_playing_video_or_video_file_is_corrupted), Toast.LENGTH_SHORT).show()
				finish()
			}
		}

		player.l.a(PlayerStateListener(this))

		// ui clicks
		nextButton.setOnClickListener(
			PlayerClickListener(
				4, this
			)
		)

		previousButton.setOnClickListener(
			com.google.android.material.datepicker.q_2(
				3, this
			)
		)
		backButton.setOnClickListener(PlayerDialogClickListener(3, this))
	}

	private lateinit var playerList: ArrayList<VideoEntity>

	/**
	 * playerList is never assigned in this class, so clear() can throw
	 * UninitializedPropertyAccessException. That case is logged separately from other exceptions.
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
		player.a()
	}

	override fun onPause() {
		super.onPause()
		// Player calls in onPause and onResume are wrapped so a failure is only logged and does
		// not crash the lifecycle callback.
		try {
			with(player) {
				if (k0()) {
					this.C()
				}
			}
		} catch (e: Exception) {
			logMessage("On Pause CRASH: ${e.message}")
		}
	}

	override fun onResume() {
		super.onResume()
		try {
			with(player) {
				X(true)
				J()
			}
		} catch (e: Exception) {
			logMessage("On Resume CRASH: ${e.message}")
		}
	}

	/**
	 * Posted with a zero delay on the main looper, so the runnable runs after the current
	 * main-thread work, such as the rest of onCreate, has finished.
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
		 * Starts at -1 and lives in the companion, so it is shared across instances.
		 */
		var selectedIndex: Int = -1
	}
}
