package com.lanrinor.media.player.views.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.listeners.MultiActionClickListener3
import app.loader.ExoPlayerActivity2Base
import app.media.connection.MusicServiceConnection
import app.media.entity.VideoEntity
import app.player.ExoPlayerFragment
import app.switcher.AnalyticsHelper
import app.switcher.CommonUtils
import app.ui.binding.ViewPagerBinding
import com.google.android.material.imageview.ShapeableImageView
import com.lanrinor.media.player.R
import listener.VideoNextPrevListener
import java.io.File

/**
 * The full-screen video player. The screens that play a video fill the static playerList, set
 * currentPosition and start this activity; each video of the list is one ExoPlayerFragment page
 * of the view pager, and all pages share the one ExoPlayer kept in CommonUtils.loader. The page
 * on screen is the one resumed, and its onResume puts its video on the player.
 */
class ExoPlayerActivity2 : ExoPlayerActivity2Base(), VideoNextPrevListener {

    lateinit var binding: ViewPagerBinding
    lateinit var mediaSource: MusicServiceConnection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        activeInstance = this
        isPlayerActive = true
        // A video and a song do not play together.
        mediaSource.pause()

        val videos = playerList ?: ArrayList()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = videos.size

            override fun createFragment(position: Int): Fragment {
                val video = videos[position] as VideoEntity
                return ExoPlayerFragment.Factory.newInstance(
                    position.toLong(), video.title, video.path, ExoPlayerFragment.isTrackingEnabled
                )
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })
        if (currentPosition in videos.indices) {
            binding.viewPager.setCurrentItem(currentPosition, false)
        }
    }

    /** The page on screen: FragmentStateAdapter tags each page "f" + its item id (its position). */
    private fun currentFragment(): ExoPlayerFragment? =
        supportFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem) as? ExoPlayerFragment

    override fun playNextVideo() {
        val videos = playerList ?: return
        if (currentPosition < videos.size - 1) {
            binding.viewPager.setCurrentItem(currentPosition + 1, false)
        }
    }

    override fun playPreviousVideo() {
        if (currentPosition > 0) {
            binding.viewPager.setCurrentItem(currentPosition - 1, false)
        }
    }

    override fun handlePlayButton() {
        val fragment = currentFragment() ?: return
        val engine = CommonUtils.loader?.engine
        // With no holder or no player, the click creates the player instead of toggling playback.
        if (engine == null) {
            fragment.initPlayer()
            return
        }
        if (engine.isPlaying) {
            // The volume goes to 0 before pausing; resumePlayback sets it back to 1.
            fragment.playPauseBtn.setImageResource(R.drawable.video_play_btn)
            try {
                engine.volume = 0f
                if (engine.isPlaying) engine.pause()
            } catch (_: Exception) {
            }
            AnalyticsHelper.logEventWithToast(this, fragment.pauseBtnTag)
        } else {
            fragment.resumePlayback()
            AnalyticsHelper.logEventWithToast(this, fragment.playBtnTag)
        }
    }

    override fun handlePlayerBack(source: Int) {
        onMediaChanged()
    }

    /** The back press (MediaBaseActivity routes it here) and the back button: leave the player. */
    override fun onMediaChanged() {
        finish()
    }

    override fun handleRepeatClick(view: View) {
        val fragment = currentFragment() ?: return
        val engine = CommonUtils.loader?.engine ?: return
        // Mode 0 turns repeat off and REPEAT_MODE_ALL repeats the whole list, shown with the
        // repeat-all icon.
        if (fragment.repeatAll) {
            fragment.repeatAll = false
            engine.repeatMode = 0
            view.findViewById<ShapeableImageView>(R.id.repeatBtn).setImageResource(R.drawable.ic_repeat_off)
        } else {
            fragment.repeatAll = true
            engine.repeatMode = Player.REPEAT_MODE_ALL
            view.findViewById<ShapeableImageView>(R.id.repeatBtn).setImageResource(R.drawable.ic_repeat_all)
        }
    }

    override fun handleLockBtnClick(view: View) {
        val fragment = currentFragment() ?: return
        // wasPaused holds the locked state: the first tap hides the controls and shows the closed
        // lock, the next shows them again with the open lock.
        if (!fragment.wasPaused) {
            fragment.wasPaused = true
            fragment.hideControls(view, false)
            view.findViewById<ShapeableImageView>(R.id.lockButton).setImageResource(R.drawable.close_lock_icon)
        } else {
            fragment.wasPaused = false
            fragment.showController(view, false)
            view.findViewById<ShapeableImageView>(R.id.lockButton).setImageResource(R.drawable.lock_open_icon)
        }
    }

    override fun hideControllerForPipMode() {
        val fragment = currentFragment() ?: return
        fragment.view?.let { fragment.hideControls(it, true) }
    }

    override fun onPipStateChanged(isPlaying: Boolean) {
        Log.d("exoplayerLOG", "PiP mode -> $isInPictureInPictureMode, playing -> $isPlaying")
        // Back from the floating window: the controls hidden for it come back.
        if (!isInPictureInPictureMode) {
            currentFragment()?.showActiveController()
        }
    }

    override fun handleVolumeAndEqualizer(isEqualizerPressed: Boolean) {
        val fragment = currentFragment() ?: return
        val engine = CommonUtils.loader?.engine ?: return
        // Full volume means the sound is on: the voice button mutes it, otherwise it comes back
        // on. The equalizer only turns a muted sound back on.
        if (engine.volume == 1f) {
            if (isEqualizerPressed) return
            engine.volume = 0f
            fragment.voiceOnLabel.text = getText(R.string.voice_off)
            fragment.ivVoiceOn.setImageResource(R.drawable.voice_off_ic)
        } else {
            engine.volume = 1f
            fragment.voiceOnLabel.text = getText(R.string.voice_on)
            fragment.ivVoiceOn.setImageResource(R.drawable.voice_on_ic)
        }
    }

    override fun showSpeedOption(view: View) {
        val fragment = currentFragment() ?: return
        // The speed sheet (presets, slider, apply and reset) is the default kind of
        // MultiActionClickListener3.
        MultiActionClickListener3(fragment, 8, view).onClick(view)
    }

    override fun showShareOption(source: Int) {
        val video = playerList?.getOrNull(currentPosition) as? VideoEntity ?: return
        currentFragment()?.let { AnalyticsHelper.logEventWithToast(this, it.shareBtnTag) }
        CommonUtils.shareFile(this, File(video.path))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activeInstance === this) {
            activeInstance = null
            isPlayerActive = false
            // The shared player lives as long as the player screen.
            CommonUtils.loader?.let {
                it.engine?.release()
                it.engine = null
            }
        }
    }

    /**
     * The play queue and the player's state, set by the screens that start the player. The
     * callers name one list, one index and one flag under several names; each alias below reads
     * and writes the same value.
     */
    companion object {
        @JvmField
        var playerList: ArrayList<Any>? = null

        @JvmField
        var currentPosition: Int = 0

        /** Whether the video came from outside the app's own lists. */
        @JvmField
        var isExternalVideo: Boolean = false

        @JvmField
        var isPlayerActive: Boolean = false

        private var activeInstance: ExoPlayerActivity2? = null

        var videoList: ArrayList<Any>?
            @JvmStatic get() = playerList
            @JvmStatic set(value) {
                playerList = value
            }

        var playlist: ArrayList<Any>?
            @JvmStatic get() = playerList
            @JvmStatic set(value) {
                playerList = value
            }

        var videoPosition: Int
            @JvmStatic get() = currentPosition
            @JvmStatic set(value) {
                currentPosition = value
            }

        var startIndex: Int
            @JvmStatic get() = currentPosition
            @JvmStatic set(value) {
                currentPosition = value
            }

        var currentIndex: Int
            @JvmStatic get() = currentPosition
            @JvmStatic set(value) {
                currentPosition = value
            }

        var isPlaylistMode: Boolean
            @JvmStatic get() = isExternalVideo
            @JvmStatic set(value) {
                isExternalVideo = value
            }

        var isExternalPlayback: Boolean
            @JvmStatic get() = isExternalVideo
            @JvmStatic set(value) {
                isExternalVideo = value
            }

        var isShuffled: Boolean
            @JvmStatic get() = isExternalVideo
            @JvmStatic set(value) {
                isExternalVideo = value
            }

        var isRestored: Boolean
            @JvmStatic get() = isExternalVideo
            @JvmStatic set(value) {
                isExternalVideo = value
            }

        val isActive: Boolean
            @JvmStatic get() = isPlayerActive

        val isPlayerOpen: Boolean
            @JvmStatic get() = isPlayerActive

        @JvmStatic
        fun isPlayerListInitialized(): Boolean = playerList != null

        @JvmStatic
        fun hasVideoList(): Boolean = isPlayerListInitialized()

        @JvmStatic
        fun hasPlaylist(): Boolean = isPlayerListInitialized()

        @JvmStatic
        fun isVideoListInitialized(): Boolean = isPlayerListInitialized()

        @JvmStatic
        fun isPlaylistCreated(): Boolean = isPlayerListInitialized()

        /**
         * Releases the shared player and closes the open player screen. The player goes at once,
         * so a player screen started right after builds a new one.
         */
        @JvmStatic
        fun releasePlayer() {
            CommonUtils.loader?.let {
                it.engine?.release()
                it.engine = null
            }
            activeInstance?.finish()
        }

        @JvmStatic
        fun finishActive() = releasePlayer()

        @JvmStatic
        fun finishPlayer() = releasePlayer()
    }
}
