/*
 * Checks whether the storage read permissions needed for the running API level are granted;
 * permissionDialog and pendingPermissions are shared holders that the check itself does not touch.
 */
package app.switcher

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

object PermissionHelper {
    @JvmField
    var permissionDialog: AlertDialog? = null
    @JvmField
    val pendingPermissions = ArrayList<String>()
    fun hasStoragePermission(activity: AppCompatActivity): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        val granted: Int

        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            // Each check returns 0 when granted and -1 when denied, so only two grants sum to
            // PERMISSION_GRANTED; one denial gives -1.
            granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) +
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO)
            if (granted == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        } else if (sdkVersion in 30..32) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
        } else {
            granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
            if (granted == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }
}
