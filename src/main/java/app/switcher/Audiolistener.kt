package app.switcher

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.lanrinor.media.player.R
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * Completion of the video-to-MP3 conversion started by VideoCache.showAudioConvertDialog: on
 * success the new file [song] is handed to the media scanner, a cancelled run (255) removes what
 * it wrote and closes the progress dialog, any other code closes it with a "conversion failed" toast.
 */
class Audiolistener(
    val ffmpegProcessExecutionId: Ref.LongRef,
    val song: String,
    val context: Activity,
    val loadingDialog: AlertDialog
) : FFmpegSessionCompleteCallback {

    override fun apply(session: FFmpegSession) {
        ffmpegProcessExecutionId.element = session.sessionId
        // No return code means ffmpeg could not be started; that counts as a failure.
        val returnCode = session.returnCode?.value ?: -1
        // 0 is ffmpeg's success code.
        if (returnCode == 0) {
            Log.d("utilObj", song)
            val file = File(song)
            // Each scan step has its own try block, so a failed broadcast still lets
            // MediaScannerConnection run.
            try {
                val fromFile: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The authority must match the FileProvider declared as "<package>.provider";
                    // otherwise getUriForFile throws, and the try block skips the broadcast.
                    FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
                } else {
                    Uri.fromFile(file)
                }
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fromFile))
            } catch (e: Exception) {
            }
            try {
                MediaScannerConnection.scanFile(context, arrayOf(file.path), null) { path, _ ->
                    Log.d("utilObj", "Scanned $path")
                }
            } catch (e: Exception) {
            }
            // The progress listener normally has already swapped the progress dialog for the done
            // dialog; if the last report stopped short of 100% the progress dialog is closed here.
            context.runOnUiThread { dismiss() }
        } else if (returnCode == 255) {
            // A cancelled run leaves no part-written MP3 in the output folder.
            File(song).delete()
            context.runOnUiThread { dismiss() }
        } else {
            // The completion callback does not arrive on the main thread, so dialog and toast work
            // is posted to it.
            context.runOnUiThread {
                dismiss()
                Toast.makeText(context, context.getString(R.string.converion_failed), Toast.LENGTH_SHORT).show()
            }
        }
        // Runs after every outcome, so FFmpegKit's list of finished sessions does not keep
        // growing.
        FFmpegKitConfig.clearSessions()
    }

    private fun dismiss() {
        try {
            // The dialog may already be dismissed or its window gone; both are tolerated.
            if (loadingDialog.isShowing) loadingDialog.dismiss()
        } catch (e: Exception) {
        }
    }
}
