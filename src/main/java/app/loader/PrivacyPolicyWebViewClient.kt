/*
 * Shows the privacy policy page in a WebView, hiding the activity's progress bar once a page
 * finishes loading.
 */
package app.loader

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.switcher.ViewUtils.hide
import com.lanrinor.media.player.views.activities.PrivacyPolicyActivity

class PrivacyPolicyWebViewClient(private val activity: PrivacyPolicyActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // Runs after every page load, including followed links.
        hide(activity.binding.progressbar)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Keeps each navigation inside this WebView. Returning true tells it the load was handled
        // here.
        view.loadUrl(url)
        return true
    }
}
