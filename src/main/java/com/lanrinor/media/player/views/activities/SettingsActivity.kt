/*
 * Runs the settings screen: on creation it logs a launch event, shows the name and icon of the
 * stored UI language, and wires each settings card to a handler. Some handlers open activities
 * directly, and others build a numbered listener on each click. The back image and onMediaChanged
 * share one path that logs, finishes this screen and opens MainActivity. A result launcher,
 * registered at construction, restarts the screen when a launched activity returns code 10. Pause
 * and resume each log an event, and the event names live in fields initialized before onCreate
 * runs.
 */
package com.lanrinor.media.player.views.activities

import app.switcher.AnalyticsHelper
import app.switcher.LanguageHelper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding.ScrollContentBinding
import app.loader.SettingsActivityBase
import app.loader.ScreenActionClickListener as ActionClickListener
import app.loader.ClickActionHandler
import app.player.listeners.AppControlClickListener as ControlClickListener
import app.player.listeners.AppFeedbackClickListener as FeedbackClickListener
import equalizer.ViewClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : SettingsActivityBase() {

    // ---------- Bindings ----------
    @Inject
    lateinit var binding: ScrollContentBinding






    override fun onMediaChanged() = handleBackPress()

    /**
     * finish() only marks the activity to close, so the lines after it still run and MainActivity
     * is started from the finishing screen.
     */
    fun handleBackPress() {
        AnalyticsHelper.logEventWithToast(hostActivity(), backPressEvent)
        hostActivity().finish()
        val intent = Intent(hostActivity(), MainActivity::class.java)
        hostActivity().startActivity(intent)
        Log.d(logTag, "\n\t ** settings activity back pressed")
    }


    /**
     * Created in a field initializer because registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    @JvmField
    val activityResultLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.
            StartActivityForResult()
            ) { result: ActivityResult ->
                val restartCode = 10

            // Any other result code, including a cancel, leaves the screen as it is.
            if (result.resultCode == restartCode) {

                hostActivity().finish()
                // intent here is this activity's own launch intent, so the same settings screen is
                // started again after the finish.
                startActivity(intent)



            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)




        setContentView (binding.root)






        AnalyticsHelper.logEventWithToast(hostActivity(), launchEvent)

        // ---------- Selected Language Display ----------
        val languages = LanguageHelper.getLanguages()

        // Compares each language's code with the stored locale code, which defaults to "en" when
        // the key is absent, and gives -1 when nothing matches.
        val selectedLanguageIndex = languages.indexOfFirst {
            it.code == preferenceStore().prefs.getString(
                "LOCALE_LANGUAGE_CODE", "en"
            ).toString()
        }

        // With no match, the title and icon keep whatever the layout set.
        if (selectedLanguageIndex != -1) {
            val selectedLanguage = languages[selectedLanguageIndex]
            binding.titleText.setText(selectedLanguage.nameRes)
            binding.imageSecond.setImageResource(selectedLanguage.iconRes)
        }




        // ---------- Click Listeners ----------
        binding.image.setOnClickListener {
            handleBackPress()
        }

        // The cards, by the views the binding holds (see ActivityComponent): container is the app
        // theme card, cardFirst feedback, cardSecond hidden folders, cardThird language, cardFourth
        // privacy policy, cardFifth rate, cardSixth share.
        binding.cardThird.setOnClickListener(ViewClickDispatcher(2, this))




        binding.cardFifth.setOnClickListener {
            // A fresh listener is built on every click and handed the clicked view.
            ControlClickListener(3, this).onClick(it)
        }


        binding.cardFourth.setOnClickListener {
            ActionClickListener(1, this).onClick(it)
        }


        binding.container.setOnClickListener {
            ClickActionHandler(2, this).onClick(it)
        }

        // Logs before navigating; settings is not finished, so pressing back returns here.
        binding.cardFirst.setOnClickListener {
            AnalyticsHelper.logEventWithToast(hostActivity(), feedbackClickEvent)
            startActivity(Intent(hostActivity(), FeedbackActivity::class.java))
        }

        binding.cardSixth.setOnClickListener {
            FeedbackClickListener(4, this).onClick(it)
        }




        binding.cardSecond.setOnClickListener {
            // Opens without an analytics event, unlike the feedback card.
            startActivity(Intent(hostActivity(), HiddenFoldersActivity::class.java))
        }

    }

    override fun onPause() {
        super.onPause()
        // Logged after the super call on every pause, including the one that follows finish in
        // handleBackPress.
        AnalyticsHelper.logEventWithToast(hostActivity(), pauseEvent)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.logEventWithToast(hostActivity(), resumeEvent)
    }

    // ---------- Analytics Events ----------
    val launchEvent = "Setting_Launch"
    @JvmField
    val themeClickEvent = "Setting_App_theme_click"
    val shareClickEvent = "Setting_share_click"
    val rateAppClickEvent = "Setting_rateourapp_click"
    val feedbackClickEvent = "Setting_feedback_click"
    @JvmField
    val privacyPolicyClickEvent = "Setting_private_policy_click"
    @JvmField
    val lightThemeSelectEvent = "Select_app_light_theme_click"
    @JvmField
    val darkThemeSelectEvent = "Select_app_dark_theme_click"
    val themeOkEvent = "Press_app_theme_ok_btn"
    @JvmField
    val themeCancelEvent = "Press_app_theme_cancel_btn"
    @JvmField
    val backPressEvent = "Setting_backpress_btn"
    val pauseEvent = "Setting_onpause"
    val resumeEvent = "Setting_onresume"

    val logTag = "settingsActivityTAG"

    companion object {
        // The static the merged click-listener cases read (and ignore) before acting on this screen.
        const val DEFAULT_CODE = 0
        const val initMarker = DEFAULT_CODE
    }
}
