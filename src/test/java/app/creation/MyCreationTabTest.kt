/*
 * Writes real MP3 files under the external Downloads directory and points MediaStoreStandIn at
 * that folder. It registers MediaStoreStandIn under MediaStore.AUTHORITY, builds MainActivity,
 * selects the My Creation tab, then advances the main looper until the tab's adapter fills.
 * MediaStoreStandIn's root is static state, so every test sets it before the activity starts and
 * @After clears it. The creationsTab helper repeats that setup for any set of file names.
 * allowStorageAction drives a row's ⋮ menu through the consent screen and back as RESULT_OK, so
 * the delete and rename tests can check both the list and the files on disk.
 */
package app.creation

import app.ffmpeg
import app.until
import android.Manifest
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import standin.MediaStoreStandIn
import java.io.File
import java.time.Duration

/**
 * G1: the My Creation tab lists the MP3s in the app's output folder, and no other song; G4: its search bar filters
 * them by title; G5: its premium icon opens the subscription screen; G3: a creation deleted or renamed through the
 * media store's consent, from its row's ⋮, leaves or changes that row.
 */
@RunWith(RobolectricTestRunner::class)
class MyCreationTabTest {

    /**
     * Clearing the root keeps a later test's provider from seeing this test's folder.
     */
    @After
    fun close() = MediaStoreStandIn.setRoot(null)

    private fun song(file: File) {
        // The output folder does not exist in a fresh environment, so it is created before the
        // file is written.
        file.parentFile!!.mkdirs()
        // The arguments describe a one-second sine tone written to the file's path.
        ffmpeg("-f", "lavfi", "-i", "sine=duration=1", file.path)
    }

