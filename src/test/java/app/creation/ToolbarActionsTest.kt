package app.creation

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.lanrinor.media.player.R
import com.lanrinor.media.player.views.activities.AdRequests
import com.lanrinor.media.player.views.activities.MainActivity
import com.lanrinor.media.player.views.activities.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The main screen's tab toolbars. A10: the audio tab's day/night icon asks for the day/night interstitial and,
 * when it fails (the ads stand-in never fills), flips the mode and restarts the main screen. A11: the video tab's
 * gear opens the settings screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [AdRequests.Interstitial::class, AdRequests.AppOpen::class, AdRequests.Native::class, AdRequests.Banner::class],
    instrumentedPackages = ["com.google.android.gms.ads"]
)
class ToolbarActionsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    private lateinit var main: MainActivity

    /** The device is online (Robolectric's default network lacks the internet capability the app checks). */
    private fun online() {
        val cm = context.getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Before
    fun mainScreen() {
        online()
        // A fresh process: no ad controller kept from an earlier test's app.
        app.switcher.CommonUtils.pendingItems.clear()
        ads.InterstitialHelper.controllers.clear()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two seconds of looper time for startup work and its ad requests.
        looper.idleFor(Duration.ofSeconds(2))
        // Drains every activity started during startup, so each test sees only the one it causes.
        while (shadowOf(context).nextStartedActivity != null) Unit
        // Only the requests a test itself makes are checked.
        AdRequests.made.clear()
    }

    private inline fun <reified T : Fragment> tab(): T {
        var level: List<Fragment> = main.supportFragmentManager.fragments
        // Descends level by level until a level holds a fragment of type T.
        while (level.none { it is T }) level = level.flatMap { it.childFragmentManager.fragments }
        return level.filterIsInstance<T>().single()
    }

    @Test
    fun dayNightIconFlipsTheModeAfterTheInterstitialFails() {
        main.binding.bottomNav.selectedItemId = R.id.audio
        // Lets the tab change and its own interstitial request settle.
        looper.idleFor(Duration.ofSeconds(2))
        // The tab change has its own interstitial; only the toggle's is looked at.
        AdRequests.made.clear()
        // Read before the click, so the test works from either starting mode.
        val before = context.getSharedPreferences("AUDIO_VIDEO_PLAYER", 0).getBoolean("darkMode", false)
        tab<AudioFragment>().binding.menuButton.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        // The message lists the recorded requests when the check fails.
        assertTrue(AdRequests.made.toString(), AdRequests.made.contains("interstitial " + context.getString(R.string.day_night_intr)))
        assertEquals(!before, context.getSharedPreferences("AUDIO_VIDEO_PLAYER", 0).getBoolean("darkMode", false))
        // The default night mode ends up opposite to the old setting.
        assertEquals(if (before) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The restart starts a new MainActivity and finishes this one.
        assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun videoTabGearOpensSettings() {
        tab<VideoFragment>().binding.settingsIcon.performClick()
        // Runs the work the click posted before the check.
        looper.idle()
        assertEquals(SettingsActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }
}
