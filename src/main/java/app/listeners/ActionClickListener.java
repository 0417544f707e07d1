/*
 * Routes a click to one of seven actions chosen by caseId: cases 0 through 5 and a default branch.
 * owner and target are untyped, so each branch casts them to the pair of types it expects. A
 * mismatched pair therefore fails with a ClassCastException on the first click, not at
 * construction. Branches act on adapters, dialog bindings, dialogs or the music player activity
 * held in those two fields, and the listener keeps no state beyond its three final fields.
 */
package app.listeners;

import app.switcher.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;

import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.ui.binding.RenameDialogBinding;
import app.ui.binding.VideoSpeedDialogBinding;

// One listener class shared by several call sites; caseId selects the click action to run.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 5, negatives included, falls to the
     * default 3.0x speed branch rather than to a no-op.
     */
    public final int caseId;
    /**
     * The meaning of owner and target depends on caseId; for example, caseId 0 expects an
     * AudioAdapter with its AudioViewHolder, while caseId 5 expects two AlertDialogs.
     */
    public final Object owner;
    public final Object target;

    public ActionClickListener(Object owner, int caseId, Object target) {
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
    }

    /**
     * The clicked view argument is never read; every branch works only from the captured owner and
     * target.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object target = this.target;
        Object owner = this.owner;
        boolean hasText = false;
        switch (caseId) {
            case 0:
                AudioAdapter audioAdapter = (AudioAdapter) owner;
                AudioAdapter.AudioViewHolder itemViewHolder = (AudioAdapter.AudioViewHolder) target;
                // checkNotNullParameter throws a NullPointerException when the value is null, so a
                // listener built with a null owner or target fails here rather than deeper in the
                // branch.
                Intrinsics.checkNotNullParameter(audioAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$1");
                // A null item listener makes the click a no-op. A position of -1 means the holder
                // is no longer bound to an adapter row, so that click is dropped instead of being
                // reported for a stale item.
                if (audioAdapter.getItemClickListener() != null) {
                    int position = itemViewHolder.getAdapterPosition();
                    if (position != -1) {
                        // Forwards in the AdapterView onItemClick shape with a null parent and an
                        // id of 0, so receivers can rely only on the view and position.
                        audioAdapter.getItemClickListener().onItemClick(null, itemViewHolder.itemView, position, 0L);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VideoAdapter videoAdapter = (VideoAdapter) owner;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                Log.d("videoAdapterLOG", "video cut is  TAPPED ***");
                // This path only logs and closes the sheet; no other work runs.
                bottomSheetDialog.dismiss();
                return;
            case 2:
                RenameDialogBinding renameDialogBinding = (RenameDialogBinding) owner;
                VideoAdapter videoAdapter2 = (VideoAdapter) target;
                Intrinsics.checkNotNullParameter(renameDialogBinding, "$this_with");
                Intrinsics.checkNotNullParameter(videoAdapter2, "this$0");
                EditText editText = renameDialogBinding.renameEditText;
                // Acts as a clear-or-warn button. Non-empty text is wiped and focus is returned to
                // the field so the user can retype at once; already-empty text shows the
                // empty-name toast instead.
                if (editText.getText().length() > 0) {
                    hasText = true;
                }
                if (hasText) {
                    editText.setText("");
                    editText.requestFocus();
                    return;
                }
                Activity activity = videoAdapter2.context;
                if (activity != null) {
                    CommonUtils.showToast(activity, activity.getString(R.string.the_name_is_empty));
                    return;
                } else {
                    // A missing adapter context throws rather than skipping the toast.
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            case 3:
                VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) owner;
                VideoFolderAdapter.DetailViewHolder detailViewHolder = (VideoFolderAdapter.DetailViewHolder) target;
                Intrinsics.checkNotNullParameter(videoFolderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(detailViewHolder, "this$1");
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                // The folder title is read twice, once for the analytics event and once for the
                // toast. A null title at either read throws, so navigation runs only after both
                // the event and the toast have gone through.
                String message = videoFolderAdapter.currentFolderTitle;
                if (message != null) {
                    AnalyticsHelper.logFirebaseEvent(message);
                    Activity activity2 = videoFolderAdapter.context;
                    if (activity2 != null) {
                        String toastMessage = videoFolderAdapter.currentFolderTitle;
                        if (toastMessage != null) {
                            AnalyticsHelper.showEventToast(activity2, toastMessage);
                            // In selection mode the tap toggles this row's selection; otherwise it
                            // opens the folder at the holder's current position.
                            if (videoFolderAdapter.inSelectionMode) {
                                VideoFolderAdapter.toggleItemSelection(videoFolderAdapter, detailViewHolder.getAdapterPosition());
                                return;
                            } else {
                                VideoFolderAdapter.openFolder(videoFolderAdapter, detailViewHolder.getAdapterPosition());
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("eventMessage");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("eventMessage");
                throw null;
            case 4:
                RenameDialogBinding renameDialogBinding2 = (RenameDialogBinding) owner;
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) target;
                Intrinsics.checkNotNullParameter(renameDialogBinding2, "$this_with");
                Intrinsics.checkNotNullParameter(audioAdapterOwner, "this$0");
                EditText editText2 = renameDialogBinding2.renameEditText;
                if (editText2.getText().length() > 0) {
                    hasText = true;
                }
                // Same clear-or-warn behaviour as case 2 but for an AudioAdapterOwner, and no
                // focus request follows the clear.
                if (hasText) {
                    editText2.setText("");
                    return;
                }
                Activity activity3 = audioAdapterOwner.context;
                if (activity3 != null) {
                    CommonUtils.showToast(activity3, activity3.getString(R.string.the_name_is_empty));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            case 5:
                AlertDialog alertDialog = (AlertDialog) owner;
                AlertDialog alertDialog2 = (AlertDialog) target;
                VideoCache audioConverter = VideoCache.INSTANCE;
                // Closes both dialogs in order. Neither is null-checked, so both must be supplied.
                alertDialog.dismiss();
                alertDialog2.dismiss();
                return;
            default:
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) owner;
                VideoSpeedDialogBinding videoSpeedDialogBinding = (VideoSpeedDialogBinding) target;
                int initialIndex = MusicPlayerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(musicPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(videoSpeedDialogBinding, "$videoSpeedDialogBinding");
                // Marks the seventh of eight speed flags, the one this branch pairs with 3.0x. It
                // then applies that speed and moves the slider to the same value, so button,
                // player and slider agree.
                musicPlayerActivity.highlightSpeedButton(videoSpeedDialogBinding, false, false, false, false, false, false, true, false);
                musicPlayerActivity.applySpeed(3.0f, false, true);
                musicPlayerActivity.updateSpeedSlider(videoSpeedDialogBinding, 3.0f);
                return;
        }
    }
}
