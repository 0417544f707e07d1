/*
 * Drives the video tab end to end under Robolectric. Each test writes one-second, 64×64
 * test-pattern MP4s with ffmpeg and serves them through MediaStoreStandIn. It then builds
 * MainActivity and works the Videos page (VideoSubFragment), the folders page
 * (VideoSubFolderFragment) and the screens they start through real rows, menus, dialogs and
 * toolbar buttons. Deletes and renames need the media store's consent: allow completes the request
 * the activity launched and returns RESULT_OK. idle sleeps real time so background loaders can
 * post, then advances the paused main looper; videoTab sets main and mainController, which later
 * helpers and tests use.
 */
package app.playlist

import app.ffmpeg
import app.allFragments
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.listeners.VideoAdapter
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.FolderVideosActivity
import com.lanrinor.media.player.views.activities.MainActivity
import com.lanrinor.media.player.views.activities.PrivateFolderPinActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.shadows.ShadowDialog
import standin.MediaStoreStandIn
import java.io.File
import java.time.Duration

/**
 * The video library's jobs through the video tab's own views: B3 a folder opens in
 * FolderVideosActivity (B9-B13 its rows' menu too), B5 search, B6 sort through the sheet (videos and folders), B8 long-press selection, B9 delete
 * with the media store's consent, B10 rename, B11 share, B13 add to a playlist, B14/B15 hide and
 * unhide a folder, B16 delete a folder (its menu, or the
 * selection toolbar) and its row leaves the page, B17 the private-folder item, B18 the PIN screen's layouts.
 */
@RunWith(RobolectricTestRunner::class)
class VideoLibraryTest {

    /**
     * A fresh root per test; videoTab writes into it unless a test passes another folder.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun close() {
        // Every test that lists media sets its own root first; clearing it keeps this test's
        // folders out of the next one.
        MediaStoreStandIn.setRoot(null)
        // The app keeps the loaded videos and folders in statics; the next test loads its own.
        app.switcher.VideoCache.selectedVideos = ArrayList()
        app.switcher.VideoCache.folders = ArrayList()
        // Reset so a test that opened the search does not leave it open for the next.
        app.switcher.VideoCache.isSearchOpen = false
    }

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Set by videoTab; lateinit, so a test that never calls videoTab or foldersPage must not use
     * it, as the PIN screen test does not.
     */
    private lateinit var main: MainActivity
    /**
     * Kept so the hidden-folder test can pause and resume MainActivity around the second screen.
     */
    private lateinit var mainController: org.robolectric.android.controller.ActivityController<MainActivity>

    private fun video(root: File, dir: String, name: String): File {
        // The dir part becomes the video's folder, which is the folder row's name on the folders
        // page.
        val out = File(root, "$dir/$name").apply { parentFile!!.mkdirs() }
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", out.path)
        return out
    }