    @Test
    fun myCreationTabListsTheConvertedFiles() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        song(File(downloads, "Media Player_Video HD Player/clip.mp3"))
        // other.mp3 sits outside the output folder, and the assertion below expects it to be left
        // out.
        song(File(downloads, "other.mp3"))
        // The root is set and the provider registered before the activity is built, so the app's
        // first query already sees the files.
        MediaStoreStandIn.setRoot(downloads)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val context = RuntimeEnvironment.getApplication()
        // The permissions are granted before the activity starts, so the app can read media
        // without asking.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        main.binding.bottomNav.selectedItemId = R.id.mycreation
        // Each round sleeps 100 ms of real time for background loading and moves the looper one
        // simulated second for posted work. That makes 20 rounds, about 2 s real and 20 s
        // simulated.
        repeat(20) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }

        var level: List<Fragment> = main.supportFragmentManager.fragments
        val fragments = ArrayList<Fragment>()
        // The tab fragment sits inside child fragment managers, so each pass adds one level of
        // children until a level is empty.
        while (level.isNotEmpty()) {
            fragments.addAll(level)
            level = level.flatMap { it.childFragmentManager.fragments }
        }
        // single() fails if the walk found no MyCreationFragment or more than one.
        val creations = fragments.filterIsInstance<MyCreationFragment>().single()
        // The loop polls for up to 30 s of real time until at least one creation is listed.
        val end = System.currentTimeMillis() + 30_000; while (creations.myCreationAudioAdapter.currentList.isEmpty() && System.currentTimeMillis() < end) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }
        // Titles keep their ".mp3" extension.
        assertEquals(listOf("clip.mp3"), creations.myCreationAudioAdapter.currentList.map { it.title })
    }

    /** The My Creation tab of a main screen, listing [names] from the app's output folder. */
    private fun creationsTab(vararg names: String): MyCreationFragment {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        names.forEach { song(File(downloads, "Media Player_Video HD Player/$it")) }
        MediaStoreStandIn.setRoot(downloads)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        main.binding.bottomNav.selectedItemId = R.id.mycreation
        repeat(20) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }
        var level: List<Fragment> = main.supportFragmentManager.fragments
        // The walk stops at the first level that holds the tab, without collecting the other
        // levels.
        while (level.none { it is MyCreationFragment }) level = level.flatMap { it.childFragmentManager.fragments }
        val creations = level.filterIsInstance<MyCreationFragment>().single()
        // The helper returns once every given file is listed, or after 30 s.
        val end = System.currentTimeMillis() + 30_000; while (creations.myCreationAudioAdapter.currentList.size < names.size && System.currentTimeMillis() < end) { Thread.sleep(100); looper.idleFor(Duration.ofSeconds(1)) }
        return creations
    }

    /**
     * Sorting makes the comparisons independent of the adapter's order.
     */
    private fun shown(tab: MyCreationFragment) = tab.myCreationAudioAdapter.currentList.map { it.title }.sorted()

    @Test
    fun searchBarFiltersTheCreationsByTitle() {
        val tab = creationsTab("clip.mp3", "song.mp3")
        tab.binding.searchCreator.performClick()
        // "CLI" matches "clip.mp3", so the filter ignores case and leaves 1 of the 2 creations.
        tab.binding.searchEditText.setText("CLI")
        until { shown(tab).size == 1 }
        assertEquals(listOf("clip.mp3"), shown(tab))
        // Clearing the text brings back the full list.
        tab.binding.searchEditText.setText("")
        until { shown(tab).size == 2 }
        assertEquals(listOf("clip.mp3", "song.mp3"), shown(tab))
    }

    @Test
    fun premiumIconOpensTheSubscriptionScreen() {
        // Online: Robolectric's default network lacks the internet capability the icon checks.
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val tab = creationsTab("clip.mp3")
        tab.binding.subscription.performClick()
        // nextStartedActivity reports the intent that the click tried to start.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.lanrinor.media.player.subscription.SubscriptionActivity::class.java.name, next.component!!.className)
    }

    /**
     * The ⋮ of the creation at [position], then its [item] ("Rename" or "Delete"): the media store's request goes to the
     * consent screen, where the user taps "Allow"; the app then gets RESULT_OK.
     */
    private fun allowStorageAction(tab: MyCreationFragment, position: Int, item: String) {
        val context = RuntimeEnvironment.getApplication()
        val list = tab.binding.mcRecycler
        // The RecyclerView only creates view holders after measure and layout. Without them,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.moreButton).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        // The item is picked by its title, and single() throws if no item or more than one has
        // that title.
        menu.performIdentifierAction((0 until menu.size()).map { menu.getItem(it) }.single { it.title == item }.itemId, 0)
        val consent = shadowOf(context).nextStartedActivity
        assertEquals(MediaStoreStandIn.ACTION_CONSENT, consent.action)
        // MediaStoreStandIn.consent is handed the consent intent, acting as the "Allow" tap.
        MediaStoreStandIn.consent(context, consent)
        val main = shadowOf(tab.requireActivity())
        // The result goes to the request code of the last IntentSender request, with RESULT_OK and
        // no data, as if the system had answered.
        main.callOnActivityResult(main.lastIntentSenderRequest.requestCode, android.app.Activity.RESULT_OK, null)
        // Idling runs the work that the result handler posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deletedCreationLeavesTheList() {
        val tab = creationsTab("a.mp3", "b.mp3")
        // The destructuring takes the first two items in adapter order, so position 1 below is
        // second.
        val (first, second) = tab.myCreationAudioAdapter.currentList
        allowStorageAction(tab, 1, "Delete")
        until { shown(tab).size == 1 }
        assertEquals(listOf(first.title), shown(tab))
        // The deleted file is gone from disk and the other file is untouched.
        assertFalse(File(second.path).exists())
        assertTrue(File(first.path).exists())
    }

    @Test
    fun renamedCreationShowsItsNewName() {
        val tab = creationsTab("a.mp3", "b.mp3")
        val (first, second) = tab.myCreationAudioAdapter.currentList
        allowStorageAction(tab, 1, "Rename")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The dialog opens prefilled with the old title minus ".mp3", so "b.mp3" shows "b".
        assertEquals(second.title.removeSuffix(".mp3"), dialog.findViewById<android.widget.EditText>(R.id.renameEditText).text.toString())
        dialog.findViewById<android.widget.EditText>(R.id.renameEditText).setText("live")
        dialog.findViewById<android.view.View>(R.id.renameConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm click closes the dialog.
        assertFalse(dialog.isShowing)
        // After the rename the list shows "live" without an extension, beside the first title that
        // still has one.
        until { shown(tab) == listOf(first.title, "live").sorted() }
        assertEquals(listOf(first.title, "live").sorted(), shown(tab))
        // On disk the file is renamed in its own folder, with ".mp3" appended to the typed name.
        assertTrue(File(File(second.path).parentFile, "live.mp3").exists())
        assertFalse(File(second.path).exists())
        assertTrue(File(first.path).exists())
    }
}
