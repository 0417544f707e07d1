/*
 * Runs one of two click behaviours, chosen by the action code. Action 0 cancels a rename dialog in
 * the creation audio list, hiding the keyboard from its text field before dismissing. Any other
 * value swaps the checked state between two radio buttons on a VideoFragment and saves its current
 * screen state. The three object fields are cast per action, so the listener argument is an
 * AlertDialog for action 0 and a VideoFragment otherwise. Both types are stored under the
 * context-menu listener type.
 */
package app.mycreation.audio;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.lifecycle.LiveData;

import app.switcher.AnalyticsHelper;

import app.ui.binding.RenameDialogBinding;

import app.creation.VideoFragment;

import app.util.Intrinsics;

import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final Object extra;
    public final View.OnCreateContextMenuListener listener;
    public final Object owner;

    public OptionClickListener(Object owner, Object extra, View.OnCreateContextMenuListener onCreateContextMenuListener, int action) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
        this.listener = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (i) {
            case 0:
                MyCreationAudioAdapter myCreationAudioAdapter = (MyCreationAudioAdapter) owner;
                RenameDialogBinding renameDialogBinding = (RenameDialogBinding) extra;
                AlertDialog alertDialog = (AlertDialog) onCreateContextMenuListener;
                Intrinsics.e("this$0", myCreationAudioAdapter);
                Intrinsics.e("$binding", renameDialogBinding);
                EditText editText = renameDialogBinding.renameEditText;
                Intrinsics.d("renameEditText", editText);
                // The keyboard is hidden using the rename field while the dialog is still showing,
                // and only then is the dialog dismissed.
                myCreationAudioAdapter.inputController.hideKeyboard(editText);
                alertDialog.dismiss();
                break;
            default:
                RadioButton radioButton = (RadioButton) owner;
                RadioButton radioBtn = (RadioButton) extra;
                VideoFragment videoFragment = (VideoFragment) onCreateContextMenuListener;
                Intrinsics.e("$radioBtn", radioBtn);
                Intrinsics.e("this$0", videoFragment);
                // owner is the button that was checked before and may be null. extra is the button
                // that was tapped, and it always ends up checked.
                if (radioButton != null) {
                    radioButton.setChecked(false);
                }
                radioBtn.setChecked(true);
                SharedPrefViewModel sharedPrefViewModel = videoFragment.getSharedPrefViewModel();
                LiveData liveData = videoFragment.screenState;
                // The saved state is whatever screenState holds at that moment, which may be null.
                // The analytics event is logged only when that value equals 0.
                sharedPrefViewModel.saveScreenState((Integer) liveData.getValue(), false, true);
                Integer num = (Integer) liveData.getValue();
                if (num != null && num.intValue() == 0) {
                    AnalyticsHelper.INSTANCE.logEventWithToast(videoFragment.requireHostActivity(), videoFragment.eventName);
                }
                break;
        }
    }
}
