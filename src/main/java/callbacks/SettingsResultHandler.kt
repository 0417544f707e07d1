package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lanrinor.media.player.views.activities.SplashActivity

/**
 * SplashActivity's permissionLauncher result (kind 11): the user is back from the Play Store page
 * the WebView dialog opened (ViewClickDispatcher case 4). WebView is checked again without the
 * prompt, so the start goes on whether or not it was installed or enabled meanwhile.
 */
class SettingsResultHandler(private val kind: Int, private val activity: SplashActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any result code carries on. Passing true avoids reopening the prompt, which would only
        // lead back here.
        activity.checkWebViewThenLoad(true)
    }
}
