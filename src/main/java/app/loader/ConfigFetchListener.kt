/*
 * Decides on the splash screen whether to run an in-app update or carry on. It starts an immediate
 * update only when an update is available and the immediate type is allowed for it. Every other
 * outcome, including a null result, ends in continueWithoutUpdate.
 */
package app.loader

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.lanrinor.media.player.views.activities.SplashActivity

class ConfigFetchListener(
    private val activity: SplashActivity
) :
    (Any?) -> Unit {
    override fun invoke(configResult: Any?) {
        // A null result takes the same path as "no update available".
        val configRes = configResult as AppUpdateInfo?
        try {
            if (configRes != null && configRes.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (configRes.isUpdateTypeAllowed(
                        AppUpdateOptions.defaultOptions(
                            AppUpdateType.IMMEDIATE
                        )
                    )
                ) {

                    // The install-state listener is registered before the flow starts, so it is in
                    // place when the update flow begins reporting progress.
                    activity.appUpdateManager.registerListener(activity.installStateListener)
                    activity.appUpdateManager.startUpdateFlowForResult(
                        configRes,
                        activity.updateResultLauncher,
                        AppUpdateOptions.defaultOptions(
                            AppUpdateType.IMMEDIATE
                        )
                    )

                } else activity.continueWithoutUpdate()

            } else activity.continueWithoutUpdate()

        } catch (e: Exception) {
            // If checking or starting the update fails, the splash continues as if no update
            // existed.
            activity.continueWithoutUpdate()
        }
    }
}
