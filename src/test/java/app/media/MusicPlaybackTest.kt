/*
 * Drives the music screens end to end under Robolectric. Each test writes real sine-tone audio
 * files with ffmpeg into a temporary folder and serves them through MediaStoreStandIn's content
 * provider. It then builds MainActivity, the player screen or the queue screen and taps rows,
 * menus and buttons through their real views. serviceBinding creates MusicService and registers
 * its binder for bindService, so the screens' controllers reach the same player the assertions
 * read. Tests that play something call it before the first tap that starts playback. Asynchronous
 * work is waited out with until, or with idle, which advances the paused main looper; close then
 * undoes the state a test leaves outside its own objects.
 */
package app.media

import app.ffmpeg
import app.allFragments
import app.until
import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.media.audiofx.AudioEffect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import app.creation.AudioFragment
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.HomeActivity
import com.lanrinor.media.player.views.activities.QueueActivity
import equalizer.EqualizerFragment
import settings.EqualizerSettings
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.shadows.ShadowAudioEffect
import org.robolectric.shadows.ShadowDialog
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

/**
 * E2-E14, F2, G2: songs of the Audio, Favourites and My Creation tabs played through MusicService's
 * media3 session (its binder handed to bindService, as the system would) and the player screen.
 */
@RunWith(RobolectricTestRunner::class)
class MusicPlaybackTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Set by serviceBinding before the service is created, so close can destroy it even if a later
     * step throws. It stays null in tests that never bind, and the ?. call then skips the destroy.
     */
    private var running: org.robolectric.android.controller.ServiceController<MusicService>? = null

    @After
    fun close() {
        // Every test that lists media sets its own root before building a screen, so clearing it
        // keeps this test's folder out of the next one.
        MediaStoreStandIn.setRoot(null)
        // The app keeps its song lists in static fields: the next test loads its own songs.
        app.switcher.VideoCache.completedAudios.clear()
        // Both lists are cleared: the delete test compares completedAudios with exactly the two
        // remaining titles, so leftovers from an earlier test would break that comparison.
        app.switcher.VideoCache.audioItems.clear()
        // media3 keeps session ids process-wide: the next test's service needs this one's released.
        running?.destroy()
    }

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * In Robolectric's paused looper mode, posted work runs only when a test advances this looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Each round sleeps 50 ms of real time so background threads can post their results, then runs
     * 200 ms of looper time. The default five rounds give 250 ms real and 1 s looper time.
     */
    private fun idle(times: Int = 5) = repeat(times) { Thread.sleep(50); looper.idleFor(Duration.ofMillis(200)) }

    /** The row at [position] of [list], laid out as on a phone screen. */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
        // A RecyclerView built off-screen has no size and binds no view holders. Measuring and
        // laying it out at an exact 1080×1920 binds rows for the low positions the tests tap.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // A position that is not bound, or past the end of the list, fails here with a
        // NullPointerException rather than clicking nothing.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun song(name: String) {
        // mkdirs creates Music under the temp root before ffmpeg writes; when the folder already
        // exists it simply returns false.
        val out = File(tmp.root, "Music/$name").apply { parentFile!!.mkdirs() }
        // The extension of name picks ffmpeg's output format, and the file name becomes the row's
        // title, as the assertions comparing "c.mp3" and the like show.
        ffmpeg("-f", "lavfi", "-i", "sine=duration=30", out.path)
    }

    /** MusicService created as the system would, its session binder handed to bindService's callers. */
    private fun serviceBinding(): MusicService {
        // The controller is stored before create() is called, for the cleanup in close.
        val controller = Robolectric.buildService(MusicService::class.java).also { running = it }
        val service = controller.create().get()
        // The intent carries media3's session-service action. The shadow answers bindService for
        // it with the service's own binder, so MediaControllers connect without a system server.
        val intent = Intent("androidx.media3.session.MediaSessionService").setClassName(context, MusicService::class.java.name)
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, MusicService::class.java), service.onBind(intent))
        return service
    }

    /** The Audio tab with three songs listed. */
    private fun songsTab(): SongListFragment {
        // Written in the order a, b, c, so that the Z-A sort test sees a real reversal.
        listOf("a.mp3", "b.mp3", "c.mp3").forEach { song(it) }
        MediaStoreStandIn.setRoot(tmp.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // Both read permissions are granted up front so the screens load media instead of asking
        // for access.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("position", 1)).setup().get()
        // One second of looper time lets the tab's fragments attach before they are searched for.
        looper.idleFor(Duration.ofSeconds(1))
        // single() fails the test if the tab holds no SongListFragment, or more than one.
        val songs = allFragments(main).filterIsInstance<SongListFragment>().single()
        // The loader runs off the main thread; all three rows listed means every file was found.
        until { songs.allSongsAdapter.currentList.size == 3 }
        return songs
    }

    /** The Audio tab's second song tapped: the player screen it opens, built. */
    private fun playing(service: MusicService): Pair<List<app.media.entity.MusicEntity>, MusicPlayerActivity> {
        val songs = songsTab()
        val list = songs.allSongsAdapter.currentList
        // Row 1 is b.mp3, whose id and title are checked against the player and the screen.
        row(songs.binding.recyclerView, 1).performClick()
        // This reads service.player, so the caller must already have bound the service.
        until { service.player.playbackState == Player.STATE_READY }
        // Robolectric only records the activity start the tap made; building the activity from
        // that intent is what creates the player screen.
        val player = Robolectric.buildActivity(MusicPlayerActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        // Waiting for the title shows that the screen's controller has connected and is reflecting
        // the current song.
        until { player.binding.songTitle.text.toString() == list[1].title }
        return list to player
    }

    /**
     * Flattens the tree depth-first, each parent before its children. The equalizer test uses it
     * to find a SeekBar by id 0, since the sheet is searched for views rather than by binding.
     */
    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    @Test
    fun tappedSongPlaysInTheServiceAndOpensThePlayer() {
        // The songs are listed before the service exists; nothing plays until the tap, which comes
        // after binding.
        val songs = songsTab()
        val service = serviceBinding()
        val list = songs.allSongsAdapter.currentList
        assertEquals(3, list.size)
        row(songs.binding.recyclerView, 1).performClick()
        until { service.player.playbackState == Player.STATE_READY }
        // The media item's id is the song's id, so this checks that the tapped row is the one that
        // was queued.
        assertEquals(list[1].id, service.player.currentMediaItem?.mediaId)
        assertEquals(true, service.player.playWhenReady)
        val started = shadowOf(context).nextStartedActivity
        assertEquals(MusicPlayerActivity::class.java.name, started.component!!.className)
        val player = Robolectric.buildActivity(MusicPlayerActivity::class.java, started).setup().get()
        // Ten rounds give the new screen time to connect to the session.
        idle(10)
        assertEquals(list[1].title, player.binding.songTitle.text.toString())
    }

    @Test
    fun sortSheetsNameDescendingReversesTheSongsAndSearchFilters() {
        val songs = songsTab()
        val audio = songs.requireParentFragment() as AudioFragment
        // On this screen the sort sheet is shown by the tap on searchButton; the sheet's controls
        // are then found in the latest dialog.
        audio.binding.searchButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.nameSorting).performClick()
        sheet.findViewById<View>(R.id.ztoASorting).performClick()
        sheet.findViewById<View>(R.id.confirmSorting).performClick()
        idle()
        assertEquals(listOf("c.mp3", "b.mp3", "a.mp3"), songs.allSongsAdapter.currentList.map { it.title })
        // The tap on sortButton is what brings up searchEditText for the filter below.
        audio.binding.sortButton.performClick()
        // "b" matches only b.mp3, because ".mp3" contains no b.
        audio.binding.searchEditText.setText("b")
        idle()
        assertEquals(listOf("b.mp3"), songs.allSongsAdapter.currentList.map { it.title })
    }

    @Test
    fun songMenuAddsTheSongToTheFavourites() {
        val songs = songsTab()
        val list = songs.allSongsAdapter.currentList
        // moreButton inside row 1 opens the song's menu as a dialog; addToFavourite is one of its
        // items.
        row(songs.binding.recyclerView, 1).findViewById<View>(R.id.moreButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addToFavourite).performClick()
        val dao = songs.musicServiceConnection.musicRepository
        // Each call runs the DAO query on a new single-thread executor and blocks on its result,
        // keeping the read off the main thread.
        fun stored() = java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<String>> { dao.getAllAudios().map { it.audioId } }.get()
        // The favourite is stored asynchronously, so the test polls until a row appears.
        until { stored().isNotEmpty() }
        assertEquals(listOf(list[1].id), stored())
    }

    /** Plays "Allow" on the media store's consent screen the activity launched and delivers RESULT_OK. */
    private fun allow(activity: Activity) {
        // This is the last consent request the activity launched through an IntentSender.
        val request = shadowOf(activity).lastIntentSenderRequest
        MediaStoreStandIn.consent(context, shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent)
        (activity as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent())
        // Dispatching under the request's own code makes the app's registered result callback run
        // and finish the delete or rename.
        idle()
    }

    @Test
    fun songMenuDeleteAfterConsentTakesTheSongOutOfTheListAndTheQueuesList() {
        val songs = songsTab()
        val list = songs.allSongsAdapter.currentList
        row(songs.binding.recyclerView, 1).findViewById<View>(R.id.moreButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteConfirm).performClick()
        // The delete only goes through after consent, so the list keeps three rows until allow()
        // runs.
        allow(songs.requireActivity())
        until { songs.allSongsAdapter.currentList.size == 2 }
        assertEquals(false, File(list[1].path).exists())
        assertEquals(listOf(list[0].title, list[2].title), songs.allSongsAdapter.currentList.map { it.title })
        // The cached list may be in a different order, so both sides are sorted; only membership
        // is compared.
        assertEquals(listOf(list[0].title, list[2].title).sorted(), app.switcher.VideoCache.completedAudios.map { it.title }.sorted())
    }

    @Test
    @Config(shadows = [ScannerStandIn::class])
    fun songMenuRenameAfterConsentGivesTheFileAndTheRowTheTypedName() {
        val songs = songsTab()
        val list = songs.allSongsAdapter.currentList
        row(songs.binding.recyclerView, 1).findViewById<View>(R.id.moreButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rename).performClick()
        // Rename asks for consent first, and the name dialog appears only after it is granted.
        allow(songs.requireActivity())
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.renameEditText).setText("live")
        dialog.findViewById<View>(R.id.renameConfirm).performClick()
        // The typed "live" keeps the old extension, becoming "live.mp3", and the row stays at
        // index 1.
        until { songs.allSongsAdapter.currentList[1].title == "live.mp3" }
        assertEquals(listOf(list[0].title, "live.mp3", list[2].title), songs.allSongsAdapter.currentList.map { it.title })
        assertEquals(true, File(tmp.root, "Music/live.mp3").exists())
        assertEquals(false, File(list[1].path).exists())
    }

    @Test
    fun playerNextPlaysTheThirdSongAndRepeatSetsRepeatOne() {
        val service = serviceBinding()
        val (list, player) = playing(service)
        // From b.mp3, next moves to the third song, c.mp3.
        player.binding.nextButton.performClick()
        until { service.player.currentMediaItem?.mediaId == list[2].id }
        assertEquals(list[2].id, service.player.currentMediaItem?.mediaId)
        until { player.binding.songTitle.text.toString() == list[2].title }
        assertEquals(list[2].title, player.binding.songTitle.text.toString())
        // One tap on repeat from the starting mode sets repeat-one.
        player.binding.repeatButton.performClick()
        until { service.player.repeatMode == Player.REPEAT_MODE_ONE }
        assertEquals(Player.REPEAT_MODE_ONE, service.player.repeatMode)
    }

    @Test
    fun favouriteHeartStoresTheSongWhichTheFavouritesAudioPagePlays() {
        val service = serviceBinding()
        val (list, player) = playing(service)
        // The heart marks the song now playing, b.mp3, as a favourite.
        player.binding.favouriteButton.performClick()
        val dao = player.musicController.musicRepository
        fun stored() = java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<String>> { dao.getAllAudios().map { it.audioId } }.get()
        until { stored().isNotEmpty() }
        assertEquals(listOf(list[1].id), stored())

        // A second MainActivity is built while the player screen stays alive; both reach the same
        // bound service.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNav.selectedItemId = R.id.favourites
        idle()
        // Page 1 of the Favourites tab's pager holds the audio favourites.
        allFragments(main).filterIsInstance<app.creation.SearchVideoFragment>().single().binding.viewPager.currentItem = 1
        idle()
        val page = allFragments(main).filterIsInstance<app.favourites.AudioFavouriteFragment>().single()
        until { page.favouriteAudioAdapter.currentList.isNotEmpty() }
        assertEquals(listOf(list[1].title), page.favouriteAudioAdapter.currentList.map { it.title })
        // Playback first moves away to c.mp3, so the row tap below has to change the current item
        // back to b.mp3.
        player.binding.nextButton.performClick()
        until { service.player.currentMediaItem?.mediaId == list[2].id }
        row(page.binding.recyclerView, 0).performClick()
        until { service.player.currentMediaItem?.mediaId == list[1].id }
        assertEquals(list[1].id, service.player.currentMediaItem?.mediaId)
        // The player's heart shows the favourite again once its song is back.
        val heart = { shadowOf(player.binding.favouriteButton.drawable).createdFromResId }
        until { heart() == R.drawable.heart }
        assertEquals(R.drawable.heart, heart())
        // A second tap takes the song out of the favourites again, and the heart follows at once.
        player.binding.favouriteButton.performClick()
        until { stored().isEmpty() }
        assertEquals(emptyList<String>(), stored())
        // Checked without until, so the outline icon must already show right after the removal is
        // stored.
        assertEquals(R.drawable.favorite_outline, heart())
    }

    @Test
    fun sleepTimerOfOneMinutePausesPlaybackWhenItRunsOut() {
        val service = serviceBinding()
        val (_, player) = playing(service)
        player.binding.timerButton.performClick()
        // One round lets the sleep-timer sheet appear before it is read.
        idle(1)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(true, sheet.isShowing)
        // switchTimer starts the one-minute timer.
        sheet.findViewById<View>(R.id.switchTimer).performClick()
        // At 59 s the minute has not yet run out.
        looper.idleFor(Duration.ofSeconds(59))
        assertEquals(true, service.player.playWhenReady)
        // Two more seconds, 61 in all, cross the one-minute mark.
        looper.idleFor(Duration.ofSeconds(2))
        until { !service.player.playWhenReady }
        assertEquals(false, service.player.playWhenReady)
    }

    @Test
    @Config(shadows = [AudioEffectStandIn::class, EqualizerStandIn::class])
    fun equalizerOfThreeBandsOpensAndABandChangeReachesItAndIsSaved() {
        ShadowAudioEffect.addEffect(AudioEffect.Descriptor(AudioEffect.EFFECT_TYPE_EQUALIZER.toString(),
            java.util.UUID.randomUUID().toString(), AudioEffect.EFFECT_INSERT, "Equalizer", "standin"))
        val service = serviceBinding()
        val (_, player) = playing(service)
        player.binding.equalizerButton.performClick()
        idle()
        // The sheet is looked up by the "Equalizer" tag the player screen shows it under.
        val sheet = player.supportFragmentManager.findFragmentByTag("Equalizer") as EqualizerFragment
        val band = views(sheet.requireView()).filterIsInstance<android.widget.SeekBar>().first { it.id == 0 }
        val min = sheet.mEqualizer.bandLevelRange[0]
        band.progress = 500
        assertEquals((min + 500).toShort(), sheet.mEqualizer.getBandLevel(0))
        // The same -1000 must reach the saved levels, showing that the change is stored as well as
        // applied.
        assertEquals(min + 500, EqualizerSettings.savedBandLevels[0])
    }

    @Test
    fun audioTabsOtherPagesOpen() {
        val songs = songsTab()
        val audio = songs.requireParentFragment() as AudioFragment
        // Tabs 1 to 4; tab 0 is the songs list already shown.
        val pages = (1..4).map { i ->
            audio.binding.tabLayout.getTabAt(i)!!.select()
            idle(2)
            // Exactly one resumed child of the Audio fragment is expected per selected tab;
            // single() fails on none or several.
            allFragments(audio.requireActivity()).single { it.isResumed && it.parentFragment === audio }::class.java
        }
        // containsAll checks that each of the four page types opened, in any order.
        assertEquals(true, pages.containsAll(listOf(app.favourites.FrameHolderFragment::class.java,
            app.favourites.FrameWrapperFragment::class.java, app.favourites.FrameContainerFragment::class.java,
            app.favourites.FrameSlotFragment::class.java)))
    }

    @Test
    fun myCreationItemPlaysInTheService() {
        val downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        // The clip goes in the Downloads subfolder whose files the My Creation list shows.
        val clip = File(downloads, "Media Player_Video HD Player/clip.mp3").apply { parentFile!!.mkdirs() }
        ffmpeg("-f", "lavfi", "-i", "sine=duration=5", clip.path)
        // The media store root is the Downloads folder itself, so the clip's path lies under it.
        MediaStoreStandIn.setRoot(downloads)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        // The service is bound before MainActivity is built, so the tap can play through it.
        val service = serviceBinding()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNav.selectedItemId = R.id.mycreation
        idle()
        val creations = allFragments(main).filterIsInstance<app.creation.MyCreationFragment>().single()
        until { creations.myCreationAudioAdapter.currentList.isNotEmpty() }
        row(creations.binding.mcRecycler, 0).performClick()
        until { service.player.playbackState == Player.STATE_READY }
        assertEquals(creations.myCreationAudioAdapter.currentList[0].id, service.player.currentMediaItem?.mediaId)
        assertEquals(true, service.player.playWhenReady)
    }

    @Test
    fun speedSheetsOneAndAQuarterSetsThePlayersSpeed() {
        val service = serviceBinding()
        val (_, player) = playing(service)
        player.binding.speedButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // fourthBtn is the 1.25× choice; the speed only applies after speedConfirm.
        sheet.findViewById<View>(R.id.fourthBtn).performClick()
        sheet.findViewById<View>(R.id.speedConfirm).performClick()
        until { service.player.playbackParameters.speed == 1.25f }
        assertEquals(1.25f, service.player.playbackParameters.speed)
    }

    @Test
    fun queueButtonOpensTheQueueWhoseRowJumpsToItsSong() {
        val service = serviceBinding()
        val (list, player) = playing(service)
        player.binding.queueButton.performClick()
        // The queue is started from the player activity, so its shadow records the intent.
        val started = shadowOf(player).nextStartedActivity
        assertEquals(QueueActivity::class.java.name, started.component!!.className)
        val queue = Robolectric.buildActivity(QueueActivity::class.java, started).setup().get()
        idle()
        val rows = queue.findViewById<RecyclerView>(R.id.rv_dialogue_all_song)
        // The queue holds all three songs of the Audio tab.
        assertEquals(3, rows.adapter!!.itemCount)
        // Row 0 is a.mp3, different from the b.mp3 now playing, so the jump is observable.
        row(rows, 0).performClick()
        until { service.player.currentMediaItem?.mediaId == list[0].id }
        assertEquals(list[0].id, service.player.currentMediaItem?.mediaId)
    }

    @Test
    fun notificationsModeButtonRepeatsAndItsHeartTogglesTheFavourite() {
        val service = serviceBinding()
        val (list, player) = playing(service)
        // The player screen's own MediaController sees the same custom layout the notification
        // does.
        val controller = player.musicController.controller!!
        // The custom layout the session gives its controllers: the notification's extra buttons.
        until { controller.customLayout.size == 2 }
        // Destructuring assumes mode comes first and heart second; the next assertion checks that
        // order.
        val (mode, heart) = controller.customLayout.map { it.sessionCommand!! }
        assertEquals(listOf("playback_mode_repeat", "favorite_off"), listOf(mode.customAction, heart.customAction))
        // The mode button's first tap repeats the current song (HandleRepeatShuffleCommand's mapping).
        controller.sendCustomCommand(mode, android.os.Bundle.EMPTY)
        until { service.player.repeatMode == Player.REPEAT_MODE_ONE }
        assertEquals(Player.REPEAT_MODE_ONE, service.player.repeatMode)
        // After the tap, the session replaces the mode button, so its action names the new mode.
        until { controller.customLayout.firstOrNull()?.sessionCommand?.customAction == "playback_mode_repeat_one" }
        assertEquals("playback_mode_repeat_one", controller.customLayout.first().sessionCommand!!.customAction)

        // The "favorite_off" heart stores the current song, b.mp3.
        controller.sendCustomCommand(heart, android.os.Bundle.EMPTY)
        val dao = player.musicController.musicRepository
        fun stored() = java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<String>> { dao.getAllAudios().map { it.audioId } }.get()
        until { stored().isNotEmpty() }
        assertEquals(listOf(list[1].id), stored())
        // The heart now offers removal; its tap takes the song out of the favourites again.
        until { controller.customLayout.last().sessionCommand!!.customAction == "favorite_on" }
        // The updated layout's last button is sent, not the old heart command captured earlier.
        controller.sendCustomCommand(controller.customLayout.last().sessionCommand!!, android.os.Bundle.EMPTY)
        until { stored().isEmpty() }
        assertEquals(emptyList<String>(), stored())
        // Playing keeps the service in the foreground with MusicNotificationProvider's notification.
        assertEquals("MusicNotificationChannel", shadowOf(service).lastForegroundNotification.channelId)
    }

    @Test
    fun shareSendsTheCurrentSongsFile() {
        val service = serviceBinding()
        val (list, player) = playing(service)
        // shareBtn starts a chooser wrapping an ACTION_SEND.
        player.binding.shareBtn.performClick()
        val chooser = shadowOf(player).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream is the song's content URI, compared as a string.
        assertEquals(list[1].contentURI, send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        // The receiving app's open task is kept.
        assertEquals(0, send.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun backLeavesThePlayerForHome() {
        val service = serviceBinding()
        val (_, player) = playing(service)
        player.binding.backButton.performClick()
        // Back both finishes the player and starts HomeActivity.
        assertEquals(true, player.isFinishing)
        val started = shadowOf(player).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        // HomeActivity, once built, starts MainActivity at once.
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
