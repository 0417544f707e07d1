package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.loader.polluteListWithData
import com.lanrinor.media.player.views.activities.SplashActivity
import kotlinx.coroutines.launch

/**
 * SplashActivity's return from the app's system settings page (kind 11): if the storage
 * permission was granted there, the media lists are loaded as after a granted request.
 */
class SettingsResultHandler(private val kind: Int, private val activity: SplashActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (activity.checkStoragePermission()) {
            activity.lifecycleScope.launch { polluteListWithData(activity) }
        }
    }
}
