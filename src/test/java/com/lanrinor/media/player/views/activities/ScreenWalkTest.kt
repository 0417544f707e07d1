/*
 * Walks the app from the splash screen through the main tabs to the player and the exit dialog by
 * dispatching touch events at control centres. Before each touch it checks every clickable view in
 * the window. A control passes when it has size, lies within the screen or its scrollable
 * ancestor, and the view reached at its centre is the control or one of its descendants. Media
 * come from files ffmpeg writes under shared storage, read through MediaStoreStandIn; close resets
 * that root and the player.
 */
package com.lanrinor.media.player.views.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ffmpeg
import app.installWebView
import com.lanrinor.media.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.MediaStoreStandIn
import java.io.File
import java.time.Duration

/**
 * A phone of 360 x 740 dp, walked by touch from the first screen: splash -> language -> welcome -> the main screen,
 * each of its four tabs, a video row into the player, and the exit dialog. On every screen each control is more than 0 px, on the
 * screen and reached by a touch at its centre, and every step is a touch on the window, not a call on the view.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        MediaStoreStandIn.setRoot(null)
        ExoPlayerActivity2.releasePlayer()
    }

    /**
     * Each of five rounds has a short real sleep and a second of looper time, so work ending on
     * other threads can post back and be run.
     */
    private fun idle() = repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    private fun rect(v: View) = IntArray(2).let { v.getLocationInWindow(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)

    /** The view a touch at (x, y) reaches: the topmost clickable one under it, as ViewGroups hand touches on. */
    private fun reached(v: View, x: Int, y: Int): View? {
        // A view that is INVISIBLE or GONE, or that is not under the point, takes no touch.
        if (v.visibility != View.VISIBLE || !rect(v).contains(x, y)) return null
        // Children are tried from last to first, since a later child is drawn on top. The first
        // child that yields a view wins; otherwise the group itself counts if it is clickable.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) reached(v.getChildAt(i), x, y)?.let { return it }
        return if (v.isClickable) v else null
    }

    /** A shown control is more than 0 px, on the screen (or scrolled out of its list) and reached by a touch. */
    private fun checkControl(root: View, v: View) {
        val r = rect(v)
        assertTrue("${name(v)} is ${v.width}x${v.height} px", v.width > 0 && v.height > 0)
        var p = v.parent
        // Climbs to the nearest scrolling container. If there is none, p ends on a parent that is
        // not a View, and the root's bounds are used instead.
        while (p is View && p !is RecyclerView && p !is ScrollView && p !is NestedScrollView && p !is HorizontalScrollView) p = p.parent
        val area = if (p is View) rect(p).apply { intersect(rect(root)) } else rect(root)
        // A control outside the visible part of a container that can still scroll is skipped. It
        // can be scrolled into view, so neither its position nor its touch is checked.
        if (p is View && !area.contains(r) && (p.canScrollVertically(1) || p.canScrollVertically(-1) ||
                    p.canScrollHorizontally(1) || p.canScrollHorizontally(-1))) return
        assertTrue("${name(v)} at $r is off the screen $area", area.contains(r))
        val top = reached(root, r.centerX(), r.centerY())
        var up: Any? = top
        // Passes only if v is the touched view or one of its ancestors. A miss (null) or a view
        // outside v fails.
        while (up is View && up !== v) up = up.parent
        assertTrue("${name(v)} is covered by ${top?.let { name(it) }}", up === v)
    }

    private fun checkControls(root: View) {
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            // Children are checked before their parent, and only clickable views count as
            // controls.
            if (v.isClickable) checkControl(root, v)
        }
        walk(root)
    }

    /** Checks the window's controls, then touches [v] at its centre through the window. */
    private fun tap(v: View) {
        checkControls(v.rootView)
        // The target is checked on its own as well, so a target that is not itself clickable is
        // held to the same rules.
        checkControl(v.rootView, v)
        val r = rect(v)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and then UP are sent with one timestamp at the exact centre. They go to the
            // root view, so the window's own dispatch picks the receiver.
            val event = MotionEvent.obtain(time, time, action, r.exactCenterX(), r.exactCenterY(), 0)
            v.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    private fun next(): Intent = shadowOf(context).nextStartedActivity

    @Test
    fun everyScreenFromTheStartIsReachedByTouch() {
        installWebView()
        // The device's media sit in its shared storage, where the app's file provider reaches them.
        val root = File(android.os.Environment.getExternalStorageDirectory(), "walk")
        // A 5 s, 64 x 64 test video and a 1 s sine tone are written into Movies and Music under
        // the walk folder.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=5:size=64x64", File(root, "Movies").apply { mkdirs() }.path + "/a.mp4")
        ffmpeg("-f", "lavfi", "-i", "sine=duration=1", File(root, "Music").apply { mkdirs() }.path + "/s.mp3")
        MediaStoreStandIn.setRoot(root)
        // Registers MediaStoreStandIn under the MediaStore authority, so the app's media queries
        // read the files under root.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO)

        val splash = open(SplashActivity::class.java, null)
        checkControls(splash.window.decorView)
        val language = open(LanguageScreenActivity::class.java, next())
        tap(language.binding.suggestionList.getChildAt(0))
        tap(language.binding.formContent)
        val welcome = open(WelcomeActivity::class.java, next())
        tap(welcome.binding.videoButton)
        val main = open(MainActivity::class.java, next())
        // The loop ends on the videos tab, whose list is tapped next. Each tap must also select
        // that item in the bottom navigation.
        for (tab in listOf(R.id.audio, R.id.favourites, R.id.mycreation, R.id.videos)) {
            tap(main.findViewById(tab))
            assertEquals(tab, main.binding.bottomNav.selectedItemId)
        }
        idle()
        val videos = main.findViewById<RecyclerView>(R.id.videoRV)
        tap(videos.getChildAt(0))
        val player = open(ExoPlayerActivity2::class.java, next())
        checkControls(player.window.decorView)

        // Back is sent through the dispatcher rather than as a touch. The dialog it shows is found
        // as the latest dialog.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yesButton))
        assertTrue(main.isFinishing)
    }
}
