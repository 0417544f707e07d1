package app.media

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.favourites.SongListFragment
import com.lanrinor.media.player.AppClass
import com.lanrinor.media.player.music_service.core_media_service.MusicService
import com.lanrinor.media.player.views.activities.MainActivity
import com.lanrinor.media.player.views.activities.MusicPlayerActivity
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

/** E3-E14: songs of the Audio tab played through MusicService's media3 session and its player screen. */
@RunWith(RobolectricTestRunner::class)
class MusicPlaybackTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun close() = MediaStoreStandIn.setRoot(null)

    private val context get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun idle(times: Int = 5) = repeat(times) { Thread.sleep(50); looper.idleFor(Duration.ofMillis(200)) }

    /** Idles the main looper until [done] holds, for at most 30 s of real time. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); looper.idleFor(Duration.ofMillis(100)) }
    }

    /** The row at [position] of [list], laid out as on a phone screen. */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun song(name: String) {
        val out = File(tmp.root, "Music/$name").apply { parentFile!!.mkdirs() }
        val p = ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=30",
            out.path).redirectErrorStream(true).start()
        p.inputStream.readBytes()
        assertEquals(0, p.waitFor())
    }

    private fun all(activity: FragmentActivity): List<Fragment> {
        val out = ArrayList<Fragment>()
        var level: List<Fragment> = activity.supportFragmentManager.fragments
        while (level.isNotEmpty()) {
            out.addAll(level)
            level = level.flatMap { it.childFragmentManager.fragments }
        }
        return out
    }

    /** MusicService created as the system would, its session binder handed to bindService's callers. */
    private fun serviceBinding(): MusicService {
        val controller = Robolectric.buildService(MusicService::class.java)
        val service = controller.create().get()
        val intent = Intent("androidx.media3.session.MediaSessionService").setClassName(context, MusicService::class.java.name)
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, MusicService::class.java), service.onBind(intent))
        return service
    }

    /** The Audio tab with three songs listed. */
    private fun songsTab(): SongListFragment {
        listOf("a.mp3", "b.mp3", "c.mp3").forEach { song(it) }
        MediaStoreStandIn.setRoot(tmp.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("position", 1)).setup().get()
        looper.idleFor(Duration.ofSeconds(1))
        val songs = all(main).filterIsInstance<SongListFragment>().single()
        until { songs.allSongsAdapter.currentList.size == 3 }
        return songs
    }

    @Test
    fun tappedSongPlaysInTheServiceAndOpensThePlayer() {
        val songs = songsTab()
        val service = serviceBinding()
        val list = songs.allSongsAdapter.currentList
        assertEquals(3, list.size)
        row(songs.binding.recyclerView, 1).performClick()
        until { service.player.playbackState == androidx.media3.common.Player.STATE_READY }
        assertEquals(list[1].id, service.player.currentMediaItem?.mediaId)
        assertEquals(true, service.player.playWhenReady)
        val started = shadowOf(context).nextStartedActivity
        assertEquals(MusicPlayerActivity::class.java.name, started.component!!.className)
        val player = Robolectric.buildActivity(MusicPlayerActivity::class.java, started).setup().get()
        idle(10)
        assertEquals(list[1].title, player.binding.songTitle.text.toString())
    }
}
