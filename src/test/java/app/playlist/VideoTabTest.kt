package app.playlist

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import android.media.MediaMetadataRetriever
import com.lanrinor.media.player.subscription.SubscriptionActivity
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

/**
 * B1: the video tab lists the device's videos, B7 in a grid or a list as its toggle says (the folders page's rows too); B2: its folders page lists their folders with counts; B12: its item menu adds a video to the favourites and
 * removes it, and F1 the favourites tab then lists it; B19/H: the menu's convert-to-MP3 sits behind the purchase; C2: the playlists page creates a
 * named playlist.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTabTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun close() = MediaStoreStandIn.setRoot(null)

    /**
     * The two different folders give the folders page two rows to count.
     */
    private fun video(dir: String, name: String) {
        val out = File(tmp.root, "$dir/$name").apply { parentFile!!.mkdirs() }
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", out.path)
    }

    private lateinit var main: MainActivity

    private fun videoTab(): VideoSubFragment {
        video("Movies", "a.mp4")
        video("Camera", "b.mp4")
        MediaStoreStandIn.setRoot(tmp.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Twenty rounds of 100 ms sleep plus one second of looper time each, before the bounded
        // wait below.
        repeat(20) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }

        val videos = allFragments(main).filterIsInstance<VideoSubFragment>().single()
        // A loaded machine reads the files more slowly.
        val end = System.currentTimeMillis() + 30_000; while (videos.videoAdapter.currentList.size < 2 && System.currentTimeMillis() < end) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }
        return videos
    }

    @Test
    fun videoTabListsTheDevicesVideos() {
        // The titles are sorted, so the check does not depend on the order the clips were loaded.
        assertEquals(listOf("a.mp4", "b.mp4"), videoTab().videoAdapter.currentList.map { it.title }.sorted())
    }

    private fun tapInMenu(adapter: app.listeners.VideoAdapter, item: Int) {
        // The options sheet is opened for item 0 by calling the adapter directly, with its
        // selectedItemCallback; the !! fails if that callback was never set.
        adapter.showOptionsDialog(adapter, adapter.currentList[0], adapter.selectedItemCallback!!, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The newest dialog is the sheet just opened; its item view with the given id is clicked.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<android.view.View>(item).performClick()
        repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // Every menu action used here is expected to close the sheet.
        assertFalse(sheet.isShowing)
    }

    private fun tapConvert(adapter: app.listeners.VideoAdapter) = tapInMenu(adapter, com.lanrinor.media.player.R.id.convertToMp3)

    @Test
    fun itemMenuHeartAddsTheVideoToFavouritesThenRemovesIt() {
        val adapter = videoTab().videoAdapter
        // The adapter's favourite view model is nullable, and the !! fails the test if it is
        // missing.
        val favourites = adapter.favouriteViewModel!!.favouriteDAO
        val path = adapter.currentList[0].path
        // The first tap on the favourite item adds the video.
        tapInMenu(adapter, com.lanrinor.media.player.R.id.addToFavourite)
        assertEquals(listOf(path), favourites.loadAll().map { it.path })
        main.binding.bottomNav.selectedItemId = com.lanrinor.media.player.R.id.favourites
        // Ten rounds of 200 ms sleep plus looper time give the Favourites tab time to load the new
        // row.
        repeat(10) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val tab = allFragments(main).filterIsInstance<VideoFavFragment>().single()
        assertEquals(listOf(path), tab.favouriteAdapter.currentList.map { it.path })
        // The same item, tapped again, removes the video, so it toggles.
        tapInMenu(adapter, com.lanrinor.media.player.R.id.addToFavourite)
        assertEquals(emptyList<String>(), favourites.loadAll().map { it.path })
    }

    @Test
    fun convertToMp3OpensTheSubscriptionUnlessPurchased() {
        val adapter = videoTab().videoAdapter
        val context = RuntimeEnvironment.getApplication()
        tapConvert(adapter)
        // Unpurchased, the convert item starts SubscriptionActivity; nextStartedActivity also
        // takes that intent off the queue.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)

        // commit() writes the purchase flag synchronously, so the next tap reads it.
        context.getSharedPreferences("AUDIO_VIDEO_PLAYER", 0).edit().putBoolean("appPurchased", true).commit()
        // The video has a sound track, as the device's metadata reader reports.
        ShadowMediaMetadataRetriever.addMetadata(adapter.currentList[0].path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes")
        // The count is taken before the second tap, so only the dialogs that tap opens are
        // counted.
        val shown = ShadowDialog.getShownDialogs().size
        tapConvert(adapter)
        // Null means no activity was started after the one taken above, so the purchase flag
        // skipped the subscription screen.
        assertNull(shadowOf(context).nextStartedActivity)
        // The item sheet, then the conversion dialog.
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun playlistsPageCreatesANamedPlaylist() {
        videoTab()
        // Pager item 2 is the playlists page.
        allFragments(main).filterIsInstance<app.creation.VideoFragment>().single().binding.viewPager.currentItem = 2
        repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val playlists = allFragments(main).filterIsInstance<VideoSubPlaylistFragment>().single()
        playlists.binding.createNewPlayList.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(com.lanrinor.media.player.R.id.playlistNameEditText).setText("Trips")
        dialog.findViewById<android.view.View>(com.lanrinor.media.player.R.id.createPlayList).performClick()
        repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // Trips is the only playlist, since this test creates no other.
        assertEquals(listOf("Trips"), playlists.playlistViewModel.playlistDAO.getAll().map { it.playlistName })
    }

    @Test
    fun foldersPageListsTheVideoFoldersWithCounts() {
        videoTab()
        // Pager item 1 is the folders page; fifteen rounds of 300 ms sleep plus looper time give
        // it time to load.
        allFragments(main).filterIsInstance<app.creation.VideoFragment>().single().binding.viewPager.currentItem = 1
        repeat(15) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val folders = allFragments(main).filterIsInstance<VideoSubFolderFragment>().single()
        // Sorted by folder name, Camera comes before Movies, and each holds one clip.
        assertEquals(listOf("Camera" to 1, "Movies" to 1),
            folders.videoFolderDetailAdapter.currentList.map { it.folderName to it.videoCount }.sortedBy { it.first })
    }

    @Test
    fun viewToggleSwitchesTheFolderRows() {
        videoTab()
        val fragment = allFragments(main).filterIsInstance<app.creation.VideoFragment>().single()
        fragment.binding.viewPager.currentItem = 1
        repeat(15) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val list = allFragments(main).filterIsInstance<VideoSubFolderFragment>().single().binding.folderRV
        // Idles the looper, lays the list out at 1080x1920 and returns the view type of row 0; the
        // !! fails if no row is laid out.
        val rowType = {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemViewType
        }
        val before = rowType()
        fragment.binding.viewToggle.performClick()
        // One toggle must change the row type and a second must restore it.
        org.junit.Assert.assertNotEquals(before, rowType())
        fragment.binding.viewToggle.performClick()
        assertEquals(before, rowType())
    }

    @Test
    fun viewToggleSwitchesTheVideoListBetweenGridAndListAndKeepsIt() {
        val videos = videoTab()
        val toggle = allFragments(main).filterIsInstance<app.creation.VideoFragment>().single().binding.viewToggle
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AUDIO_VIDEO_PLAYER", 0)
        // The stored value before any click, with false when the key is absent.
        val grid = prefs.getBoolean("videoSubViewIcon", false)
        toggle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The current value is passed as the default, so this passes only if the click stored the
        // flipped value.
        assertEquals(!grid, prefs.getBoolean("videoSubViewIcon", grid))
        // The stored flag and the layout agree: true means a GridLayoutManager. For example,
        // starting from false, one click stores true and the list becomes a grid.
        assertEquals(!grid, videos.binding.videoRecyclerView.layoutManager is androidx.recyclerview.widget.GridLayoutManager)
        toggle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A second click restores the starting layout.
        assertEquals(grid, videos.binding.videoRecyclerView.layoutManager is androidx.recyclerview.widget.GridLayoutManager)
    }
}
