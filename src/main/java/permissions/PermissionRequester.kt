package permissions

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The result callback of the launcher FolderVideosActivity registers and never keeps (kind 12):
 * nothing can launch it, so it only logs a result.
 */
class PermissionRequester(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    /**
     * Every result is only logged, whether it is OK or cancelled.
     */
    override fun onActivityResult(result: ActivityResult) {
        Log.d("folderActivityLOG", "request result -> " + result.resultCode)
    }
}
