/*
 * Tests the video-to-MP3 conversion dialog end to end under Robolectric, with a real ffmpeg
 * process doing the work. Each test makes its input with the ffmpeg helper and starts the
 * conversion through convert. It then polls with waitFor until a visible result appears: a scanned
 * path, a toast, or no live ffmpeg process. The scanner shadow, the toast shadow and the media
 * folder keep their contents through a whole test, so later assertions count on earlier runs. For
 * example, after the failed run the saved-path count is still one.
 */
package app.switcher

import app.ffmpeg
import android.app.AlertDialog
import android.app.Application
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.lanrinor.media.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * B19: VideoCache.showAudioConvertDialog runs ffmpeg; its completion (Audiolistener) hands a
 * finished MP3 to the media scanner, says "failed" for a run that failed, and only closes the
 * dialog for a run the user cancelled; a second conversion of the same video gets name_1.mp3; a run discarded
 * through the cancel dialog leaves no file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioConversionTest {

    /**
     * Holds only the generated input files and is deleted after each test; the MP3s are written to
     * VideoCache.mediaFolderPath, outside it.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * setTheme is applied to the created activity before setup() drives it through onCreate to
     * resumed, so views inflated during creation use the app theme.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    /** Starts the conversion as the video menu does; returns its progress dialog. */
    private fun convert(file: File, durationMs: Long): AlertDialog {
        // What a device's retriever reads from a file with a sound track.
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes")
        // The trailing lambda is an empty callback; the tests see the outcome only through shadows
        // and files. The call shows the progress dialog, so the latest AlertDialog afterwards is
        // that dialog.
        VideoCache.showAudioConvertDialog(activity, file, file.name, durationMs) {}
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * Checks the condition first, so one that already holds returns at once; otherwise it fails
     * with "timed out" once 60 seconds pass.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // The sleep gives the background conversion time to run, and the idle that follows
            // delivers whatever it has posted to the main thread.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Looks for a live descendant process of the test JVM whose command path ends in "ffmpeg"; a
     * process whose command cannot be read yields "" and never matches.
     */
    private fun ffmpegRunning() = ProcessHandle.current().descendants()
        .anyMatch { it.isAlive && it.info().command().orElse("").endsWith("ffmpeg") }

    @Test
    fun finishedRunIsScannedAndFailedRunSaysSo() {
        val video = File(tmp.root, "clip.mp4")
        // A one-second test pattern and a one-second sine tone; -shortest ends the file with the
        // shorter stream, so the clip has both video and sound.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", "-f", "lavfi", "-i", "sine=duration=1", "-shortest", video.path)
        // The output takes the input's base name with .mp3, so clip.mp4 becomes clip.mp3 in the
        // media folder.
        val mp3 = File(VideoCache.mediaFolderPath, "clip.mp3")
        convert(video, 1000)
        waitFor { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        assertEquals(setOf(mp3.path), ShadowMediaScannerConnection.getSavedPaths())
        assertTrue(mp3.length() > 0)
        assertNull(ShadowToast.getLatestToast())

        // A text file with a video extension: convert still registers a sound track for it, so the
        // conversion starts and ffmpeg itself fails on the input.
        val broken = File(tmp.root, "broken.mp4").apply { writeText("not a video") }
        val dialog = convert(broken, 1000)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.converion_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        // Still one path, clip.mp3 from the first run: the failed run added nothing to the
        // scanner.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size)
    }

    @Test
    fun cancelledRunOnlyClosesTheDialog() {
        // Ten minutes of sound: the run is still going when the user cancels it.
        val long = File(tmp.root, "long.wav")
        // Ten minutes of silent 8 kHz mono audio; the 600_000 ms duration given to convert matches
        // it.
        ffmpeg("-f", "lavfi", "-i", "anullsrc=r=8000:cl=mono", "-t", "600", long.path)
        val dialog = convert(long, 600_000)
        // The first progress report: ffmpeg is under way (its SIGTERM handling is in place).
        waitFor { dialog.findViewById<ProgressBar>(R.id.progressBar)!!.progress > 0 }
        // The direct cancel control closes the run without asking, unlike the discard button used
        // in the last test.
        dialog.findViewById<View>(R.id.cancel)!!.performClick()
        waitFor { !ffmpegRunning() }
        // Once ffmpeg has exited, the extra sleep and idle give the completion callback time to
        // reach the main thread before the dialog state is checked.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertNull(ShadowToast.getLatestToast())
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty())
    }

    @Test
    fun secondConversionOfTheSameVideoGetsANumberedName() {
        val video = File(tmp.root, "twice.mp4")
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", "-f", "lavfi", "-i", "sine=duration=1", "-shortest", video.path)
        convert(video, 1000)
        // Waits for the first run's scan before starting the second, so twice.mp3 already exists
        // when the second run picks its name.
        waitFor { ShadowMediaScannerConnection.getSavedPaths().size == 1 }
        convert(video, 1000)
        waitFor { ShadowMediaScannerConnection.getSavedPaths().size == 2 }
        val folder = VideoCache.mediaFolderPath
        assertEquals(setOf(File(folder, "twice.mp3").path, File(folder, "twice_1.mp3").path), ShadowMediaScannerConnection.getSavedPaths())
        assertTrue(File(folder, "twice_1.mp3").length() > 0)
    }

    @Test
    fun runDiscardedThroughTheCancelDialogLeavesNoFile() {
        val long = File(tmp.root, "discard.wav")
        ffmpeg("-f", "lavfi", "-i", "anullsrc=r=8000:cl=mono", "-t", "600", long.path)
        val dialog = convert(long, 600_000)
        waitFor { dialog.findViewById<ProgressBar>(R.id.progressBar)!!.progress > 0 }
        // This button opens a separate confirmation dialog instead of stopping the run, so the
        // latest AlertDialog becomes that dialog.
        dialog.findViewById<View>(R.id.cancelbtn)!!.performClick()
        val discard = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(discard !== dialog && discard.isShowing)
        discard.findViewById<View>(R.id.confirm)!!.performClick()
        waitFor { !ffmpegRunning() }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing || discard.isShowing)
        // The discarded run leaves no partial MP3 under the name the output would have had.
        assertFalse(File(VideoCache.mediaFolderPath, "discard.mp3").exists())
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty())
    }
}
