/*
 * Handles three dialog buttons chosen by kind. Kinds 0 and 1 cancel a rename for a playlist
 * adapter and an audio list adapter respectively, hiding the keyboard and then closing the dialog.
 * Any other value selects the light theme option in a radio-choice dialog from settings. The owner
 * and dialog fields are untyped and cast in each branch, so the arguments must match the kind.
 */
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

public final class SettingsClickListener implements View.OnClickListener {

    public final int kind;

    public final Object owner;
    public final androidx.viewbinding.ViewBinding binding;
    public final Object dialog;

    /**
     * Kind 0 expects a PlaylistAdapter, a rename binding and an appcompat AlertDialog. Kind 1
     * expects an AudioListAdapter, a rename binding and a platform AlertDialog. Otherwise it
     * expects the change flag, a radio binding and the SettingsActivity.
     */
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
                RenameDialogBinding renameBinding = (RenameDialogBinding) this.binding;
                androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) this.dialog;

                Intrinsics.e("this$0", adapter);
                Intrinsics.e("$this_with", renameBinding);
                Intrinsics.e("$dialog", dialog);
                EditText renameEditText = renameBinding.renameEditText;
                Intrinsics.d("renameEditText", renameEditText);
                // Both cancel paths discard the typed name: nothing is saved, and only the
                // keyboard and the dialog are closed.
                adapter.inputController.hideKeyboard(renameEditText);

                dialog.dismiss();
                break;

            case 1:
                AudioListAdapter audioAdapter = (AudioListAdapter) this.owner;
                RenameDialogBinding audioRenameBinding = (RenameDialogBinding) this.binding;
                Dialog audioDialog = (AlertDialog) this.dialog;

                Intrinsics.e("this$0", audioAdapter);
                Intrinsics.e("$this_with", audioRenameBinding);
                EditText audioRenameEditText = audioRenameBinding.renameEditText;
                Intrinsics.d("renameEditText", audioRenameEditText);

                audioAdapter.inputController.hideKeyboard(audioRenameEditText);

                audioDialog.dismiss();
                break;
            default:

                kotlin.jvm.internal.Ref.BooleanRef anyChange = (kotlin.jvm.internal.Ref.BooleanRef) this.owner;
                RadioChoiceBinding radioBinding = (RadioChoiceBinding) this.binding;
                SettingsActivity settingsActivity = (SettingsActivity) this.dialog;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                Intrinsics.e("$anyChange", anyChange);
                Intrinsics.e("$this_with", radioBinding);
                Intrinsics.e("this$0", settingsActivity);
                // The change flag says whether light differs from the theme in use, which the
                // confirm button toggles, so tapping the same option again still reads as one choice.
                anyChange.element = settingsActivity.getSharedPreference().preferences.getBoolean("darkMode", false);
                // With darkMode stored as true the flag becomes true, since light is a change;
                // with false or no stored value it becomes false. The second button is the light
                // option here, and clearing the first keeps a single selection.
                radioBinding.secondRadioButton.setChecked(true);
                radioBinding.firstRadioButton.setChecked(false);
                String eventName = settingsActivity.lightThemeSelectEvent;
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                androidx.appcompat.app.AppCompatActivity hostContext = settingsActivity.getHostContext();
                // The analytics event is logged on every tap, even when light was already
                // selected.
                analyticsHelper.logEventWithToast(hostContext, eventName);
                break;
        }
    }
}
