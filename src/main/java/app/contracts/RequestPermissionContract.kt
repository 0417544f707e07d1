package app.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Requests several permissions at once, as androidx's RequestMultiplePermissions, and answers with
 * a PermissionResult that also says whether every one was granted.
 */
class RequestPermissionContract : ActivityResultContract<Array<String>, RequestPermissionContract.PermissionResult>() {

    /** The grant of each requested permission; allGranted is true for an empty request too. */
    class PermissionResult(val grants: Map<String, Boolean>) {
        val allGranted: Boolean get() = grants.values.all { it }
    }

    private val permissions = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent =
        permissions.createIntent(context, input)

    /**
     * androidx answers synchronously when every permission is already granted, or none was asked,
     * so no system screen appears.
     */
    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<PermissionResult>? =
        permissions.getSynchronousResult(context, input)?.let { SynchronousResult(PermissionResult(it.value)) }

    /**
     * A cancelled request or null intent gives an empty map, and allGranted is then true too.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PermissionResult =
        PermissionResult(permissions.parseResult(resultCode, intent))
}
