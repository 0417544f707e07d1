/*
 * Confirms folder deletion from a dialog. It takes a copy of the folder adapter's current list,
 * then either deletes the folder at the stored position or deletes all selected folders and resets
 * the selection, and finally closes the dialog. An empty copy, or any exception in this flow, ends
 * with an error toast instead of a deletion.
 */
package app.listeners;

import android.util.Log;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import app.util.Intrinsics;
import app.switcher.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class VideoFolderDeleteClickListener implements View.OnClickListener {

    // delete of folders

    public final VideoFolderAdapter adapter;
    public final boolean isSingle;
    public final int position;
    public final AlertDialog dialog;

    /**
     * singleDelete chooses between deleting the folder at pos and deleting the current selection;
     * pos is used only for the single delete.
     */
    public VideoFolderDeleteClickListener(VideoFolderAdapter videoFolderAdapter, boolean singleDelete, int pos, AlertDialog alertDialog) {
        this.adapter = videoFolderAdapter;
        this.isSingle = singleDelete;
        this.position = pos;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Dialog dialog = this.dialog;
        VideoFolderAdapter adapter = this.adapter;
        Intrinsics.e("this$0", adapter);
        try {
            ArrayList tempList;
            List differList = adapter.getCurrentList();
            Intrinsics.d("getCurrentList(...)", differList);
            // Round-tripping through Gson yields new folder objects, so later changes to the copy
            // do not touch the items the adapter holds; if that fails, a shallow list copy is used
            // instead.
            try {
                Gson gson = new Gson();
                String dateString1 = gson.toJson(differList);
                Type playToken = new FolderListTypeToken().getType();
                Object parsed = gson.fromJson(dateString1, playToken);
                Intrinsics.d("fromJson(...)", parsed);
                tempList = (ArrayList) parsed;
            } catch (Exception excedate) {
                tempList = new ArrayList(differList);
            }

            if (tempList.isEmpty()) {
                // empty list - list fetching unsuccessful
                Context context1 = adapter.context;
                if (context1 == null) {
                    Intrinsics.h("context");
                    throw null;
                }

                // Nothing is deleted on this path; the toast and the dismissal end the tap.
                String er_1 = context1.getString(R.string.error_in_deletion_plz_check_permission);
                Intrinsics.d("getString(...)", er_1);
                CommonUtils.showToast(context1, er_1);
                dialog.dismiss();
            } else {
                if (this.isSingle) {
                    adapter.deleteFolder(position, tempList);
                    dialog.dismiss();
                } else {
                    // The selection is reset on the same copy after deletion, so both calls work
                    // on one list.
                    adapter.deleteSelectedFolders(tempList);
                    adapter.resetSelection(tempList);
                    dialog.dismiss();
                }
            }
        } catch (Exception er1) {
            // Any exception from copying, deleting or resetting lands here: its message is logged
            // and a generic error toast is shown before the dialog closes.
            String debug = "videoFolderAdapterLOG";
            Log.d(debug, "Error: " + er1.getMessage());
            Context context1 = adapter.context;
            if (context1 == null) {
                Intrinsics.h("context");
                throw null;
            }

            String er_2 = context1.getString(R.string.error_occurred_or_the_selected_folder_is_corrupted);
            Intrinsics.d("getString(...)", er_2);
            CommonUtils.showToast(context1, er_2);
            dialog.dismiss();
        }
    }

}
