package com.lanrinor.media.player.views.activities

import app.ffmpeg
import app.allFragments
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import app.player.ExoPlayerFragment
import app.playlist.VideoSubFragment
import app.switcher.CommonUtils
import com.lanrinor.media.player.R
import org.junit.After
import org.junit.Before
import app.switcher.VideoCache
import settings.EqualizerSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowAudioEffect
import org.robolectric.shadows.ShadowDialog
import android.content.pm.ActivityInfo
import android.media.audiofx.AudioEffect
import android.view.View
import androidx.media3.common.C
import androidx.media3.ui.AspectRatioFrameLayout
import equalizer.EqualizerFragment2
import java.util.UUID
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.MediaStoreStandIn
import java.io.File
import java.time.Duration

/**
 * B4, D1-D11: a tap on a video of the video tab opens ExoPlayerActivity2 with that video on the player, and the
 * player page's controls change the player's state. D12 (track dialog) has no control in the player's controls
 * layout: it is not tested here. Nothing starts D13's PlayerActivity: it is opened with the tapped video.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    /**
     * A fresh process: the app's process-wide list of the device's videos starts empty, and the file provider reads
     * its roots (this test's shared storage) anew.
     */
    @Before
    fun open() {
        VideoCache.videoList = ArrayList()
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
    }

    @After
    fun close() {
        EqualizerSettings.customized = false
        MediaStoreStandIn.setRoot(null)
        ExoPlayerFragment.isTrackingEnabled = false
        ExoPlayerActivity2.releasePlayer()
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun idle(times: Int = 1) = repeat(times) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** The device's videos sit in its shared storage, where the app's file provider reaches them. */
    private val root = File(android.os.Environment.getExternalStorageDirectory(), "videos")

    private fun video(name: String) {
        val out = File(root, "Movies/$name").apply { parentFile!!.mkdirs() }
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=30:size=64x64:rate=2", out.path)
    }

    /** The video tab's list, as the user sees it. */
    private lateinit var titles: List<String>

    /** Three videos in the tab; taps the second one's row and opens the player with the intent it started. */
    private fun openSecond(): ExoPlayerActivity2 {
        listOf("a.mp4", "b.mp4", "c.mp4").forEach(::video)
        MediaStoreStandIn.setRoot(root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(20)
        val tab = allFragments(main).filterIsInstance<VideoSubFragment>().single()
        val list: RecyclerView = tab.binding.videoRecyclerView
        val exact = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        list.measure(exact, exact); list.layout(0, 0, 2000, 2000)
        titles = tab.videoAdapter.currentList.map { it.title }
        assertEquals(3, titles.size)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(ExoPlayerActivity2::class.java.name, started.component!!.className)
        controller = Robolectric.buildActivity(ExoPlayerActivity2::class.java, started).setup()
        val player = controller.get()
        idle(2)
        return player
    }

    private lateinit var player: ExoPlayerActivity2

    private lateinit var controller: org.robolectric.android.controller.ActivityController<ExoPlayerActivity2>

    private fun page(): ExoPlayerFragment =
        player.supportFragmentManager.fragments.filterIsInstance<ExoPlayerFragment>().single { it.isResumed }

    /** Taps the control [id] of the page on screen. */
    private fun tap(id: Int) {
        page().requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun shown(id: Int) = page().requireView().findViewById<View>(id).visibility == View.VISIBLE

    private val engine get() = CommonUtils.loader!!.engine!!

    private fun playing() = engine.currentMediaItem!!.localConfiguration!!.uri.lastPathSegment

    @Test
    fun tappedVideoIsPreparedAndNextPreviousMoveThroughTheList() {
        player = openSecond()
        assertEquals(titles[1], playing())
        assertNotEquals(Player.STATE_IDLE, engine.playbackState)
        tap(R.id.ic_next)
        assertEquals(titles[2], playing())
        tap(R.id.ic_previous)
        assertEquals(titles[1], playing())
    }

    @Test
    fun playButtonPausesAndResumes() {
        player = openSecond()
        repeat(10) { if (!engine.isPlaying) idle() }
        assertTrue(engine.isPlaying)
        tap(R.id.playPauseBtn)
        assertFalse(engine.playWhenReady)
        tap(R.id.playPauseBtn)
        assertTrue(engine.playWhenReady)
    }

    @Test
    fun speedSheetSetsThePlaybackSpeed() {
        player = openSecond()
        tap(R.id.videoSpeed)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.fifthBtn).performClick()
        assertEquals(1.5f, engine.playbackParameters.speed)
        sheet.findViewById<View>(R.id.speedConfirm).performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertTrue(shown(R.id.playPauseBtn))
    }

    @Test
    fun repeatButtonTogglesRepeat() {
        player = openSecond()
        tap(R.id.repeatBtn)
        assertEquals(Player.REPEAT_MODE_ALL, engine.repeatMode)
        tap(R.id.repeatBtn)
        assertEquals(Player.REPEAT_MODE_OFF, engine.repeatMode)
    }

    @Test
    fun lockHidesTheControlsUntilUnlocked() {
        player = openSecond()
        tap(R.id.lockButton)
        assertFalse(shown(R.id.playPauseBtn))
        assertFalse(shown(R.id.bottomController))
        tap(R.id.lockButton)
        assertTrue(shown(R.id.playPauseBtn))
        assertTrue(shown(R.id.bottomController))
    }

    @Test
    fun rotateButtonTurnsTheScreenToLandscape() {
        player = openSecond()
        tap(R.id.orientationBtn)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
    }

    @Test
    fun fullScreenButtonFillsTheScreen() {
        player = openSecond()
        tap(R.id.fullScreenBtn)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, page().binding.playerView.resizeMode)
        assertEquals(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING, engine.videoScalingMode)
        // A second tap leaves full screen.
        tap(R.id.fullScreenBtn)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, page().binding.playerView.resizeMode)
    }

    /** The user leaves the player and comes back: the video goes on from where it was. */
    @Test
    fun comingBackToThePlayerKeepsThePlace() {
        player = openSecond()
        engine.seekTo(10_000)
        idle()
        controller.pause().stop().restart().resume()
        idle()
        assertEquals(titles[1], playing())
        assertTrue(engine.currentPosition >= 10_000)
    }

    /** PiP waits for the speed sheet's "apply to all" box, the flag the button reads. */
    @Test
    fun pipButtonEntersPictureInPictureOnceTheFlagIsSet() {
        player = openSecond()
        tap(R.id.pipBtn)
        assertFalse(player.isInPictureInPictureMode)
        tap(R.id.videoSpeed)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.applySpeedToAllCheckBox).performClick()
        tap(R.id.pipBtn)
        assertTrue(player.isInPictureInPictureMode)
        assertFalse(shown(R.id.playPauseBtn))
    }

    /** The device lists an equalizer among its audio effects, which the equalizer icon checks for. */
    private fun deviceListsAnEqualizer() = ShadowAudioEffect.addEffect(AudioEffect.Descriptor(
        AudioEffect.EFFECT_TYPE_EQUALIZER.toString(), UUID.randomUUID().toString(), AudioEffect.EFFECT_INSERT, "Equalizer", "device"))

    @Test
    @org.robolectric.annotation.Config(shadows = [app.media.AudioEffectStandIn::class, app.media.EqualizerStandIn::class])
    fun equalizerIconOpensTheEqualizerSheetWithTheDevicesBands() {
        deviceListsAnEqualizer()
        player = openSecond()
        tap(R.id.ivEqualizer)
        val sheet = player.supportFragmentManager.findFragmentByTag("Equalizer Video") as EqualizerFragment2
        // The device has three bands: the first run takes each one's level from the equalizer.
        assertEquals(listOf(1500, 1500, 1500), (0..2).map { sheet.requireView().findViewById<android.widget.SeekBar>(it).progress })
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [app.media.FailingEqualizerStandIn::class])
    fun equalizerSheetClosesWhenTheDevicesEqualizerFails() {
        deviceListsAnEqualizer()
        player = openSecond()
        tap(R.id.ivEqualizer)
        idle()
        assertEquals(null, player.supportFragmentManager.findFragmentByTag("Equalizer Video"))
        assertEquals("Equalizer effect is not available.Try later for another song.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun voiceButtonMutesAndUnmutes() {
        player = openSecond()
        assertEquals(1f, engine.volume)
        tap(R.id.ivVoiceOn)
        assertEquals(0f, engine.volume)
        tap(R.id.ivVoiceOn)
        assertEquals(1f, engine.volume)
    }

    @Test
    fun shareButtonSendsTheVideo() {
        player = openSecond()
        tap(R.id.shareBtn)
        val chooser = shadowOf(context).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(titles[1], uri.lastPathSegment)
        assertEquals("com.lanrinor.media.player.provider", uri.authority)
    }

    /** D13: PlayerActivity opens with the video the user tapped (VideoCache.currentVideo), its title on the top bar. */
    @Test
    fun playerActivityOpensWithTheTappedVideo() {
        player = openSecond()
        val screen = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
        assertEquals(titles[1], screen.findViewById<android.widget.TextView>(R.id.videoTitle).text.toString())
    }
}
