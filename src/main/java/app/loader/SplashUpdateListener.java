/*
 * Install-state listener for an in-app update. When the status reaches DOWNLOADED, it shows a
 * non-cancelable dialog whose restart button runs SplashDialogClickListener, and that listener
 * completes the update. Any other status is ignored. If building or showing the dialog throws, it
 * calls completeUpdate directly, and a failure there is swallowed.
 */
package app.loader;

import android.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.SplashActivity;

public final class SplashUpdateListener implements InstallStateUpdatedListener {
    public final SplashActivity activity;

    public SplashUpdateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        int i = SplashActivity.startFlag;
        final SplashActivity splashActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // DOWNLOADED (11): the update has been downloaded and waits for a restart
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                AlertDialog create = new AlertDialog.Builder(splashActivity).setMessage(splashActivity.getString(R.string.update_just_downloaded)).setCancelable(false).setPositiveButton(splashActivity.getString(R.string.restart), new SplashDialogClickListener(splashActivity)).create();
                // The dialog is not shown if the activity is finishing or destroyed.
                if (splashActivity.isFinishing() || splashActivity.isDestroyed() || create.isShowing()) {
                    return;
                }
                create.show();
            } catch (Exception e) {
                try {
                    AppUpdateManager appUpdateManager = splashActivity.appUpdateManager;
                    // If appUpdateManager was never set, the thrown exception is caught by the
                    // surrounding catch and the update stays pending.
                    if (appUpdateManager == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    appUpdateManager.completeUpdate();
                } catch (Exception unused) {
                }
            }
        }
    }
}
