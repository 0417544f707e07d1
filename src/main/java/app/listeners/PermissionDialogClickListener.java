/*
 * Handles clicks for three dialogs, chosen by the action number: closing the create-playlist
 * dialog, asking for media read permission, and picking the light theme in settings. target,
 * secondary and extra are cast per branch, so the creator must pass objects that match the action
 * number. The permission branch chooses which permission to request from the device's SDK level.
 * It then always logs an analytics event and dismisses the dialog, whether or not a request was
 * made.
 */
package app.listeners;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import app.switcher.AnalyticsHelper;
import app.switcher.PermissionHelper;
import app.ui.binding.CreatePlaylistDialogBinding;
import app.ui.binding.RadioChoiceBinding;

import com.lanrinor.media.player.views.activities.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PermissionDialogClickListener implements View.OnClickListener {
    /**
     * 0 and 1 have their own cases; every other value runs the theme branch.
     */
    public final int actionType;
    public final Object target;
    public final Object secondary;
    public final Object extra;

    public PermissionDialogClickListener(int actionType, Object target, Object secondary, Object extra) {
        this.actionType = actionType;
        this.target = target;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        switch (actionType) {
            case 0: {
                // The keyboard is hidden through the name field and then the dialog is closed; no
                // playlist is created in this branch.
                final VideoAdapter adapter = (VideoAdapter) target;
                final CreatePlaylistDialogBinding dialogBinding = (CreatePlaylistDialogBinding) secondary;
                final AlertDialog dialog = (AlertDialog) extra;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$this_with");
                EditText playlistNameEditText = dialogBinding.playlistNameEditText;
                Intrinsics.checkNotNullExpressionValue(playlistNameEditText, "playlistNameEditText");
                adapter.inputController.hideKeyboard(playlistNameEditText);
                dialog.dismiss();
                break;
            }
            case 1: {
                final Context context = (Context) target;
                final ActivityResultLauncher requestPermissionLauncher = (ActivityResultLauncher) secondary;
                final Dialog dialog = (AlertDialog) extra;
                ArrayList<String> pendingPermissions = PermissionHelper.pendingPermissions;

                Intrinsics.checkNotNullParameter(context, "$mContext");
                Intrinsics.checkNotNullParameter(requestPermissionLauncher, "$requestPermissionLauncher");
                int currentSdk = Build.VERSION.SDK_INT;
                // On SDK 33 and above the media-specific permissions are used. If both audio and
                // video are denied, both are requested at once through ActivityCompat with request
                // code 15, which needs the context to be an Activity and reports to its
                // onRequestPermissionsResult, not to the launcher.
                if (currentSdk >= 33) {
                    boolean skipPastMedia = currentSdk >= 33 &&
                            ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") != 0 &&
                            ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") != 0;

                    if (skipPastMedia) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"}, 15);
                    } else {
                        boolean audioGranted = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") == 0;
                        boolean videoGranted = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") == 0;

                        Log.d("obj", "requestPermissionInActivity: Audio Media Check -> " + audioGranted + " ");
                        Log.d("obj", "requestPermissionInActivity: Video Media Check -> " + videoGranted + " ");

                        if (!audioGranted) {
                            requestPermissionLauncher.launch("android.permission.READ_MEDIA_AUDIO");
                        } else if (!videoGranted) {
                            requestPermissionLauncher.launch("android.permission.READ_MEDIA_VIDEO");
                        }
                    }
                } else if (currentSdk < 33 && currentSdk >= 30) {

                    boolean requestStorageRead =
                            ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0;

                    if (requestStorageRead) {
                        requestPermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }

                } else if (currentSdk <= 29) {
                    boolean requestStorageWrite =
                            ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0;

                    if (requestStorageWrite) {
                        requestPermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }

                // Runs after every SDK branch, including when nothing was requested.
                analyticsHelper.logEventWithToast(context, "Main_allow_permission");
                dialog.dismiss();
                break;
            }
            default: {
                // The default branch is the light-theme radio choice in settings: target carries
                // the change flag, secondary the radio binding, and extra the settings activity.
                final Ref.BooleanRef anyChange = (Ref.BooleanRef) target;
                final RadioChoiceBinding radioBinding = (RadioChoiceBinding) secondary;
                final SettingsActivity activity = (SettingsActivity) extra;

                int DEFAULT_CODE = SettingsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(anyChange, "$anyChange");
                Intrinsics.checkNotNullParameter(radioBinding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The change flag says whether light differs from the theme in use, which the
                // confirm button toggles, so repeated clicks on this choice read as one choice.
                anyChange.element = activity.getSharedPreference().preferences.getBoolean("darkMode", false);
                // The second radio button is checked and the first cleared; the theme preference
                // itself is not written in this listener.
                radioBinding.secondRadioButton.setChecked(true);
                radioBinding.firstRadioButton.setChecked(false);
                analyticsHelper.logEventWithToast(
                        activity.getHostContext(),
                        activity.lightThemeSelectEvent
                );
            }
        }
    }
}
