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
import kotlin.jvm.internal.Intrinsics;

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

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(wic, "$this_with");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                EditText wie3 = wic.renameEditText;
                Intrinsics.checkNotNullExpressionValue(wie3, "renameEditText");
                adapter.inputController.hideKeyboard(wie3);

                dialog.dismiss();
                break;

            case 1:
                AudioListAdapter audios = (AudioListAdapter) this.owner;
                RenameDialogBinding wic1 = (RenameDialogBinding) this.binding;
                Dialog dialogier = (AlertDialog) this.dialog;

                Intrinsics.checkNotNullParameter(audios, "this$0");
                Intrinsics.checkNotNullParameter(wic1, "$this_with");
                EditText wie4 = wic1.renameEditText;
                Intrinsics.checkNotNullExpressionValue(wie4, "renameEditText");

                audios.inputController.hideKeyboard(wie4);

                dialogier.dismiss();
                break;
            default:

                kotlin.jvm.internal.Ref.BooleanRef aidache1 = (kotlin.jvm.internal.Ref.BooleanRef) this.owner;
                RadioChoiceBinding wiawdc = (RadioChoiceBinding) this.binding;
                SettingsActivity activity1 = (SettingsActivity) this.dialog;
                // Read only to make sure SettingsActivity is initialised.
                int cdf1 = SettingsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(aidache1, "$anyChange");
                Intrinsics.checkNotNullParameter(wiawdc, "$this_with");
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                boolean aidache11 = aidache1.element;
                // Flips the change flag rather than setting it, so tapping twice brings it back to
                // its earlier value.
                aidache1.element = !aidache11;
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
