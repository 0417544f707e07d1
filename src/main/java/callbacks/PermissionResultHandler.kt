package callbacks

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.loader.polluteListWithData
import com.lanrinor.media.player.views.activities.SplashActivity
import kotlinx.coroutines.launch

/**
 * SplashActivity's storage-permission result (kind 10): once granted, the media lists are loaded
 * through the same flow onCreate starts when the permission is already held.
 */
class PermissionResultHandler(private val kind: Int, private val activity: SplashActivity) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        Log.d("splashActivityLOG", "storage permission granted -> $result")
        // A denial only gets logged; no load starts.
        if (result) {
            // Runs in the activity's lifecycle scope, so the load is cancelled if the activity is
            // destroyed.
            activity.lifecycleScope.launch { polluteListWithData(activity) }
        }
    }
}
