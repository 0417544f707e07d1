/*
 * Shows a storage-permission dialog and checks storage permission for the activities that extend
 * this class, with extra names for both. The dialog is inflated from external_permission_dialog
 * and stored in PermissionHelper.permissionDialog. Its confirm button gets a
 * PermissionDialogClickListener holding the launcher, and its cancel button gets a
 * DispatchingClickListener holding the wrapped cancel callback. It also logs analytics events
 * tagged with a screen name.
 */
package base

import android.app.AlertDialog
import android.os.Bundle
import app.switcher.AnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import app.listeners.DispatchingClickListener
import app.listeners.PermissionDialogClickListener
import app.switcher.PermissionHelper
import app.media.compat.WindowHelper
import com.lanrinor.media.player.R
import com.lanrinor.media.player.databinding.ExternalPermissionDialogBinding

abstract class PermissionBaseActivity : BaseActivity() {
    fun showPermissionDialog(
        requestPermissionLauncher: ActivityResultLauncher<*>,
        onCancel: () -> Unit
    ) {


        PermissionHelper.pendingPermissions.apply {
            // SafeInvokeAction catches and ignores any Exception thrown by onCancel, so a failing
            // callback does not propagate out of the cancel click.
            val action: () -> Unit = SafeInvokeAction(onCancel)
            LayoutInflater.from(mContext)
                .inflate(R.layout.external_permission_dialog, null, false)
                .let {
                    ExternalPermissionDialogBinding.bind(it)
                }
                .let {
                    // setCancelable(false) stops back presses and outside taps from dismissing the
                    // dialog.
                    AlertDialog.Builder(mContext)
                        .setView(it.root)
                        .setCancelable(false)
                        .create()
                        .apply {
                            window?.run {
                                WindowHelper.setWindowBackgroundColor(0, this)
                            }
                            // A later call overwrites this shared reference with the newer dialog.
                            PermissionHelper.permissionDialog = this
                        }.let { alertDialog ->
                            it.confirm.setOnClickListener(
                                PermissionDialogClickListener(1, mContext, requestPermissionLauncher, alertDialog)
                            )
                            it.cancel.setOnClickListener(
                                DispatchingClickListener(alertDialog, 3, action)
                            )
                            alertDialog.show()
                        }
                }
        }
    }


    fun checkStoragePermission(): Boolean {
        PermissionHelper.pendingPermissions.apply {
            return PermissionHelper.hasStoragePermission(mContext)
        }
    }

    /** The screens' names for the storage-permission check and the permission dialog. */
    fun hasPermission(): Boolean = checkStoragePermission()

    fun isPermissionGranted(): Boolean = checkStoragePermission()

    fun requestPermission(requestPermissionLauncher: ActivityResultLauncher<*>, onCancel: () -> Unit) =
        showPermissionDialog(requestPermissionLauncher, onCancel)

    /** Logs a permission-screen event, with the screen it was shown on as the screen name. */
    fun logScreenEvent(screenName: String, eventName: String) {
        // The event carries a Bundle holding only the screen name, under
        // FirebaseAnalytics.Param.SCREEN_NAME.
        AnalyticsHelper.firebaseEvent(eventName, Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) })
    }
}
