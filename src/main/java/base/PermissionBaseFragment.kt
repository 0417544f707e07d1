/*
 * Handles the fragment side of media permissions through BaseFragment's mContext. It picks which
 * read permission to request for the running Android version, checks whether storage access is
 * granted, opens the app's system settings page, and shows a reminder toast whose text depends on
 * the version. Every method reads mContext, so each one needs onCreate to have run first. The
 * request path also adds to the shared PermissionHelper.pendingPermissions collection, which the
 * multi-permission launcher receives as an array. The remaining methods are other names for these.
 */
package base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import app.switcher.PermissionHelper
import com.lanrinor.media.player.R

abstract class PermissionBaseFragment : BaseFragment() {

    /**
     * On API 33 and up the plural string is shown. The two lower branches together cover every
     * older version and both show the same singular string.
     */
    fun showPermissionToast() {
        PermissionHelper.pendingPermissions.apply {
            mContext.apply activity@{
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        Toast.makeText(
                            this@activity,
                            getString(R.string.please_grant_the_required_permissions),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                        Toast.makeText(
                            this@activity,
                            getString(R.string.please_grant_the_required_permission),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
                        Toast.makeText(
                            this@activity,
                            getString(R.string.please_grant_the_required_permission),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    fun requestMediaPermissions(
        requestPermissionLauncher: ActivityResultLauncher<String>,
        requestMultiPermissionLauncher: ActivityResultLauncher<Array<String>>
    ) {
        PermissionHelper.pendingPermissions.apply {
            mContext.apply activity@{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Both media permissions are added before any check, and nothing here removes
                    // entries. The array launched below is therefore whatever the shared
                    // collection already held plus these two.
                    add(Manifest.permission.READ_MEDIA_AUDIO)
                    add(Manifest.permission.READ_MEDIA_VIDEO)
                    // The multi-permission request runs only when audio and video are both denied.
                    // The repeated SDK test is always true inside this branch. Example: audio
                    // granted and video denied fails this test, so the else branch requests only
                    // video.
                    if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(
                            this@activity,
                            Manifest.permission.READ_MEDIA_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            this@activity,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestMultiPermissionLauncher.launch(PermissionHelper.pendingPermissions.toTypedArray())
                    } else {
                        val audioMediaPermission = ContextCompat.checkSelfPermission(
                            this@activity,
                            Manifest.permission.READ_MEDIA_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                        val videoMediaPermission = ContextCompat.checkSelfPermission(
                            this@activity,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) == PackageManager.PERMISSION_GRANTED

                        Log.d("obj", "requestPermissionInActivity: Audio Media Check -> $audioMediaPermission ")

                        Log.d("obj", "requestPermissionInActivity: Video Media Check -> $videoMediaPermission ")

                        // Each call requests at most one permission: audio first, then video on a
                        // later call once audio is granted. If both are already granted, nothing
                        // is launched.
                        if (!audioMediaPermission) {
                            requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_AUDIO)
                        } else if (!videoMediaPermission) {
                            requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO)
                        }
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // API 30–32 requests only READ_EXTERNAL_STORAGE, and only while it is not yet
                    // granted.
                    if (ContextCompat.checkSelfPermission(
                            this@activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                ) {
                    // API 29 and below requests WRITE_EXTERNAL_STORAGE instead. The three branches
                    // together cover every SDK level.
                    if (ContextCompat.checkSelfPermission(
                            this@activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
        }
    }

    /**
     * Leaves the decision to PermissionHelper.hasStoragePermission with the host activity. The
     * surrounding apply block does not touch pendingPermissions.
     */
    fun hasMediaPermissions(): Boolean {
        PermissionHelper.pendingPermissions.apply {
            mContext.apply activity@{
                return PermissionHelper.hasStoragePermission(this@activity)
            }
        }
    }

    /**
     * Opens the system app-details screen for this package through a "package" URI, where
     * permissions can be granted by hand. The activity is started from mContext rather than from
     * the fragment.
     */
    fun openAppSettings() {
        PermissionHelper.pendingPermissions.apply {
            mContext.apply activity@{
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", this@activity.packageName, null)
                }
                this@activity.startActivity(intent)
            }
        }
    }

    /** The screens' names for the storage-permission check. */
    fun hasStoragePermission(): Boolean = hasMediaPermissions()

    fun isPermissionGranted(): Boolean = hasMediaPermissions()

    /** requestMediaPermissions, under the names the video and folder pages call it by. */
    fun requestStoragePermission(
        requestPermissionLauncher: ActivityResultLauncher<String>,
        requestMultiPermissionLauncher: ActivityResultLauncher<Array<String>>
    ) = requestMediaPermissions(requestPermissionLauncher, requestMultiPermissionLauncher)

    /**
     * This and checkStoragePermission below launch permission requests exactly as
     * requestMediaPermissions does. checkStoragePermission does not only check.
     */
    fun requestPermission(
        requestPermissionLauncher: ActivityResultLauncher<String>,
        requestMultiPermissionLauncher: ActivityResultLauncher<Array<String>>
    ) = requestMediaPermissions(requestPermissionLauncher, requestMultiPermissionLauncher)

    /** requestMediaPermissions, under the name the pages' permission buttons call it by. */
    fun checkStoragePermission(
        requestPermissionLauncher: ActivityResultLauncher<String>,
        requestMultiPermissionLauncher: ActivityResultLauncher<Array<String>>
    ) = requestMediaPermissions(requestPermissionLauncher, requestMultiPermissionLauncher)
}
