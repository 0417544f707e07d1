package app.switcher

import android.app.Activity
import android.app.AlertDialog
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import com.lanrinor.media.player.databinding.ConversionDialogBinding

/**
 * Progress of the video-to-MP3 conversion: ffmpeg's position against the video's [duration]
 * (ms) as a percentage in the progress dialog; at 100% the progress dialog gives way to the done
 * dialog.
 */
class ConversionListener(
    val duration: Long,
    val activity: Activity,
    val loadingDialog: AlertDialog,
    val binding: ConversionDialogBinding,
    val doneDialog: AlertDialog
) : StatisticsCallback {

    override fun apply(statistics: Statistics) {
        // A zero duration would divide by zero, and a negative one gives no meaningful percentage.
        if (duration <= 0) return
        // statistics.time is in ms, e.g. 45000 of a 180000 ms video gives 25. The clamp covers
        // reports past the end.
        val percentage = (statistics.time * 100 / duration).toInt().coerceIn(0, 100)
        activity.runOnUiThread {
            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            binding.progressBar.progress = percentage
            binding.tvPercentage.text = "$percentage%"
            // Only while the progress dialog is up: a cancelled conversion shows no done dialog.
            if (percentage >= 100 && loadingDialog.isShowing) {
                loadingDialog.dismiss()
                doneDialog.show()
            }
        }
    }
}
