/*
 * Shows the feedback form screen. After setting its layout, it logs a launch analytics event and
 * attaches click and checked-change listeners to the description, option group, title and icon.
 * Leaving through onMediaChanged or the toolbar back arrow finishes the screen and logs a
 * back-press event. The event names are string fields, and several are exposed with @JvmField as
 * plain public fields without getters.
 */
package com.lanrinor.media.player.views.activities

import app.listeners.ActionClickListener3
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanrinor.media.player.AppClass
import feedback.FeedbackCheckListener
import app.player.listeners.AppFeedbackClickListener as FeedbackClickListener
import app.loader.ClickActionHandler
import app.loader.FeedbackActivityBase
import app.switcher.AnalyticsHelper
import app.ui.binding.ScrollFormBinding

class FeedbackActivity : FeedbackActivityBase() {

    lateinit var binding: ScrollFormBinding

    val launchEvent = "Feedback_launch"
    @JvmField
    val videoProblemCheckEvent = "FB_video_prob_check"
    @JvmField
    val audioProblemCheckEvent = "FB_audio_prob_check"
    @JvmField
    val qualityCheckEvent = "FB_quality_related_check"
    @JvmField
    val appCrashCheckEvent = "FB_app_crash_check"
    @JvmField
    val othersCheckEvent = "FB_others_check"
    val submitBtnClickEvent = "FB_Submit_btn"
    /** The submit event, as the submit handler reads it. */
    @JvmField val submitButtonEvent = submitBtnClickEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must already be assigned when onCreate runs, because reading an unset lateinit
        // property throws; the layout is set only after super.onCreate has run.
        setContentView(binding.root)

        // Analytics Event
        AnalyticsHelper.logEventWithToast(hostContext, launchEvent)

        // The local copy keeps the four listener setups below on one binding instance.
        val binding = binding
        binding.description.setOnClickListener(ActionClickListener3(this, 4, binding))
        binding.optionsGroup.setOnCheckedChangeListener(FeedbackCheckListener(this, 1))
        binding.title.setOnClickListener(ClickActionHandler(0, this))
        binding.icon.setOnClickListener(FeedbackClickListener(1, this))
    }

    val backPressEvent = "Feedback_backpress_btn"
    /**
     * finish() only schedules the close, so the analytics logging after it still runs in this same
     * call.
     */
    override fun onMediaChanged() {
        finish()
        val message = backPressEvent
        try {
            // The analytics instance is created lazily from the app context. If that context is
            // null, the instance stays null and the safe call below skips logging, and an
            // exception while logging is swallowed so it does not escape this method.
            if (AnalyticsHelper.firebaseAnalytics == null) {
                AppClass.appContext?.let {
                    AnalyticsHelper.firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                }
            }
            AnalyticsHelper.firebaseAnalytics?.logEvent(message.trim(), Bundle())
        } catch (e: Exception) {
            // Analytics errors are ignored
        }
    }

    /** The toolbar's back arrow leaves as back does. */
    fun onBackClicked() = onMediaChanged()

    companion object {
        // The static the merged click-listener cases read (and ignore) before acting on this screen.
        const val initialState = 0
    }
}
