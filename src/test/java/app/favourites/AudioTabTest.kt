/*
 * Writes two songs into a temporary folder and points MediaStoreStandIn at it. It then starts
 * MainActivity with position 1 in its intent and advances the looper until the song list holds
 * both songs. The root is cleared after the test so no other test's provider reads this folder.
 */
package app.favourites

import app.allFragments
import app.ffmpeg
import android.Manifest
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanrinor.media.player.views.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.MediaStoreStandIn
import java.io.File
import java.time.Duration

/** E1: the main screen's audio tab lists the device's songs. */
@RunWith(RobolectricTestRunner::class)
class AudioTabTest {

    /**
     * TemporaryFolder gives each test a fresh root and deletes it afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun close() = MediaStoreStandIn.setRoot(null)

    private fun song(dir: String, name: String) {
        val out = File(tmp.root, "$dir/$name").apply { parentFile!!.mkdirs() }
        // These arguments describe a one-second sine tone written into the given subfolder.
        ffmpeg("-f", "lavfi", "-i", "sine=duration=1", out.path)
    }

    @Test
    fun audioTabListsTheDevicesSongs() {
        song("Music", "a.mp3")
        // The songs sit in different subfolders, and both are expected in the list.
        song("Download", "b.mp3")
        MediaStoreStandIn.setRoot(tmp.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

        // The extra is set on the launching intent, so no bottom-nav item is selected afterwards.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            android.content.Intent(context, MainActivity::class.java).putExtra("position", 1)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(20) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }

        // single() fails unless exactly one SongListFragment exists.
        val songs = allFragments(main).filterIsInstance<SongListFragment>().single()
        // A loaded machine reads the files more slowly.
        val end = System.currentTimeMillis() + 30_000; while (songs.allSongsAdapter.currentList.size < 2 && System.currentTimeMillis() < end) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }
        // The titles are sorted because the list order depends on the scan.
        assertEquals(listOf("a.mp3", "b.mp3"), songs.allSongsAdapter.currentList.map { it.title }.sorted())
    }
}
