package app.loader;

import android.app.AlertDialog;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.SplashActivity;

/**
 * Listens for app update install states and prompts for a restart once a download is complete.
 */
public final class SplashUpdateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final SplashActivity activity;

    public SplashUpdateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onStateUpdate(com.google.android.play.core.install.InstallState installState) {
        int i = SplashActivity.startFlag;
        final SplashActivity splashActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // 11: the update has been downloaded and waits for a restart
        if (installState.installStatus() == 11) {
            try {
                AlertDialog create = new AlertDialog.Builder(splashActivity).setMessage(splashActivity.getString(R.string.update_just_downloaded)).setCancelable(false).setPositiveButton(splashActivity.getString(R.string.restart), new SplashDialogClickListener(splashActivity)).create();
                // The dialog is not shown over a finishing or destroyed activity, which would
                // throw a window leak or bad token error.
                if (splashActivity.isFinishing() || splashActivity.isDestroyed() || create.isShowing()) {
                    return;
                }
                create.show();
            } catch (Exception e) {
                try {
                    com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = splashActivity.appUpdateManager;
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
