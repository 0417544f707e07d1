/*
 * Handles the delete option in an audio item's bottom sheet. It builds a confirmation dialog,
 * wires its confirm and cancel buttons, shows it, closes the sheet and then logs the adapter's
 * delete event. On API 30 and above, the dialog comes from a view binding and DialogFactory, and
 * confirmation goes to DeleteConfirmListener together with a copy of the adapter's list. Below API
 * 30, the layout is inflated by hand and confirmation goes to VideoDeleteRenameListener with
 * action 1. Both paths use DoneListener action 0 for cancel, which only dismisses the dialog.
 */
package app.mycreation.audio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.media.compat.WindowHelper;

import app.switcher.AnalyticsHelper;

import app.dialogs.DialogFactory;

import app.ui.binding.VideoDeleteDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanrinor.media.player.R;

import app.media.entity.MusicEntity;

import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.listeners.VideoDeleteRenameListener;

public final class DeleteClickListener implements View.OnClickListener {
    public final AudioListAdapter owner;
    /**
     * Index of the item in the adapter list, captured when the sheet was built and passed
     * unchanged to whichever confirm listener is used.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public DeleteClickListener(AudioListAdapter audioListAdapter, int i, BottomSheetDialog bottomSheetDialog) {
        this.owner = audioListAdapter;
        this.position = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioListAdapter audioListAdapter = this.owner;
        Intrinsics.e("this$0", audioListAdapter);
        BottomSheetDialog dialog = this.dialog;
        Intrinsics.e("$dialog", dialog);
        int sdkInt = Build.VERSION.SDK_INT;
        int i = this.position;
        // API level 30 decides how the dialog is built and which listener performs the delete on
        // confirmation.
        if (sdkInt >= 30) {
            Activity activity = audioListAdapter.context;
            // Every read of the adapter's context is checked on its own, and a null context stops
            // the click with an exception before any dialog appears.
            if (activity == null) {
                Intrinsics.h("context");
                throw null;
            }
            VideoDeleteDialogBinding deleteDialogBinding = VideoDeleteDialogBinding.inflate(LayoutInflater.from(activity));
            Context context = audioListAdapter.context;
            if (context == null) {
                Intrinsics.h("context");
                throw null;
            }
            String string = context.getString(R.string.are_you_sure_you_want_to_delete_this_audio);
            deleteDialogBinding.deleteDialogBoxText.setText(string);
            Activity activity2 = audioListAdapter.context;
            if (activity2 == null) {
                Intrinsics.h("context");
                throw null;
            }
            AlertDialog deleteDialog = DialogFactory.createDialog(new AlertDialog.Builder(activity2), deleteDialogBinding.root, false);
            Window window = deleteDialog.getWindow();
            if (window != null) {
                WindowHelper.setWindowBackgroundColor(0, window);
            }
            List<MusicEntity> currentList = audioListAdapter.getCurrentList();
            Intrinsics.d("getCurrentList(...)", currentList);
            // Deep copy of the current list through a JSON round trip
            try {
                // The confirm listener receives this copy, so edits made to it cannot reach the
                // adapter's own list or its entities. The fallback copies only the list, which
                // means its entities are shared with the adapter.
                Gson gson = new Gson();
                Object copy = gson.fromJson(gson.toJson(currentList), new AudioListTypeToken().getType());
                Intrinsics.d("fromJson(...)", copy);
                currentList = (ArrayList) copy;
            } catch (Exception unused) {
                currentList = new ArrayList<>(currentList);
            }
            deleteDialogBinding.deleteConfirm.setOnClickListener(new DeleteConfirmListener(audioListAdapter, i, deleteDialog, currentList));
            deleteDialogBinding.cancelButton.setOnClickListener(new DoneListener(deleteDialog, 0));
            // The bottom sheet is dismissed right after the confirmation is shown, so only the
            // dialog stays on screen.
            deleteDialog.show();
            dialog.dismiss();
        } else {
            Activity activity3 = audioListAdapter.context;
            if (activity3 == null) {
                Intrinsics.h("context");
                throw null;
            }
            // Without a binding, the three views are found by id. Only the message view is cast,
            // because the buttons just need click listeners.
            View dialogView = LayoutInflater.from(activity3).inflate(R.layout.video_delete_dialog, null);
            View messageView = dialogView.findViewById(R.id.deleteDialogBoxText);
            Intrinsics.d("findViewById(...)", messageView);
            TextView textView = (TextView) messageView;
            View confirmView = dialogView.findViewById(R.id.deleteConfirm);
            View cancelView = dialogView.findViewById(R.id.cancelButton);
            Context context2 = audioListAdapter.context;
            if (context2 == null) {
                Intrinsics.h("context");
                throw null;
            }
            textView.setText(context2.getString(R.string.are_you_sure_you_want_to_delete_this_audio));
            Activity activity4 = audioListAdapter.context;
            if (activity4 == null) {
                Intrinsics.h("context");
                throw null;
            }
            AlertDialog alertDialogCreate = new AlertDialog.Builder(activity4).setView(dialogView).create();
            Window window2 = alertDialogCreate.getWindow();
            if (window2 != null) {
                WindowHelper.setWindowBackgroundColor(0, window2);
            }
            // On this path the list is not copied; the listener gets the adapter, the position and
            // the dialog, with action code 1.
            confirmView.setOnClickListener(new VideoDeleteRenameListener(audioListAdapter, i, alertDialogCreate, 1));
            cancelView.setOnClickListener(new DoneListener(alertDialogCreate, 0));
            alertDialogCreate.show();
            dialog.dismiss();
        }
        // The delete event is logged on every tap of the option, whether or not the user goes on
        // to confirm.
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        Activity activity5 = audioListAdapter.context;
        if (activity5 == null) {
            Intrinsics.h("context");
            throw null;
        }
        analyticsHelper.logEventWithToast(activity5, audioListAdapter.deleteEvent);
    }
}
