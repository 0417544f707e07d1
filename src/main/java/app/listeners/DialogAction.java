/*
 * Handles clicks on buttons inside dialogs, with an integer kind fixed at construction choosing
 * the behaviour and deciding how the two stored objects are cast. Kinds 0 and 3 clear a rename
 * field, kinds 1 and 2 dismiss an AlertDialog, kind 4 sets a music player activity's speed to 0.5,
 * and every other kind sets a video player fragment's speed to 1.5. Callers must pair each kind
 * with the target and argument types its branch casts to, otherwise the click fails with
 * ClassCastException.
 */
package app.listeners;

import app.switcher.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.mycreation.audio.AudioListAdapter;
import app.player.ExoPlayerFragment;
import app.ui.binding.RenameDialogBinding;
import app.ui.binding.VideoSpeedDialogBinding;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;

public final class DialogAction implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 4 have their own cases and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Depending on kind, this is cast on each click to a rename binding, an owner, a dialog, an
     * activity or a fragment.
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameter order differs from the field order: target comes first, then kind, then argument.
     */
    public DialogAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int none = 0;
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    RenameDialogBinding binding = (RenameDialogBinding) target;
                    VideoAdapter adapter = (VideoAdapter) argument;
                    // A null target or argument makes checkNotNullParameter throw
                    // NullPointerException before any UI work is done.
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    EditText renameEditText = binding.renameEditText;
                    // Non-empty text is cleared and focus goes back to the field. On an already
                    // empty field a toast reports the empty name instead, so a second click after
                    // clearing shows the toast.
                    if ((renameEditText.getText().length() > 0 ? 1 : none) != 0) {
                        renameEditText.setText("");
                        renameEditText.requestFocus();
                    } else {
                        Activity context = adapter.context;
                        // The adapter's context must be set by then. Otherwise
                        // UninitializedPropertyAccessException is thrown, and the following throw
                        // is never reached.
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        CommonUtils.showToast(context, context.getString(R.string.the_name_is_empty));
                    }
                    return;
                }
            case 1:
                {
                    // The adapter is only null-checked here. The dialog passed as target is the
                    // object that gets dismissed.
                    VideoAdapter adapter = (VideoAdapter) argument;
                    Dialog dialog = (AlertDialog) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    AudioAdapterOwner owner = (AudioAdapterOwner) target;
                    // Here the dialog comes from argument, the reverse of kind 1.
                    Dialog dialog = (AlertDialog) argument;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    RenameDialogBinding binding = (RenameDialogBinding) target;
                    AudioListAdapter adapter = (AudioListAdapter) argument;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    EditText renameEditText = binding.renameEditText;
                    if ((renameEditText.getText().length() > 0 ? 1 : none) != 0) {
                        renameEditText.setText("");
                        renameEditText.requestFocus();
                    } else {
                        Activity context = adapter.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        CommonUtils.showToast(context, context.getString(R.string.the_name_is_empty));
                    }
                    return;
                }
            case 4:
                {
                    MusicPlayerActivity activity = (MusicPlayerActivity) target;
                    VideoSpeedDialogBinding binding = (VideoSpeedDialogBinding) argument;
                    int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$videoSpeedDialogBinding");
                    // Highlights with only the second flag set, then applies 0.5 and moves the
                    // slider to 0.5, so the button, playback and slider all show the same speed.
                    MusicPlayerActivity.highlightSpeedButton(activity, binding, false, true, false, false, false, false, false, false, 506);
                    MusicPlayerActivity.applySpeed(activity, 0.5F, false, true, 2);
                    activity.updateSpeedSlider(binding, 0.5F);
                    return;
                }
            default:
                {
                    ExoPlayerFragment fragment = (ExoPlayerFragment) target;
                    VideoSpeedDialogBinding binding = (VideoSpeedDialogBinding) argument;
                    boolean isTrackingEnabled = ExoPlayerFragment.isTrackingEnabled;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$videoSpeedDialogBinding");
                    // The same three steps for the fragment, with only the fifth flag set and
                    // speed 1.5.
                    fragment.highlightSpeedButton(binding, false, false, false, false, true, false, false, false);
                    fragment.changeSpeed(1.5F, false, true);
                    fragment.updateSpeedSlider(binding, 1.5F);
                    return;
                }
        }
    }

    /**
     * Fixes kind to 1. The adapter is stored as argument and the dialog as target, which matches
     * the fields that the kind 1 branch reads.
     */
    public DialogAction(VideoAdapter adapter, AlertDialog dialog) {
        kind = 1;
        this.argument = adapter;
        this.target = dialog;
    }
}
