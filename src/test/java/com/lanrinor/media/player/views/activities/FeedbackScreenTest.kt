/*
 * Tests the feedback screen's submit action. Each test first adds the internet capability to the
 * active network, since the screen checks for it. It then builds FeedbackActivity, sets checkboxes
 * and text through its binding, taps the description view to submit, and idles the main looper.
 * The mail intent sits inside the chooser, and its body is read from the mailto data after
 * "&body=".
 */
package com.lanrinor.media.player.views.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.lanrinor.media.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A15: the feedback screen mails the ticked problems and the typed text; with nothing ticked it refuses. */
@RunWith(RobolectricTestRunner::class)
class FeedbackScreenTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The device is online (Robolectric's default network lacks the internet capability the app checks). */
    private fun online() {
        // Makes a capabilities object that has internet access and attaches it to the current
        // active network.
        val cm = context.getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun submitMailsTheTickedProblemsAndTheText() {
        online()
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        with(screen.binding) {
            // Three problem boxes are ticked, and typed text is added, before submitting.
            fourthCheckBox.isChecked = true
            checkBox.isChecked = true
            secondCheckBox.isChecked = true
            input.setText("The seek bar jumps")
            // The description view is the one that submits the form.
            description.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the mail intent in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // Uri.decode undoes the percent-encoding of the body; if "&body=" were absent,
        // substringAfter would return the whole string and the checks below would fail.
        val body = Uri.decode(mail.dataString!!.substringAfter("&body="))
        val binding = screen.binding
        // Passing body as the message shows the decoded text when the assertion fails.
        assertTrue(body, body.contains(binding.fourthCheckBox.text) && body.contains(binding.checkBox.text))
        assertTrue(body, body.contains("The seek bar jumps"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun submitWithNothingTickedAsksForAnOption() {
        online()
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        screen.binding.description.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // null means the empty form started no chooser.
        assertNull(shadowOf(context).nextStartedActivity)
        assertEquals(context.getString(R.string.select_one_option), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }
}
