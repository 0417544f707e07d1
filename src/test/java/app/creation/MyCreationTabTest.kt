package app.creation

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.MediaStoreStandIn
import java.io.File
import java.time.Duration

/** G1: the My Creation tab lists the MP3s in the app's output folder, and no other song. */
@RunWith(RobolectricTestRunner::class)
class MyCreationTabTest {

    @After
    fun close() = MediaStoreStandIn.setRoot(null)

    private fun song(file: File) {
        file.parentFile!!.mkdirs()
        val p = ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=1", file.path)
            .redirectErrorStream(true).start()
        p.inputStream.readBytes()
        assertEquals(0, p.waitFor())
    }

    @Test
    fun myCreationTabListsTheConvertedFiles() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        song(File(downloads, "Media Player_Video HD Player/clip.mp3"))
        song(File(downloads, "other.mp3"))
        MediaStoreStandIn.setRoot(downloads)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        main.binding.bottomNav.selectedItemId = R.id.mycreation
        repeat(20) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }

        var level: List<Fragment> = main.supportFragmentManager.fragments
        val fragments = ArrayList<Fragment>()
        while (level.isNotEmpty()) {
            fragments.addAll(level)
            level = level.flatMap { it.childFragmentManager.fragments }
        }
        val creations = fragments.filterIsInstance<MyCreationFragment>().single()
        assertEquals(listOf("clip.mp3"), creations.myCreationAudioAdapter.currentList.map { it.title })
    }
}
