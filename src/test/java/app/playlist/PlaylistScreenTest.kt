/*
 * Runs the playlists page and PlayListActivity under Robolectric against the app's own Room
 * database. Most tests use playlistsPage(), which writes two clips, starts MainActivity through
 * start(), inserts "Road" with both clips and an empty "Home" through the playlist DAO and moves
 * the video pager to its playlists page. Row taps go through row(), which lays out the
 * RecyclerView so view holders exist, and menu() or videoMenu(), which open a row's menu and click
 * an item in the newest dialog. After each step idle pumps the main looper, and the result is
 * checked both in the adapter's list and in the DAO. The fields a, b, road and videos are set by
 * these helpers, so they must run before being read.
 */
package app.playlist

import app.ffmpeg
import app.allFragments
import android.Manifest
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.di.MediaApplication
import app.media.entity.FavouriteVideoEntity
import app.media.entity.PlaylistEntity
import app.media.entity.VideoEntity
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MainActivity
import com.lanrinor.media.player.views.activities.PlayListActivity
import app.switcher.VideoCache
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.MediaStoreStandIn
import java.io.File
import java.time.Duration

/**
 * The Video tab's playlists page and PlayListActivity, on the app's own database: C1 the page lists the
 * playlists with their counts, C5 a tap opens a playlist's videos, C6 its video menu removes one, C7 that
 * menu favourites one, C3/C4 the playlist menu renames and deletes, C4 the
 * selection toolbar deletes the selected playlists, C8 rows of vanished files are purged.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistScreenTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /** The app's video cache outlives a test as it outlives an activity: each test starts, and leaves, as a fresh process. */
    @Before
    @After
    fun close() {
        MediaStoreStandIn.setRoot(null)
        VideoCache.videoList.clear()
    }

    private fun video(name: String): String {
        val out = File(tmp.root, "Movies/$name").apply { parentFile!!.mkdirs() }
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", out.path)
        return out.path
    }

    private fun idle(times: Int) = repeat(times) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /**
     * Builds a playlist row for a file: playlistId ties it to a playlist, and the title and
     * videoId are the file name, which the assertions compare against.
     */
    private fun entry(path: String, playlist: Long) = VideoEntity(title = File(path).name, folderName = "Movies", size = "1 MB",
        path = path, artUri = "", contentUri = "", resolution = "64x64", playlistId = playlist, videoId = File(path).name,
        dateToShow = "today", dateInLong = 1L, viewType = 0)

    private lateinit var a: String
    private lateinit var b: String
    /**
     * The row id of "Road", returned by insertPlaylist; the tests query the videos left in that
     * playlist with this id after a rename, delete or purge.
     */
    private var road = 0L
    private lateinit var videos: VideoSubFragment

    private fun start(): MainActivity {
        MediaStoreStandIn.setRoot(tmp.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // The permissions are granted before the activity is built, so the first video load runs
        // with media access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Twenty rounds of 100 ms sleep plus one second of looper time each, which gives the app's
        // first video load time to finish.
        idle(20)
        videos = allFragments(main).filterIsInstance<VideoSubFragment>().single()
        return main
    }

    /** The playlists page with "Road" holding both videos and an empty "Home". */
    private fun playlistsPage(): VideoSubPlaylistFragment {
        a = video("a.mp4")
        b = video("b.mp4")
        val main = start()
        val dao = videos.playListViewModel.playlistDAO
        // The row id returned here is stored so the two entries below can be filed under "Road".
        road = dao.insertPlaylist(PlaylistEntity("Road", 0L))
        dao.insertPlaylist(PlaylistEntity("Home", 0L))
        dao.insert(entry(a, road))
        dao.insert(entry(b, road))
        // The video pager's pages count from zero; item 2 is the playlists page, which the return
        // line then finds.
        allFragments(main).filterIsInstance<app.creation.VideoFragment>().single().binding.viewPager.currentItem = 2
        idle(5)
        return allFragments(main).filterIsInstance<VideoSubPlaylistFragment>().single()
    }

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The !! fails the test at once if the position has no laid-out view holder.
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Each playlist is paired with the count the page shows, so one assertion checks both the
     * names and their order.
     */
    private fun names(page: VideoSubPlaylistFragment) = page.playListAdapter.currentList.map { it.name to it.videoCount }

    private fun menu(page: VideoSubPlaylistFragment, name: String, item: Int) {
        // If no playlist has the name, indexOfFirst gives -1, no view holder is found and row()
        // fails.
        val position = page.playListAdapter.currentList.indexOfFirst { it.name == name }
        row(page.binding.playlistRecyclerView, position).itemView.findViewById<View>(R.id.menuBar).performClick()
        idle(2)
        ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
        idle(2)
    }

    @Test
    fun playlistsPageListsThePlaylistsWithTheirVideoCounts() {
        // Road holds a and b and Home holds none, listed in the order they were inserted.
        assertEquals(listOf("Road" to 2, "Home" to 0), names(playlistsPage()))
    }

    /** Opens "Road" from its row, as the user does, and returns the playlist screen. */
    private fun openRoad(page: VideoSubPlaylistFragment): PlayListActivity {
        row(page.binding.playlistRecyclerView, 0).itemView.performClick()
        // Under Robolectric the tap only records the intent; nextStartedActivity takes it, and the
        // screen is built from that same intent so it gets whatever the page put into it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PlayListActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(PlayListActivity::class.java, intent).setup().get()
        idle(5)
        return screen
    }

    @Test
    fun tappingAPlaylistOpensItsVideos() {
        val screen = openRoad(playlistsPage())
        assertEquals(listOf("a.mp4", "b.mp4"), screen.adapter.currentList.map { it.title })
        assertEquals(View.VISIBLE, screen.binding.recyclerView.visibility)
    }

    private fun videoMenu(screen: PlayListActivity, item: Int) {
        // Row 0 is a.mp4, so each use of this menu acts on that video.
        row(screen.binding.recyclerView, 0).itemView.findViewById<View>(R.id.menuBar).performClick()
        idle(2)
        ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
        idle(3)
    }

    @Test
    fun playlistVideoMenuRemovesTheVideoFromThePlaylist() {
        val page = playlistsPage()
        val screen = openRoad(page)
        videoMenu(screen, R.id.removeFromPlaylist)
        assertEquals(listOf("b.mp4"), screen.adapter.currentList.map { it.title })
        // The DAO is checked by road's id to show the removal reached the database, not only the
        // screen's list.
        assertEquals(listOf("b.mp4"), page.playlistViewModel.playlistDAO.getTracks(road).map { it.title })
    }

    @Test
    fun playlistVideoMenuAddsTheVideoToFavourites() {
        val screen = openRoad(playlistsPage())
        videoMenu(screen, R.id.addToFavourite)
        // Only a.mp4, the video in row 0, is a favourite afterwards.
        assertEquals(listOf(a), screen.adapter.favouriteViewModel.favouriteDAO.loadAll().map { it.path })
    }

    /** C1: the page's count follows two videos added from a video's menu and one removed from the playlist. */
    @Test
    fun playlistCountFollowsVideosAddedAndRemoved() {
        a = video("a.mp4")
        b = video("b.mp4")
        val main = start()
        // Road starts empty here, and is created before the page is shown so the add-to-playlist
        // dialog lists it.
        road = videos.playListViewModel.playlistDAO.insertPlaylist(PlaylistEntity("Road", 0L))
        allFragments(main).filterIsInstance<app.creation.VideoFragment>().single().binding.viewPager.currentItem = 2
        idle(5)
        val page = allFragments(main).filterIsInstance<VideoSubPlaylistFragment>().single()
        for (name in listOf("a.mp4", "b.mp4")) {
            // The position is looked up by title, because the video tab's order need not follow
            // the names.
            val at = videos.videoAdapter.currentList.indexOfFirst { it.title == name }
            row(videos.binding.videoRecyclerView, at).itemView.findViewById<View>(R.id.menuBar).performClick()
            idle(1)
            // The createNewPlayList item opens a dialog listing the playlists; Road, the only one,
            // is its row 0.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.createNewPlayList).performClick()
            idle(2)
            row(ShadowDialog.getLatestDialog().findViewById(R.id.playlistRV), 0).itemView.performClick()
            idle(3)
        }
        assertEquals(listOf("Road" to 2), names(page))
        // Removing a from the separately built PlayListActivity must also lower the count on the
        // page in MainActivity.
        videoMenu(openRoad(page), R.id.removeFromPlaylist)
        assertEquals(listOf("Road" to 1), names(page))
    }

    @Test
    fun playlistMenuRenamesThePlaylist() {
        val page = playlistsPage()
        menu(page, "Home", R.id.rename)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.renameEditText).setText("House")
        dialog.findViewById<View>(R.id.renameConfirm).performClick()
        idle(3)
        // The rename keeps the playlist's place: Road, then House.
        assertEquals(listOf("Road", "House"), page.playlistViewModel.playlistDAO.getAll().map { it.playlistName })
        assertEquals(listOf("Road" to 2, "House" to 0), names(page))
    }

    @Test
    fun playlistMenuDeletesThePlaylistWithItsVideos() {
        val page = playlistsPage()
        menu(page, "Road", R.id.delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteConfirm).performClick()
        idle(3)
        val dao = page.playlistViewModel.playlistDAO
        assertEquals(listOf("Home"), dao.getAll().map { it.playlistName })
        // Deleting the playlist also removes its video rows, so nothing is left under road's id.
        assertEquals(0, dao.getTracks(road).size)
        assertEquals(listOf("Home" to 0), names(page))
    }

    @Test
    fun selectedPlaylistsAreDeletedFromTheToolbar() {
        val page = playlistsPage()
        val list = page.binding.playlistRecyclerView
        row(list, 0).itemView.performLongClick()
        idle(2)
        // In selection mode a tap selects a further row.
        row(list, 1).itemView.performClick()
        idle(2)
        // The selection toolbar belongs to the enclosing VideoFragment, found through the page's
        // activity.
        val toolbar = allFragments(page.requireActivity()).filterIsInstance<app.creation.VideoFragment>().single().binding
        assertEquals("2 Selected", toolbar.selectionCountText.text.toString())
        toolbar.deleteButton.performClick()
        // The confirmation dialog is read right after the delete click, with no idling between
        // them.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteConfirm).performClick()
        idle(3)
        val dao = page.playlistViewModel.playlistDAO
        assertEquals(emptyList<String>(), dao.getAll().map { it.playlistName })
        // Road's video rows go with it, and the page ends with no rows.
        assertEquals(0, dao.getTracks(road).size)
        assertEquals(emptyList<Pair<String, Int>>(), names(page))
    }

    @Test
    fun videosWhoseFilesAreGoneArePurgedFromPlaylistsAndFavourites() {
        a = video("a.mp4")
        // Only the path is built; no file is ever written there, so it stands for a video that has
        // vanished.
        val gone = File(tmp.root, "Movies/gone.mp4").path
        // Rows the app kept from an earlier run, in the database of the app's graph.
        val db = ((RuntimeEnvironment.getApplication() as MediaApplication).generatedComponent() as AppComponent).appDatabaseProvider.get()
        // The playlist and its rows are written through historyDao and the favourites through
        // audioDao, all before start(), as if left over from an earlier run.
        road = db.historyDao().insertPlaylist(PlaylistEntity("Road", 0L))
        listOf(a, gone).forEach {
            db.historyDao().insert(entry(it, road))
            db.audioDao().insertOne(FavouriteVideoEntity(title = File(it).name, folderName = "Movies", size = "1 MB", path = it,
                artUri = "", resolution = "64x64", videoId = File(it).name, dateToShow = "today"))
        }
        // The app starts: its video load purges the rows of files that are no longer there.
        start()
        // Only the row whose file exists survives, both in the playlist and in the favourites.
        assertEquals(listOf("a.mp4"), db.historyDao().getTracks(road).map { it.title })
        assertEquals(listOf(a), db.audioDao().loadAll().map { it.path })
    }
}
