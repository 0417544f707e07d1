package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.switcher.AnalyticsHelper;
import app.ui.binding.RadioChoiceBinding;
import app.ui.binding.RenameDialogBinding;
import app.mycreation.audio.AudioListAdapter;
import com.lanrinor.media.player.views.activities.SettingsActivity;
import app.util.Intrinsics;

/**
 * Kinds 0 and 1 cancel a rename by hiding the keyboard and closing the dialog; any other kind
 * picks the second theme choice.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final int kind;

    public final Object owner;
    public final androidx.viewbinding.ViewBinding binding;
    public final Object dialog;

    public SettingsClickListener(Object owner, androidx.viewbinding.ViewBinding binding, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlaylistAdapter adapter = (PlaylistAdapter) this.owner;
                RenameDialogBinding wic = (RenameDialogBinding) this.binding;
                androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) this.dialog;

                Intrinsics.e("this$0", adapter);
                Intrinsics.e("$this_with", wic);
                Intrinsics.e("$dialog", dialog);
                EditText wie3 = wic.renameEditText;
                Intrinsics.d("renameEditText", wie3);
                adapter.inputController.hideKeyboard(wie3);

                dialog.dismiss();
                break;

            case 1:
                AudioListAdapter audios = (AudioListAdapter) this.owner;
                RenameDialogBinding wic1 = (RenameDialogBinding) this.binding;
                Dialog dialogier = (AlertDialog) this.dialog;

                Intrinsics.e("this$0", audios);
                Intrinsics.e("$this_with", wic1);
                EditText wie4 = wic1.renameEditText;
                Intrinsics.d("renameEditText", wie4);

                audios.inputController.hideKeyboard(wie4);

                dialogier.dismiss();
                break;
            default:

                kotlin.jvm.internal.Ref.BooleanRef aidache1 = (kotlin.jvm.internal.Ref.BooleanRef) this.owner;
                RadioChoiceBinding wiawdc = (RadioChoiceBinding) this.binding;
                SettingsActivity activity1 = (SettingsActivity) this.dialog;
                // Read only to make sure SettingsActivity is initialised.
                int cdf1 = SettingsActivity.DEFAULT_CODE;
                Intrinsics.e("$anyChange", aidache1);
                Intrinsics.e("$this_with", wiawdc);
                Intrinsics.e("this$0", activity1);
                // The change flag says whether light differs from the theme in use, which the
                // confirm button toggles, so tapping the same option again still reads as one choice.
                aidache1.element = activity1.getSharedPreference().preferences.getBoolean("darkMode", false);
                // The second button is checked before the first is cleared, so one button always
                // stays selected.
                wiawdc.secondRadioButton.setChecked(true);
                wiawdc.firstRadioButton.setChecked(false);
                String st = activity1.lightThemeSelectEvent;
                AnalyticsHelper helper5 = AnalyticsHelper.INSTANCE;
                androidx.appcompat.app.AppCompatActivity accra = activity1.getHostContext();
                helper5.logEventWithToast(accra, st);
                break;
        }
    }
}
