package app.playlist

import app.ffmpeg
import app.allFragments
import android.Manifest
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.creation.SearchVideoFragment
import app.listeners.VideoAdapter2
import app.media.entity.FavouriteVideoEntity
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MainActivity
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
 * The Favourites tab's video page with two favourite videos: F3 its heart removes one, and a selection
 * removes them all, leaving the empty state; F4 select-all selects every row and the search bar filters them until its back arrow closes it.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesScreenTest {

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
        // The Movies folder is created first so ffmpeg can write into it; its name matches the
        // folderName given to the favourite rows below.
        val out = File(tmp.root, "Movies/$name").apply { parentFile!!.mkdirs() }
        // The lavfi testsrc input produces a one-second 64x64 clip, which is a real video file for
        // the app's loader to find.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", out.path)
        return out.path
    }

    /**
     * Each round sleeps 100 ms of real time so background threads can progress, then advances the
     * main looper by one second and runs what is due; idle(20) is about 2 s of wall time and 20 s
     * of looper time.
     */
    private fun idle(times: Int) = repeat(times) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    private lateinit var main: MainActivity
    private lateinit var tab: SearchVideoFragment

    /** The favourites' video page, once a.mp4 and b.mp4 are favourites. */
    private fun favourites(): VideoFavFragment {
        val paths = listOf(video("a.mp4"), video("b.mp4"))
        MediaStoreStandIn.setRoot(tmp.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // The permissions are granted before the activity is built, so its first load runs with
        // media access and does not stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(20)
        // single() fails the test unless exactly one VideoSubFragment exists in the fragment tree;
        // its DAO writes to the same favourites table the Favourites page reads.
        val dao = allFragments(main).filterIsInstance<VideoSubFragment>().single().favouriteViewModel.favouriteDAO
        paths.forEach {
            dao.insertOne(FavouriteVideoEntity(title = File(it).name, folderName = "Movies", size = "1 MB", path = it,
                artUri = "", resolution = "64x64", videoId = File(it).name, dateToShow = "today"))
        }
        // Selecting the bottom navigation item switches to the Favourites tab; the page reads the
        // rows inserted above only after this switch.
        main.binding.bottomNav.selectedItemId = R.id.favourites
        idle(10)
        // The tab is stored for the tests that use its toolbar buttons: select-all, unfavourite
        // and search.
        tab = allFragments(main).filterIsInstance<SearchVideoFragment>().single()
        val page = allFragments(main).filterIsInstance<VideoFavFragment>().single()
        // List equality also checks the order, a.mp4 then b.mp4, which is the order the rows were
        // inserted.
        assertEquals(listOf("a.mp4", "b.mp4"), titles(page))
        return page
    }

    private fun titles(page: VideoFavFragment) = page.favouriteAdapter.currentList.map { it.title }

    private fun row(page: VideoFavFragment, position: Int): VideoAdapter2.VideoViewHolder {
        val list = page.binding.favVideoRV
        // A RecyclerView here has no view holders until it is measured and laid out; the fixed
        // 1080x1920 size gives room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // A position that is not laid out yields null, and the cast then throws, failing the test
        // at this line.
        return list.findViewHolderForAdapterPosition(position) as VideoAdapter2.VideoViewHolder
    }

    @Test
    fun heartRemovesOneFavourite() {
        val page = favourites()
        // The heart on row 0 is for a.mp4, so b.mp4 is the only favourite left.
        row(page, 0).binding.favouritee.performClick()
        idle(3)
        assertEquals(listOf("b.mp4"), titles(page))
        // The DAO is checked as well as the adapter, which shows the removal reached the database
        // and not only the list on screen.
        assertEquals(listOf("b.mp4"), page.favouriteViewModel.favouriteDAO.loadAll().map { it.title })
    }

    @Test
    fun selectAllThenUnfavouriteEmptiesTheList() {
        val page = favourites()
        // A long click starts selection mode with row 0 selected.
        row(page, 0).itemView.performLongClick()
        idle(2)
        // In selection mode this button selects every row, as the next assertion shows with both
        // isSelected flags true.
        tab.binding.settingsButton.performClick()
        idle(2)
        assertEquals(listOf(true, true), page.favouriteAdapter.currentList.map { it.isSelected })
        tab.binding.unfavouriteButton.performClick()
        idle(2)
        // The unfavourite button opens a confirmation dialog; its remove view performs the
        // deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.remove).performClick()
        idle(3)
        assertEquals(0, page.favouriteViewModel.favouriteDAO.loadAll().size)
        // With no favourites left, the page shows its empty-state view.
        assertEquals(View.VISIBLE, page.binding.noFavouriteVideo.visibility)
    }

    @Test
    fun searchBarFiltersTheFavouritesAndItsBackArrowRestoresThem() {
        val page = favourites()
        tab.binding.searchButton.performClick()
        // Of the two titles only b.mp4 contains "b", so the filter keeps that one row.
        tab.binding.searchInput.setText("b")
        idle(2)
        assertEquals(listOf("b.mp4"), titles(page))
        tab.binding.searchBackButton.performClick()
        idle(2)
        assertEquals(listOf("a.mp4", "b.mp4"), titles(page))
    }
}
