/*
 * Tests what the settings cards do. Each test builds a fresh SettingsActivity to resumed, taps a
 * card or a dialog control, idles the main looper, and checks the intent the app started or the
 * darkMode preference. The theme and rating flows go through a dialog.
 * ShadowDialog.getLatestDialog picks up that dialog right after the card tap.
 */
package com.lanrinor.media.player.views.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A5, A12, A14, A15, B15: the settings cards open the language, privacy, feedback and hidden-folders screens and share the app;
 * A9: the theme card switches the app to dark; A13: the rate card's five stars open the store page, fewer only thank.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActionsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The lambda picks the card from the newly built screen; the result is the first intent
     * started after the tap.
     */
    private fun click(card: (SettingsActivity) -> View): Intent {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        card(settings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(context).nextStartedActivity
    }

    @Test
    fun languageCardOpensTheLanguageScreen() {
        assertEquals(LanguageScreenActivity::class.java.name, click { it.findViewById(com.lanrinor.media.player.R.id.languageLayout) }.component!!.className)
    }

    @Test
    fun hiddenFoldersCardOpensTheHiddenFolders() {
        assertEquals(HiddenFoldersActivity::class.java.name, click { it.findViewById(com.lanrinor.media.player.R.id.hiddenFolders) }.component!!.className)
    }

    @Test
    fun privacyCardOpensThePrivacyPolicy() {
        assertEquals(PrivacyPolicyActivity::class.java.name, click { it.findViewById(com.lanrinor.media.player.R.id.privacyPolicy) }.component!!.className)
    }

    @Test
    fun feedbackCardOpensTheFeedbackScreen() {
        assertEquals(FeedbackActivity::class.java.name, click { it.findViewById(com.lanrinor.media.player.R.id.feedback) }.component!!.className)
    }

    @Test
    fun shareCardSendsTheStoreLink() {
        val share = click { it.findViewById(com.lanrinor.media.player.R.id.shareLayout) }
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must end with the store query for this package, "details?id=" plus the
        // package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + context.packageName))
    }

    @Test
    fun themeCardSwitchesToDark() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(com.lanrinor.media.player.R.id.appTheme).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.lanrinor.media.player.R.id.darkThemeOption).performClick()
        dialog.findViewById<View>(com.lanrinor.media.player.R.id.confirmTheme).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The choice is saved under darkMode, and the default night mode is set app-wide through
        // AppCompatDelegate.
        assertTrue(context.getSharedPreferences("AUDIO_VIDEO_PLAYER", 0).getBoolean("darkMode", false))
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())
        // Back to light: a second tap on the same option still counts as a choice.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        again.findViewById<View>(com.lanrinor.media.player.R.id.appTheme).performClick()
        val second = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        repeat(2) { second.findViewById<View>(com.lanrinor.media.player.R.id.lightThemeOption).performClick() }
        second.findViewById<View>(com.lanrinor.media.player.R.id.confirmTheme).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The default here is true, so a false result shows the key was written as false, not
        // merely left missing.
        assertFalse(context.getSharedPreferences("AUDIO_VIDEO_PLAYER", 0).getBoolean("darkMode", true))
    }

    @Test
    fun rateCardSendsFiveStarsToTheStoreAndThanksForFewer() {
        // Each rating uses a new settings screen, sets the bar's rating directly, and taps the
        // dialog's rate button.
        fun rate(stars: Float) {
            val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            settings.findViewById<View>(com.lanrinor.media.player.R.id.rateOurApp).performClick()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            dialog.findViewById<com.willy.ratingbar.ScaleRatingBar>(com.lanrinor.media.player.R.id.ratingBar).rating = stars
            dialog.findViewById<View>(com.lanrinor.media.player.R.id.ratesUsBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        rate(5f)
        val store = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("details?id=" + context.packageName))
        rate(2f)
        // The five-star intent was already taken at the store check above, so null here means two
        // stars started nothing.
        assertEquals(null, shadowOf(context).nextStartedActivity)
        assertEquals(context.getString(com.lanrinor.media.player.R.string.thanks_for_feedback),
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
