/*
 * Listens to a Media3 player for a PlayerActivity and only reports playback state changes, as text
 * passed to the activity's logMessage. All other callbacks are overridden with empty bodies, so
 * they add nothing beyond the interface's own no-op behaviour. The listener holds no state of its
 * own beyond the activity reference. It has an effect only once it is registered on a player.
 */
package app.loader

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.lanrinor.media.player.views.activities.PlayerActivity

class PlayerStateListener(val activity: PlayerActivity) : Player.Listener {
    /**
     * Speed and pitch changes are ignored here, so the activity learns nothing about them from
     * this listener.
     */
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    fun onSeekProcessed() {

    }


    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    /**
     * Empty, so playback errors are not logged through this listener. They surface only as a state
     * change, if the player reports one.
     */
    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    /**
     * Both discontinuity overloads are empty, so seeks and automatic transitions go unreported.
     */
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Empty, so events that arrive together are seen only through the individual callbacks.
     */
    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Each of the four Player state constants maps to its own log text. For example,
        // STATE_READY is logged as "PLAYER STATE READY" every time the player reaches it.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                activity.logMessage("STATE BUFFER")
            }

            Player.STATE_READY -> {
                activity.logMessage("PLAYER STATE READY")

            }

            Player.STATE_ENDED -> {
                activity.logMessage("STATE ENDED")

            }

            Player.STATE_IDLE -> {
                activity.logMessage("STATE IDLE")

            }

            else -> {
                // Reached only by an int outside the four state constants. Such a value is logged
                // as an error state.
                activity.logMessage("STATE ERROR")

            }
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }


    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }


    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    /**
     * Subtitle cues are ignored in both onCues overloads, so no text track display is driven from
     * here.
     */
    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onCues(cues: MutableList<Cue>) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }


}
