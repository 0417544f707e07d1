package config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView

/**
 * Tells whether a WebView is installed. An installed but disabled WebView still counts as
 * installed; the splash screen tells the two cases apart by whether WebView can be loaded.
 */
object WebViewChecker {

    private const val WEBVIEW_PACKAGE = "com.google.android.webview"

    @JvmStatic
    fun isInstalled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && WebView.getCurrentWebViewPackage() != null) {
            return true
        }
        return try {
            context.packageManager.getApplicationInfo(WEBVIEW_PACKAGE, PackageManager.MATCH_DISABLED_COMPONENTS)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
