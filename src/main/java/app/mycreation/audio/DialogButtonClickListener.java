/*
 * Handles clicks for two unrelated dialog buttons, chosen by mode: mode 0 closes the rename
 * dialog, and every other mode treats the click as a choice between two radio buttons tied to a
 * video screen. The three Object-typed slots are cast differently per mode, so the caller must
 * pass types that match the mode or onClick throws ClassCastException. Nothing is stored between
 * clicks; each click reads only the constructor values.
 */
package app.mycreation.audio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.lifecycle.LiveData;

import app.ui.binding.RenameDialogBinding;
import app.creation.VideoFragment;
import app.switcher.AnalyticsHelper;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int mode;

    public final Object first;

    public final Object second;

    /**
     * Typed as a context-menu listener because both an AlertDialog and a VideoFragment implement
     * that interface; mode 0 casts it to the dialog, other modes to the fragment.
     */
    public final View.OnCreateContextMenuListener listener;

    public DialogButtonClickListener(Object first, Object second, View.OnCreateContextMenuListener listener, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        View.OnCreateContextMenuListener listener = this.listener;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                {
                    // Cancel button of the rename dialog
                    final AudioListAdapter adapter = (AudioListAdapter) first;
                    final RenameDialogBinding binding = (RenameDialogBinding) second;
                    final Dialog dialog = (AlertDialog) listener;
                    final EditText editText = binding.renameEditText;
                    // The keyboard is hidden through the dialog's own text field, and the dialog
                    // is dismissed only after that.
                    adapter.inputController.hideKeyboard(editText);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    // Any mode other than 0 lands here: first must be the button being chosen and
                    // second the other button, which may be null.
                    final CompoundButton radioButton = (RadioButton) first;
                    final CompoundButton otherRadioButton = (RadioButton) second;
                    final VideoFragment fragment = (VideoFragment) listener;
                    // Both buttons are set by hand, so only the clicked one stays checked.
                    radioButton.setChecked(true);
                    if (otherRadioButton != null) {
                        otherRadioButton.setChecked(false);
                    }
                    final SharedPrefViewModel sharedPrefViewModel = fragment.getSharedPrefViewModel();
                    final LiveData screenState = fragment.screenState;
                    // Saves whatever value the fragment's screen-state LiveData holds, which is
                    // null if it was never set, together with the fixed flags true and false.
                    sharedPrefViewModel.saveScreenState((Integer) screenState.getValue(), true, false);
                    // The state is read again after saving; only a value of exactly 0 logs the
                    // analytics event with the fragment's event id, and null or any other value
                    // logs nothing.
                    final Integer state = (Integer) screenState.getValue();
                    if (state != null && state.intValue() == 0) {
                        AnalyticsHelper.INSTANCE.logEventWithToast(fragment.requireContext(), fragment.analyticsEventId);
                    }
                    return;
                }
        }
    }
}
