package listener

import android.view.View

/**
 * What the video player fragment asks of the activity that hosts it (ExoPlayerActivity2): moving
 * through the playlist and the player controls whose state outlives one fragment page.
 */
interface VideoNextPrevListener {

    /**
     * Moves on to the next video of the playlist the activity holds.
     */
    fun playNextVideo()

    /**
     * Moves back to the previous video of that playlist.
     */
    fun playPreviousVideo()

    /** Pauses the playing video or resumes a paused one. */
    fun handlePlayButton()

    /** Leaves the player; source names the control that asked (0: the back button). */
    fun handlePlayerBack(source: Int)

    /** Toggles repeat between off and on; view is the fragment's root view. */
    fun handleRepeatClick(view: View)

    /** Locks or unlocks the controls; view is the fragment's root view. */
    fun handleLockBtnClick(view: View)

    /**
     * Hides the player controls so the picture-in-picture window shows only the video.
     */
    fun hideControllerForPipMode()

    /** Mutes or unmutes the video; the equalizer needs the sound on. */
    fun handleVolumeAndEqualizer(isEqualizerPressed: Boolean)

    /** Opens the playback speed sheet; view is the fragment's root view. */
    fun showSpeedOption(view: View)

    /** Shares the current video; source names the control that asked (0: the share button). */
    fun showShareOption(source: Int)

    /** Called when picture-in-picture mode changes, with whether the video is playing. */
    fun onPipStateChanged(isPlaying: Boolean)
}