    /**
     * Each round sleeps ms of real time, then runs one second of looper time. The defaults give
     * 500 ms real and 5 s looper; foldersPage's idle(15, 300) gives 4.5 s real and 15 s looper.
     */
    private fun idle(times: Int = 5, ms: Long = 100) =
        repeat(times) { Thread.sleep(ms); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** Two videos in Movies, one in Camera; the main screen on the video tab's Videos page. */
    private fun videoTab(root: File = tmp.root): VideoSubFragment {
        // In Movies, b.mp4 is written before a.mp4, so creation order b, a, c differs from both
        // name orders.
        for ((dir, name) in listOf("Movies" to "b.mp4", "Movies" to "a.mp4", "Camera" to "c.mp4")) video(root, dir, name)
        MediaStoreStandIn.setRoot(root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // A phone's shared storage, without all-files access: deletes need the user's consent.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated")
        // MODE_ERRORED denies the all-files-access app op for this app's uid and package.
        shadowOf(context.getSystemService(android.app.AppOpsManager::class.java)).setMode(
            android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName,
            android.app.AppOpsManager.MODE_ERRORED)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = mainController.get()
        // Twenty rounds let the loaders list all three videos before the fragment is returned.
        idle(20)
        // single() fails if the Videos page is missing or attached more than once.
        return allFragments(main).filterIsInstance<VideoSubFragment>().single()
    }

    /**
     * The parent of both pages; its binding holds the toolbar's search, sort, selection count and
     * delete controls.
     */
    private fun videoFragment() = allFragments(main).filterIsInstance<app.creation.VideoFragment>().single()

    private fun foldersPage(): VideoSubFolderFragment {
        videoTab()
        // Page 1 of the video tab's pager is the folders page.
        videoFragment().binding.viewPager.currentItem = 1
        idle(15, 300)
        return allFragments(main).filterIsInstance<VideoSubFolderFragment>().single()
    }

    /**
     * Entries with an empty title are dropped, so the assertions compare only the named videos.
     */
    private fun titles(adapter: VideoAdapter) = adapter.currentList.map { it.title }.filter { it.isNotEmpty() }

    /**
     * The same off-screen measure-and-layout as the music tests, needed before any view holder
     * exists.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun folderRow(folders: VideoSubFolderFragment, name: String): View {
        // indexOfFirst gives -1 for a missing name, and row() then fails on the null holder.
        val position = folders.videoFolderDetailAdapter.currentList.indexOfFirst { it.folderName == name }
        // Clicks and long presses go to the row's folderSelectable view, not to the row itself.
        return row(folders.binding.folderRV, position).findViewById(R.id.folderSelectable)
    }

    private fun tapInMenu(adapter: VideoAdapter, position: Int, item: Int) {
        // Calls the adapter's options dialog directly instead of tapping the row's menu button.
        // selectedItemCallback must already be set by the page, or !! throws.
        adapter.showOptionsDialog(adapter, adapter.currentList[position], adapter.selectedItemCallback!!, position)
        idle(1)
        // Only the latest dialog is searched, so item must belong to the options sheet just shown.
        ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
        idle()
    }

    /** Plays "Allow" on the media store's consent screen the activity launched and delivers RESULT_OK. */
    private fun allow(activity: Activity) {
        // The last consent request the activity launched through an IntentSender.
        val request = shadowOf(activity).lastIntentSenderRequest
        val pending = (request.intentSender as RoboIntentSender).pendingIntent
        MediaStoreStandIn.consent(context, shadowOf(pending).savedIntent)
        (activity as androidx.activity.ComponentActivity).activityResultRegistry
            .dispatchResult(request.requestCode, Activity.RESULT_OK, Intent())
        // Dispatching RESULT_OK under the request's own code runs the app's registered callback,
        // which finishes the operation.
        idle()
    }

    /**
     * Gives -1 when no video has that title.
     */
    private fun position(adapter: VideoAdapter, title: String) = adapter.currentList.indexOfFirst { it.title == title }

    @Test
    fun tappingAFolderOpensItsVideos() {
        val folders = foldersPage()
        folderRow(folders, "Movies").performClick()
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(FolderVideosActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FolderVideosActivity::class.java, intent).setup().get()
        idle()
        // Sorted, because only which videos the folder lists is checked, not their order.
        assertEquals(listOf("a.mp4", "b.mp4"), screen.videoAdapter.currentList.map { it.title }.sorted())
        assertEquals("Movies", screen.binding.subtitleText.text.toString())
    }

    @Test
    fun folderScreenMenuAddsTheVideoToFavouritesWhichFollowItsRename() {
        folderRow(foldersPage(), "Movies").performClick()
        val screen = Robolectric.buildActivity(FolderVideosActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        idle()
        // menuBar is the row's menu button on the folder screen.
        row(screen.binding.list, 0).findViewById<View>(R.id.menuBar).performClick()
        idle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addToFavourite).performClick()
        idle()
        // Only one video is stored as a favourite: the first row's, by path.
        assertEquals(listOf(screen.videoAdapter.currentList[0].path), screen.favouriteViewModel.favouriteDAO.loadAll().map { it.path })
        // Renamed through the media store's consent, the favourite follows the file to its new path.
        row(screen.binding.list, 0).findViewById<View>(R.id.menuBar).performClick()
        idle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rename).performClick()
        idle()
        // Rename asks for consent first; the name dialog appears only after it is granted.
        allow(screen)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.renameEditText).setText("d")
        dialog.findViewById<View>(R.id.renameConfirm).performClick()
        idle()
        // "d" keeps the .mp4 extension, and the stored favourite now points at the renamed file.
        assertEquals(listOf(File(tmp.root, "Movies/d.mp4").path), screen.favouriteViewModel.favouriteDAO.loadAll().map { it.path })
    }

