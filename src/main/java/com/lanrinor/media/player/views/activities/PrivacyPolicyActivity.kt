/*
 * Shows a policy page in a WebView, with the progress bar shown while a client for this activity
 * handles the page. Analytics events are logged on launch, pause and resume, and before the screen
 * closes.
 */
package com.lanrinor.media.player.views.activities

import android.os.Bundle
import app.ui.binding.ProgressWebViewBinding
import app.loader.PrivacyPolicyActivityBase
import app.loader.PrivacyPolicyWebViewClient
import app.switcher.AnalyticsHelper
import app.switcher.ViewUtils

class PrivacyPolicyActivity : PrivacyPolicyActivityBase() {
    private val launchEventName = "Setting_privacy_launch"
    private val backPressEventName = "Setting_privacy_backpress_btn"
    private val resumeEventName = "Setting_privacy_onresume"
    private val pauseEventName = "Setting_privacy_onpause"

    lateinit var binding: ProgressWebViewBinding

    /**
     * The back-press event is logged before finish so it is recorded when the screen closes.
     */
    override fun onMediaChanged() {
        AnalyticsHelper.logEventWithToast(hostContext, backPressEventName)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AnalyticsHelper.logEventWithToast(hostContext, launchEventName)

        // The progress bar is shown before loading starts, ahead of the page load.
        with(binding.progressBar) {
            ViewUtils.show(this)
        }
        val client = PrivacyPolicyWebViewClient(this)
        val web = binding.webView
        web.webViewClient = client
        web.loadUrl("https://policy.example/home")
    }

    override fun onPause() {
        super.onPause()
        AnalyticsHelper.logEventWithToast(hostContext, pauseEventName)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.logEventWithToast(hostContext, resumeEventName)
    }

}
