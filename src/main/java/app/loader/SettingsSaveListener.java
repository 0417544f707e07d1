/*
 * Click handler for a theme dialog: it writes saveCastEnabled as the light mode setting and
 * saveBoolOption as the dark mode setting, logs the themeCancelEvent, and then dismisses the
 * dialog.
 */
package app.loader;

import android.app.AlertDialog;
import android.view.View;

import app.switcher.AnalyticsHelper;
import com.lanrinor.media.player.views.activities.SettingsActivity;

public final class SettingsSaveListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final AlertDialog dialog;
    public final boolean saveBoolOption;
    public final boolean saveCastEnabled;

    /**
     * z fills saveCastEnabled and z7 fills saveBoolOption, so the argument order decides which
     * value becomes light mode.
     */
    public SettingsSaveListener(SettingsActivity settingsActivity, boolean z, boolean z7, AlertDialog alertDialog) {
        this.activity = settingsActivity;
        this.saveCastEnabled = z;
        this.saveBoolOption = z7;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = SettingsActivity.DEFAULT_CODE;
        SettingsActivity settingsActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        settingsActivity.getPreferenceStore().setLightMode(this.saveCastEnabled);
        settingsActivity.getPreferenceStore().setDarkMode(this.saveBoolOption);
        AnalyticsHelper.INSTANCE.logEventWithToast(settingsActivity.getHostActivity(), settingsActivity.themeCancelEvent);
        // Dismissal comes last, after both values are stored and the event is logged.
        this.dialog.dismiss();
    }
}