    @Test
    fun searchFiltersTheVideoList() {
        val videos = videoTab()
        val fragment = videoFragment()
        fragment.binding.searchIcon.performClick()
        // "c.m" matches only c.mp4.
        fragment.binding.searchEditText.setText("c.m")
        idle(2)
        assertEquals(listOf("c.mp4"), titles(videos.videoAdapter))
    }

    /** The toolbar's sort sheet: Name, Z-A, confirm. */
    private fun sortByNameZtoA(): android.app.Dialog {
        videoFragment().binding.sortButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.nameSorting).performClick()
        sheet.findViewById<View>(R.id.ztoASorting).performClick()
        sheet.findViewById<View>(R.id.confirmSorting).performClick()
        idle(2)
        // The sheet is returned so callers can check it closed.
        return sheet
    }

    @Test
    fun sortSheetByNameZtoAReversesTheList() {
        val videos = videoTab()
        sortByNameZtoA()
        // Z-A on a, b, c gives c, b, a, which differs from the creation order b, a, c.
        assertEquals(listOf("c.mp4", "b.mp4", "a.mp4"), titles(videos.videoAdapter))
    }

    @Test
    fun folderSortSheetByNameZtoAReversesTheFolders() {
        val folders = foldersPage()
        // Confirming closes the sheet.
        assertFalse(sortByNameZtoA().isShowing)
        // Movies sorts after Camera by name, so Z-A puts it first.
        assertEquals(listOf("Movies", "Camera"), folders.videoFolderDetailAdapter.currentList.map { it.folderName })
    }

    @Test
    fun longPressStartsSelectionWithACount() {
        val folders = foldersPage()
        // performLongClick returns true only if a long-click listener handled the press.
        assertTrue(folderRow(folders, "Movies").performLongClick())
        idle(1)
        assertTrue(folders.videoFolderDetailAdapter.inSelectionMode)
        // The parent's toolbar shows the count of selected items, here one folder.
        assertEquals("1 Selected", videoFragment().binding.selectionCountText.text.toString())
        assertEquals(View.VISIBLE, videoFragment().binding.selectionToolbar.visibility)
        assertEquals(listOf("Movies"), folders.videoFolderDetailAdapter.currentList.filter { it.isSelected }.map { it.folderName })
    }

    @Test
    fun deleteAfterConsentRemovesTheFileAndTheRow() {
        val adapter = videoTab().videoAdapter
        val file = File(tmp.root, "Camera/c.mp4")
        // position() finds c.mp4 wherever the list currently puts it.
        tapInMenu(adapter, position(adapter, "c.mp4"), R.id.delete)
        // The menu's delete first asks for confirmation; consent follows only after deleteConfirm.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteConfirm).performClick()
        idle()
        // The consent was launched by MainActivity, so its shadow holds the request.
        allow(main)
        assertFalse(file.exists())
        // Sorted, so only the remaining set is compared.
        assertEquals(listOf("a.mp4", "b.mp4"), titles(adapter).sorted())
    }

    @Test
    fun renameRenamesTheFileAndTheListFollows() {
        val adapter = videoTab().videoAdapter
        tapInMenu(adapter, position(adapter, "c.mp4"), R.id.rename)
        // As with delete, consent comes before the name dialog appears.
        allow(main)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.renameEditText).setText("d")
        dialog.findViewById<View>(R.id.renameConfirm).performClick()
        idle()
        assertTrue(File(tmp.root, "Camera/d.mp4").exists())
        assertFalse(File(tmp.root, "Camera/c.mp4").exists())
        // d.mp4 replaces c.mp4 in the list; the order is not checked.
        assertEquals(listOf("a.mp4", "b.mp4", "d.mp4"), titles(adapter).sorted())
    }

    @Test
    fun shareSendsTheVideosContentUri() {
        // The device's videos sit under a folder the app's FileProvider serves (files-path).
        val adapter = videoTab(context.filesDir).videoAdapter
        tapInMenu(adapter, position(adapter, "c.mp4"), R.id.share)
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The expected URI is the provider's content URI for filesDir/Camera/c.mp4, whose path
        // segment is the files-path entry's name, "files".
        assertEquals("content://com.lanrinor.media.player.provider/files/Camera/c.mp4",
            send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun addToPlaylistStoresAVideoRow() {
        val adapter = videoTab().videoAdapter
        val dao = adapter.playListViewModel.playlistDAO
        val at = position(adapter, "c.mp4")
        // The menu item opens the add-to-playlist sheet; with no playlists yet, a new one must be
        // created first.
        tapInMenu(adapter, at, R.id.createNewPlayList)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.createPlayList).performClick()
        idle(2)
        val create = ShadowDialog.getLatestDialog()
        create.findViewById<android.widget.EditText>(R.id.playlistNameEditText).setText("Trips")
        // The create dialog's confirm button shares the createPlayList id with the sheet's button.
        create.findViewById<View>(R.id.createPlayList).performClick()
        idle()
        // The add-to-playlist sheet opens again with the new playlist; tapping it adds the video.
        val picker = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.playlistRV)
        // The new playlist is the picker's only row, position 0.
        row(picker, 0).performClick()
        idle()
        // single() also proves that exactly one playlist was created.
        val playlist = dao.getAll().single()
        assertEquals("Trips", playlist.playlistName)
        assertEquals(1, dao.countVideosInPlaylist(playlist.playlistId))
    }

    @Test
    fun hiddenFolderIsLeftOutThenUnhideBringsItBack() {
        val folders = foldersPage()
        // Hidden folders may stay in the list flagged isHidden, so only folders not marked hidden
        // are compared, sorted.
        val shown = { folders.videoFolderDetailAdapter.currentList.filter { !it.isHidden }.map { it.folderName }.sorted() }
        val position = folders.videoFolderDetailAdapter.currentList.indexOfFirst { it.folderName == "Camera" }
        row(folders.binding.folderRV, position).findViewById<View>(R.id.menuBar).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.noDisplayFolder).performClick()
        // The hide action reuses the confirmation dialog, whose title shows which action it
        // confirms.
        assertEquals("Hide Folder", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.deleteTitleText).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmBtn).performClick()
        // Ten slow rounds let the folders reload after the hide.
        idle(10, 200)
        assertEquals(listOf("Movies"), shown())

        // Hidden folders screen -> the hidden video folders list -> tap the folder to unhide it.
        val screen = Robolectric.buildActivity(com.lanrinor.media.player.views.activities.HiddenFoldersActivity::class.java).setup().get()
        screen.binding.content.performClick()
        val intent = shadowOf(context).nextStartedActivity
        // MainActivity is paused while the hidden-folders screen is in front, as when the user
        // opens another screen.
        mainController.pause()
        val hidden = Robolectric.buildActivity(com.lanrinor.media.player.views.activities.HiddenVideoFoldersActivity::class.java, intent).setup().get()
        idle(5, 200)
        // The only hidden folder, Camera, is row 0; tapping it unhides it.
        row(hidden.binding.recyclerList, 0).findViewById<View>(R.id.hiddenFolderViewLayout).performClick()
        idle(2)
        // Resuming MainActivity leads to the final assertion, after more idling, that both folders
        // show again.
        mainController.resume()
        idle(10, 200)
        assertEquals(listOf("Camera", "Movies"), shown())
    }

    @Test
    fun deleteFolderRemovesItsFiles() {
        val folders = foldersPage()
        val position = folders.videoFolderDetailAdapter.currentList.indexOfFirst { it.folderName == "Movies" }
        row(folders.binding.folderRV, position).findViewById<View>(R.id.menuBar).performClick()
        // A folder's delete asks for confirmation, then for consent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteConfirm).performClick()
        idle()
        allow(main)
        assertFalse(File(tmp.root, "Movies/a.mp4").exists())
        assertFalse(File(tmp.root, "Movies/b.mp4").exists())
        // Only the chosen folder's files go; Camera's video stays.
        assertTrue(File(tmp.root, "Camera/c.mp4").exists())
        idle(10, 200)
        assertEquals(listOf("Camera"), folders.videoFolderDetailAdapter.currentList.map { it.folderName })
        // The static folder cache must drop Movies too, not only the adapter.
        assertEquals(listOf("Camera"), app.switcher.VideoCache.folders.map { it.folderName })
    }

    @Test
    fun selectedFolderIsDeletedFromTheToolbar() {
        val folders = foldersPage()
        assertTrue(folderRow(folders, "Movies").performLongClick())
        idle(1)
        // The toolbar's delete shows no confirm dialog in this flow, so consent is requested
        // directly.
        videoFragment().binding.deleteButton.performClick()
        idle(1)
        allow(main)
        assertFalse(File(tmp.root, "Movies/a.mp4").exists())
        assertFalse(File(tmp.root, "Movies/b.mp4").exists())
        assertTrue(File(tmp.root, "Camera/c.mp4").exists())
        // Selection mode ends once the selected folder has been deleted.
        assertFalse(folders.videoFolderDetailAdapter.inSelectionMode)
        idle(10, 200)
        assertEquals(listOf("Camera"), folders.videoFolderDetailAdapter.currentList.map { it.folderName })
    }

    @Test
    fun privateFolderItemOpensThePinScreen() {
        val adapter = videoTab().videoAdapter
        // Row 0's menu is used; the private-folder item does not depend on which video it is.
        tapInMenu(adapter, 0, R.id.privateFolderImg)
        assertEquals(PrivateFolderPinActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }

    @Test
    fun pinScreenShowsSetUpOrEntryByTheStoredFlag() {
        // Mode 0 is MODE_PRIVATE; this is the preferences file whose "isPinSet" flag the PIN
        // screen reads.
        val prefs = context.getSharedPreferences("AUDIO_VIDEO_PLAYER", 0)
        val setUp = Robolectric.buildActivity(PrivateFolderPinActivity::class.java).setup().get()
        // With no flag stored, the screen shows the set-up layout.
        assertEquals(View.VISIBLE, setUp.binding.pinSetLayout.visibility)
        assertEquals(View.GONE, setUp.binding.pinEntryLayout.visibility)
        setUp.binding.pinInput.setText("12")
        // The input's background switches once digits are typed, here two.
        assertEquals(R.drawable.pint_entered, shadowOf(setUp.binding.pinInput.background).createdFromResId)

        // commit() writes synchronously, so the activity built next already sees the flag.
        prefs.edit().putBoolean("isPinSet", true).commit()
        val entry = Robolectric.buildActivity(PrivateFolderPinActivity::class.java).setup().get()
        assertEquals(View.GONE, entry.binding.pinSetLayout.visibility)
        // With the flag set, the entry layout shows and the set-up layout hides.
        assertEquals(View.VISIBLE, entry.binding.pinEntryLayout.visibility)
    }
}
