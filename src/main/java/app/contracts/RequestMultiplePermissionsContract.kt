/*
 * Requests several runtime permissions at once. createIntent packs the permission names into a
 * request intent, and getSynchronousResult skips that intent when nothing needs asking.
 * parseResult turns the returned names and grant codes into a map from each permission to whether
 * it was granted.
 */
package app.contracts

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

class RequestMultiplePermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(
        context: ComponentActivity,
        input: Array<String>
    ): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): ActivityResultValue<Map<String, Boolean>>? {
        // An empty request is answered synchronously with an empty map.
        if (input.isEmpty()) {
            return ActivityResultValue(emptyMap())
        }
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) ==
                    PackageManager.PERMISSION_GRANTED
        }

        // Null means there is no synchronous result, so the request intent is used whenever any
        // permission is not yet granted; otherwise each name maps to true.
        if (!allGranted) {
            return null
        }
        return ActivityResultValue(input.associateWith { true })
    }

    override fun parseResult(
        intent: Intent?,
        resultCode: Int
    ): Map<String, Boolean> {
        // A cancelled or failed result, or a missing intent, yields an empty map rather than false
        // entries.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        )

        return if (grantResults == null || permissions == null) {
            emptyMap()
        } else {
            // Codes pair with names by position, and zip stops at the shorter array, so 3 codes
            // and 2 names give 2 entries; a repeated name keeps its last pairing.
            grantResults.map { it == PackageManager.PERMISSION_GRANTED }.zip(permissions.filterNotNull()).associate { (isGranted, permission) ->
                permission to isGranted
            }
        }
    }
}
