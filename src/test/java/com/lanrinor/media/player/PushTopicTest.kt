package com.lanrinor.media.player

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lanrinor.media.player.views.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A16: the app start (splash -> AppClass.initialize) subscribes the app to its FCM topic, its package name. */
@RunWith(RobolectricTestRunner::class)
class PushTopicTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun noFirebaseForLaterTests() = FirebaseApp.clearInstancesForTest()

    /**
     * What a Gradle build gives the app and this build does not: the Firebase project's options (google-services)
     * and the Firebase libraries' component registrars (their manifests, merged into the app's).
     */
    private fun firebaseAsInAGradleBuild() {
        val registrars = Bundle()
        listOf(
            "com.google.firebase.messaging.FirebaseMessagingRegistrar",
            "com.google.firebase.installations.FirebaseInstallationsRegistrar",
            "com.google.firebase.datatransport.TransportRegistrar"
        ).forEach { registrars.putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = "com.google.firebase.components.ComponentDiscoveryService"
            applicationInfo = context.applicationInfo
            metaData = registrars
        })
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test-project").setGcmSenderId("1").build())
    }

    @Test
    fun appStartSubscribesToTheAppsTopic() {
        firebaseAsInAGradleBuild()
        val webView = PackageInfo().apply {
            packageName = "com.google.android.webview"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.webview" }
        }
        shadowOf(context.packageManager).installPackage(webView)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val topics = context.getSharedPreferences("com.google.android.gms.appid", 0)
        val end = System.currentTimeMillis() + 20_000
        while (topics.getString("topic_operation_queue", "").isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val queue = topics.getString("topic_operation_queue", "")!!
        assertTrue(queue, queue.split(",").contains("S!" + context.packageName))
    }
}
