/*
 * Checks that starting the app from its splash screen leaves an entry for the app's own package
 * name in the topic queue that Firebase keeps in shared preferences. The test polls for it,
 * because the entry may not be written by the time setup returns.
 */
package com.lanrinor.media.player

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.lanrinor.media.player.views.activities.SplashActivity
import app.installWebView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A16: the app start (splash -> AppClass.initialize) subscribes the app to its FCM topic, its package name, with the
 * Firebase values and registrars the project ships (res/values/google_services.xml, the manifest).
 */
@RunWith(RobolectricTestRunner::class)
class PushTopicTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun noFirebaseForLaterTests() = FirebaseApp.clearInstancesForTest()

    @Test
    fun appStartSubscribesToTheAppsTopic() {
        installWebView()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val topics = context.getSharedPreferences("com.google.android.gms.appid", 0)
        val end = System.currentTimeMillis() + 20_000
        // Polls for at most 20 s of real time while idling the looper. On time-out the loop just
        // ends, and the assertion below fails with the queue's contents as its message.
        while (topics.getString("topic_operation_queue", "").isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val queue = topics.getString("topic_operation_queue", "")!!
        // The queue is comma-separated, and one entry must equal "S!" followed by the package
        // name.
        assertTrue(queue, queue.split(",").contains("S!" + context.packageName))
    }
}
