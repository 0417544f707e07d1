package app.playlist

import app.ffmpeg
import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import com.lanrinor.media.player.views.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** A4: without the media permission the video tab shows its allow button, which asks for it; granted, the list loads. */
@RunWith(RobolectricTestRunner::class)
class VideoTabPermissionTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun close() {
        // The main screen's own permission dialog must be cancelled, so the cached list is the
        // only state to reset.
        MediaStoreStandIn.setRoot(null)
        // The app keeps the loaded videos in a static cache: later tests start as a fresh process, without them.
        app.switcher.VideoCache.videoList = ArrayList()
    }

    @Test
    fun allowButtonAsksForTheMediaPermissionAndTheListLoadsOnceGranted() {
        val out = File(tmp.root, "Movies/a.mp4").apply { parentFile!!.mkdirs() }
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", out.path)
        MediaStoreStandIn.setRoot(tmp.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)

        // Here no permission is granted before the activity starts, unlike the other tests.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // The main screen asks at once in its own dialog; the user cancels, and the tabs open without the permission.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(com.lanrinor.media.player.R.id.cancel).performClick()
        repeat(5) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }
        // Collects every fragment level by level through child fragment managers, since the Videos
        // page is nested inside the tab.
        val fragments = ArrayList<Fragment>()
        var level: List<Fragment> = main.supportFragmentManager.fragments
        while (level.isNotEmpty()) {
            fragments.addAll(level)
            level = level.flatMap { it.childFragmentManager.fragments }
        }
        val videos = fragments.filterIsInstance<VideoSubFragment>().single()
        val allow = videos.binding.txtPermission
        // isShown is true only if the button and all its ancestors are visible.
        assertTrue(allow.isShown)

        allow.performClick()
        val asked = shadowOf(main).lastRequestedPermission.requestedPermissions.toList()
        // containsAll is used because the request may include further permissions.
        assertTrue(asked.containsAll(listOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)))
        // This time the user taps "Allow".
        answer(main, PackageManager.PERMISSION_GRANTED)
        repeat(20) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }
        // Polls for up to 30 s of wall time until the list is no longer empty, because the load
        // after the grant takes a variable time.
        val end = System.currentTimeMillis() + 30_000; while (videos.videoAdapter.currentList.isEmpty() && System.currentTimeMillis() < end) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }
        assertEquals(listOf("a.mp4"), videos.videoAdapter.currentList.map { it.title })
        assertEquals(View.VISIBLE, videos.binding.videoRecyclerView.visibility)
    }

    /** The user's answer in the system dialog of the screen's last permission request. */
    private fun answer(main: MainActivity, result: Int) {
        val request = shadowOf(main).lastRequestedPermission
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The permissions are granted in the app first, so checks made during the result
            // callback see them.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        }
        // Every requested permission gets the same result, one entry per permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }
}
