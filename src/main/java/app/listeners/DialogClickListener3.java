/*
 * Handles two dialog buttons, chosen by the action code. Action 0 hides the keyboard for the
 * rename field and dismisses the rename dialog. Any other action applies a sort choice on a video
 * screen: it writes back whichever sort flag pair is set, runs the search query that matches the
 * selected sort for the current screen state, and stores the result in a shared reference cell.
 * The sheet closes only when that result is true; null or false shows one of two toasts.
 */
package app.listeners;

import kotlin.jvm.internal.Ref;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.creation.VideoFragment;
import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;
import app.ui.binding.RenameDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.R;
import androidx.appcompat.app.AppCompatActivity;
import com.lanrinor.media.player.views.viewmodel.SharedPrefViewModel;
import app.util.Intrinsics;

public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * A RenameDialogBinding for action 0; otherwise a Ref.ObjectRef cell that holds the sort
     * result.
     */
    public final Object binding;
    public final  Dialog dialog;

    /**
     * A VideoAdapter for action 0; a VideoFragment otherwise.
     */
    public final Object owner;

    public final int action;


    public DialogClickListener3( Object owner,Object binding, Dialog dialog, int action) {
        this.action = action;
        this.owner=owner;
        this.binding = binding;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        Dialog dialog=this.dialog;
        Object binding=this.binding;
        Object owner=this.owner;
        switch (action) {
            case 0:
                VideoAdapter videoAdapter = (VideoAdapter) owner;
                RenameDialogBinding binding1 = (RenameDialogBinding)binding;
                AlertDialog dialog1 = (AlertDialog) dialog;
                Intrinsics.requireParameter("this$0", videoAdapter);
                Intrinsics.requireParameter("$this_with", binding1);
                EditText editText = binding1.renameEditText;
                Intrinsics.requireValue("renameEditText", editText);
                // The keyboard is hidden through the edit text before the dialog goes away.
                videoAdapter.inputController.hideKeyboard(editText);
                dialog1.dismiss();
                break;
            default:
                VideoFragment videoFragment = (VideoFragment) owner;
                Ref.ObjectRef sortingStatus = (Ref.ObjectRef) binding;
                BottomSheetDialog dialog2 = (BottomSheetDialog) dialog;
                int DEFAULT_STATE = VideoFragment.DEFAULT_STATE;
                Intrinsics.requireParameter("this$0", videoFragment);
                Intrinsics.requireParameter("$sortingStatus", sortingStatus);
                Intrinsics.requireParameter("$dialog", dialog2);

                // The (true, false) pair is checked first, then (false, true). Whichever is set is
                // saved again for the current screen state; if neither is set, nothing is saved.
                // The state value may be null.
                if (videoFragment.getSharedPrefViewModel().isSortOptionSet((Integer) videoFragment.screenState.getValue(), true, false)) {
                    videoFragment.getSharedPrefViewModel().setSortOption((Integer) videoFragment.screenState.getValue(), true, false);
                } else if (videoFragment.getSharedPrefViewModel().isSortOptionSet((Integer) videoFragment.screenState.getValue(), false, true)) {
                    videoFragment.getSharedPrefViewModel().setSortOption((Integer) videoFragment.screenState.getValue(), false, true);
                }

                Integer num = (Integer) videoFragment.screenState.getValue();
                // Screen state 0 sorts by name, size or duration; state 1 sorts only by name in
                // either order; any other state leaves sortingStatus unchanged.
                if (num == null || num.intValue() != 0) {
                    if (num != null && num.intValue() == 1) {
                        // In state 1 with folder-name sort off, no query runs and the cell keeps
                        // whatever it held before.
                        if (videoFragment.getSharedPrefViewModel().isFolderNameSort()) {
                            sortingStatus.element = videoFragment.onSearchQuery("name");
                        }
                    }
                } else {
                    // The first selected option wins, in the order name, size, duration. If none
                    // is selected, the cell keeps its earlier value. Analytics is logged for state
                    // 0 either way.
                    if (videoFragment.getSharedPrefViewModel().isNameSelected()) {
                        sortingStatus.element = videoFragment.onSearchQuery("name");
                    } else if (videoFragment.getSharedPrefViewModel().isSizeSelected()) {
                        sortingStatus.element = videoFragment.onSearchQuery("size");
                    } else if (videoFragment.getSharedPrefViewModel().isDurationSelected()) {
                        sortingStatus.element = videoFragment.onSearchQuery("duration");
                    }
                    AnalyticsHelper.INSTANCE.logEventWithToast(videoFragment.getHostActivity(), videoFragment.eventName);
                }

                // The same cell instance serves every tap, so a result from an earlier tap stays
                // when no query ran this time. If it was never set, it is null.
                Boolean bool = (Boolean) sortingStatus.element;
                // Null shows the "not selected" toast and false shows the "select correctly"
                // toast; in both cases the sheet stays open. Only true dismisses it.
                if (bool == null) {
                    AppCompatActivity hostActivity = videoFragment.getHostActivity();
                    String string = videoFragment.getHostActivity().getString(R.string.you_didn_t_selected_the_sorting_correctly);
                    Intrinsics.requireValue("getString(...)", string);
                    CommonUtils.showToast(hostActivity, string);
                } else if (bool.booleanValue()) {
                    dialog2.dismiss();
                } else {
                    AppCompatActivity hostActivity = videoFragment.getHostActivity();
                    String string = videoFragment.getHostActivity().getString(R.string.please_select_the_sorting_correctly);
                    Intrinsics.requireValue("getString(...)", string);
                    CommonUtils.showToast(hostActivity, string);
                }
        }
    }
}
