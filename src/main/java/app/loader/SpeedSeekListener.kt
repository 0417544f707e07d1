/*
 * Maps the speed seek bar to a playback speed and applies it while the user drags. The activity's
 * ignoreProgressChange flag suppresses one progress event.
 */
package app.loader

import android.widget.SeekBar
import app.ui.binding.VideoSpeedDialogBinding
import com.lanrinor.media.player.views.activities.MusicPlayerActivity

class SpeedSeekListener(
    private val activity: MusicPlayerActivity,
    private val binding: VideoSpeedDialogBinding
) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar?, progress: Int, change: Boolean) {
        if (!activity.ignoreProgressChange) {
            // Linear mapping: progress 0 gives 0.25, progress 100 gives 4.0, and progress 20 gives
            // 0.2 × 3.75 + 0.25 = 1.0, shown as "1.00".
            activity.playbackSpeed =
                ((progress.toDouble() / 100.0) * 3.75 + 0.25).toFloat()
            binding.videoSpeedText.text =
                java.lang.String.format(
                    "%.2f",
                    activity.playbackSpeed
                )
            activity.applyPlaybackSpeed(activity.playbackSpeed)
            return
        }
        // When the flag is set, the change is neither applied nor shown, and the flag is cleared,
        // so only one event is skipped.
        activity.ignoreProgressChange = false
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {
        activity.refreshSpeedDialog(binding)
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
        // The flag is cleared when the drag ends, so a suppression still pending from earlier does
        // not swallow the next real change.
        activity.ignoreProgressChange = false
        activity.refreshSpeedDialog(binding)
    }

}
