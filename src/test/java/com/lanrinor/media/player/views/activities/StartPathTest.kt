/*
 * Walks a new user's start path by building each activity from the intent the previous one
 * started. It uses clicks on the bound views rather than touches, and it checks the exit dialog on
 * the main screen. WebView is installed before each test. open idles ten seconds of looper time,
 * so delayed moves to the next screen have happened before next reads them.
 */
package com.lanrinor.media.player.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.installWebView
import app.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * A1, A5, A6, A7: a new user goes splash -> language -> welcome -> the main screen with its tabs;
 * A8: back on the main screen asks before leaving the app.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun phoneHasWebView() = installWebView()

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return activity
    }

    /**
     * The return type is non-null, so if nothing was started, this throws here rather than at a
     * later assertion.
     */
    private fun next(): Intent = shadowOf(context).nextStartedActivity

    @Test
    fun newUserReachesTheVideoTabThroughLanguageAndWelcome() {
        val splash = open(SplashActivity::class.java, null)
        val toLanguage = next()
        assertEquals(LanguageScreenActivity::class.java.name, toLanguage.component!!.className)

        val language = open(LanguageScreenActivity::class.java, toLanguage)
        language.binding.formContent.performClick()
        val toWelcome = next()
        assertEquals(WelcomeActivity::class.java.name, toWelcome.component!!.className)

        val welcome = open(WelcomeActivity::class.java, toWelcome)
        welcome.binding.videoButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val toMain = next()
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // The started intent must carry position 0, which matches the pager's current item checked
        // below. The -1 default makes a missing extra fail.
        assertEquals(0, toMain.getIntExtra("position", -1))

        // The media permissions are granted only here, so the screens before the main one run
        // without them.
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO)
        val main = open(MainActivity::class.java, toMain)
        assertEquals(4, main.binding.pager.adapter!!.itemCount)
        assertEquals(0, main.binding.pager.currentItem)

        // Firebase Sessions (started with Crashlytics) binds its lifecycle service and reports the app in front;
        // an unbound client throws on its background thread, and Crashlytics then ends the process.
        fun foregrounded() = ShadowLog.getLogsForTag("SessionLifecycleService").any { it.msg.startsWith("Activity foregrounding") }
        // until polls for up to 30 s, and the assertion below fails if the log line never
        // appeared.
        until { foregrounded() }
        assertTrue(foregrounded())
    }

    @Test
    fun backOnTheMainScreenAsksThenLeaves() {
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO)
        val main = open(MainActivity::class.java, null)
        // The first back press must show the dialog and leave the activity running. Only the yes
        // button finishes it.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val exit = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing && !main.isFinishing)
        assertEquals("Exit", exit.findViewById<android.widget.TextView>(com.lanrinor.media.player.R.id.deleteTitleText).text.toString())
        exit.findViewById<android.view.View>(com.lanrinor.media.player.R.id.yesButton).performClick()
        assertTrue(main.isFinishing)
    }
}
