/*
 * Tests how the start path handles ads. Robolectric shadows for the interstitial, app-open, native
 * and banner loads record each request in AdRequests.made. Setup puts the device online, lets
 * earlier work drain, then empties the request list and the app's kept ad state, so each test sees
 * only its own requests.
 */
package com.lanrinor.media.player.views.activities

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.lanrinor.media.player.R
import app.installWebView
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The ad gates of the start path (the ads stand-in never fills): unpurchased, the splash asks for its
 * interstitial and moves on when the load fails (its update/review request fails too, with no Play Store: A3);
 * purchased, nothing on the way to the main screen asks for an ad; a failed native ad leaves its container hidden.
 * A2: without WebView the splash offers it on the Play Store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [AdRequests.Interstitial::class, AdRequests.AppOpen::class, AdRequests.Native::class, AdRequests.Banner::class],
    instrumentedPackages = ["com.google.android.gms.ads"]
)
class StartAdsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    @Before
    fun onlineNoRequestsYet() {
        online()
        // Work an earlier test's screens left running (list loads that end in a native ad) finishes first.
        repeat(3) { Thread.sleep(300); looper.idle() }
        AdRequests.made.clear()
        // A fresh process: no ad controller kept from an earlier test's app.
        app.switcher.CommonUtils.pendingItems.clear()
        ads.InterstitialHelper.controllers.clear()
    }

    /** The device is online (Robolectric's default network lacks the internet capability the app checks). */
    private fun online() {
        val cm = context.getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Returns null while nothing has been started yet, which the polling loop below relies on.
     */
    private fun next(): Intent? = shadowOf(context).nextStartedActivity

    @Test
    fun unpurchasedSplashAsksForItsInterstitialAndMovesOnWhenItFails() {
        installWebView()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val start = SystemClock.uptimeMillis()
        var target = next()
        // Polls in 100 ms steps of looper time, for up to 10 s of clock time, until the splash
        // starts an activity.
        while (target == null && SystemClock.uptimeMillis() - start < 10_000) {
            looper.idleFor(Duration.ofMillis(100))
            target = next()
        }
        // Its interstitial (the language screen's native is preloaded after it).
        assertTrue(AdRequests.made.toString(), AdRequests.made.contains("interstitial " + context.getString(R.string.splash_intr_id)))
        assertEquals(LanguageScreenActivity::class.java.name, target!!.component!!.className)
        // On at the failure: before the 2 s wait of a splash without an ad and the ad's own time-out.
        assertTrue(SystemClock.uptimeMillis() - start < 2_000)
        // With no Play Store the update/review request the splash starts with fails: its failure listener led on.
        val request = splash.appUpdateManager.appUpdateInfo
        // Waits up to 50 rounds of 20 ms, idling the looper so the task's listeners can run. A
        // task still pending fails the assertion below.
        repeat(50) { if (!request.isComplete) { Thread.sleep(20); looper.idle() } }
        assertTrue(request.isComplete && !request.isSuccessful)
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent?): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Ten seconds of looper time let the activity's posted and delayed steps finish before the
        // caller reads what it started.
        looper.idleFor(Duration.ofSeconds(10))
        return activity
    }

    @Test
    fun purchasedStartPathAsksForNoAd() {
        // commit writes synchronously, so the flag is stored before any activity is built.
        context.getSharedPreferences("AUDIO_VIDEO_PLAYER", 0).edit().putBoolean("appPurchased", true).commit()
        installWebView()
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO)
        open(SplashActivity::class.java, null)
        val language = open(LanguageScreenActivity::class.java, next())
        language.binding.formContent.performClick()
        val welcome = open(WelcomeActivity::class.java, next())
        welcome.binding.videoButton.performClick()
        // The click's follow-up work is idled before the next started activity is read.
        looper.idleFor(Duration.ofSeconds(10))
        val main = open(MainActivity::class.java, next())
        assertEquals(4, main.binding.pager.adapter!!.itemCount)
        // An empty list means no ad shadow was asked to load anything on the way.
        assertEquals(emptyList<String>(), AdRequests.made)
    }

    @Test
    fun failedNativeAdLeavesItsContainerHidden() {
        val welcome = open(WelcomeActivity::class.java, null)
        // With a new test's empty preferences, the welcome screen records exactly one request, a
        // native one.
        assertEquals(listOf("native"), AdRequests.made)
        assertEquals(View.GONE, welcome.binding.nativeContainer.visibility)
    }

    @Test
    fun withoutWebViewTheSplashOffersItOnThePlayStore() {
        // installWebView is not called here, so the splash finds no WebView package, and its
        // dialog is showing after one idle.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.widget.TextView>(R.id.message).text.toString()
            .let { assertEquals(context.getString(R.string.webview_not_installed), it) }
        dialog.findViewById<View>(R.id.ok).performClick()
        // Clicking ok must start a VIEW intent for the WebView package's store page.
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.google.android.webview", store.dataString)
    }
}
