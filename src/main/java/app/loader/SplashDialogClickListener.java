/*
 * Restart button for the downloaded-update dialog: it asks the app update manager to complete the
 * update, ignores any exception, then dismisses the dialog if the activity is still alive.
 */
package app.loader;

import android.content.DialogInterface;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lanrinor.media.player.views.activities.SplashActivity;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashDialogClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i4 = SplashActivity.startFlag;
        SplashActivity splashActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        try {
            AppUpdateManager appUpdateManager = splashActivity.appUpdateManager;
            // An unset late-initialised appUpdateManager throws here, and the catch below swallows
            // that like any other failure.
            if (appUpdateManager == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
            appUpdateManager.completeUpdate();
        } catch (Exception unused) {
        }
        // No dismissal once the activity is finishing or destroyed.
        if (splashActivity.isFinishing() || splashActivity.isDestroyed()) {
            return;
        }
        dialogInterface.dismiss();
    }
}
