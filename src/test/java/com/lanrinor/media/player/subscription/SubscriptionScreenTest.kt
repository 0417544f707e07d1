package com.lanrinor.media.player.subscription

import android.content.Intent
import android.os.Looper
import com.lanrinor.media.player.views.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H3: the premium screen's close button goes on to the main screen when the splash opened it, else it just closes. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun close(fromSplash: Boolean): SubscriptionActivity {
        val intent = Intent(context, SubscriptionActivity::class.java).putExtra("isFromSplash", fromSplash)
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        screen.binding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        return screen
    }

    @Test
    fun closeFromTheSplashOpensTheMainScreen() {
        close(fromSplash = true)
        assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }

    @Test
    fun closeFromInsideTheAppOnlyLeaves() {
        close(fromSplash = false)
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
