package app.switcher

import app.ffmpeg
import android.app.Application
import android.provider.MediaStore
import androidx.room.Room
import app.media.entity.FolderHideEntity
import com.lanrinor.media.player.db.database.AppDB
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.MediaStoreStandIn
import java.io.File

/** B1/B2: the video tab's loader reads the media store into the video list and the folder list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoLoaderTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the view model's DAO calls run on the test thread without Room
     * rejecting them.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDB::class.java).allowMainThreadQueries().build()

    @After
    fun close() {
        db.close()
        MediaStoreStandIn.setRoot(null)
    }

    private fun video(dir: String, name: String): File {
        // dir may name a subfolder path; its parents are created before ffmpeg writes the file.
        val out = File(tmp.root, "$dir/$name").apply { parentFile!!.mkdirs() }
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", "-f", "lavfi", "-i", "sine=duration=1", "-shortest", out.path)
        return out
    }

    @Test
    fun allVideosAndTheirFoldersWithCountsAndHiddenFlag() {
        video("Movies", "a.mp4")
        video("Movies", "b.mp4")
        video("Camera", "c.mp4")
        MediaStoreStandIn.setRoot(tmp.root)
        // The root is set before the provider is registered under the MediaStore authority, so the
        // loader's content queries reach this tree.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val folderHide = FolderHideViewModel(db.playlistDao())
        val camera = File(tmp.root, "Camera").path
        // The stored folderPath is built the same way as the path the folder list reports, so the
        // hidden entry matches the Camera folder exactly.
        folderHide.insertFolder(FolderHideEntity(folderPath = camera, folderId = "1", folderName = "Camera", videosCount = 1))

        val videos = VideoLoader.loadAllVideos(context)
        assertEquals(listOf("a.mp4", "b.mp4", "c.mp4"), videos.map { it.title }.sorted())
        assertEquals(setOf("Movies", "Camera"), videos.map { it.folderName }.toSet())
        assertEquals(2, VideoLoader.videos.size)

        val folders = VideoLoader.loadVideoFolders(context, folderHide).sortedBy { it.folderName }
        assertEquals(listOf("Camera", "Movies"), folders.map { it.folderName })
        // Sorted by name, Camera holds one clip and Movies holds two.
        assertEquals(listOf(1, 2), folders.map { it.videoCount })
        assertEquals(listOf(camera, File(tmp.root, "Movies").path), folders.map { it.folderPath })
        // The folder the user hid carries the flag the folder list filters on; the other does not.
        assertEquals(listOf(true, false), folders.map { it.isHidden })
    }
}
