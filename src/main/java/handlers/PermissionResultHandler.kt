package handlers

import androidx.activity.result.ActivityResultCallback
import app.creation.AudioFragment

/**
 * AudioFragment's answer to the media permission request: the search and sort icons follow the
 * new permission state.
 */
class PermissionResultHandler(private val fragment: AudioFragment) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        fragment.updateSearchIcons()
    }
}
