package app.listeners;

import android.app.AlertDialog;
import android.widget.EditText;

import app.ui.binding.RenameDialogBinding;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs once a file rename is done: refreshes the list, hides the keyboard and closes the dialog.
 */
public final class RenameFileTask implements java.lang.Runnable {

    public final VideoAdapter owner;
    public final ArrayList copyList;

    // The new name of the file
    public final String newName;
    public final String extension;

    // Holds the renamed file
    public final kotlin.jvm.internal.Ref.ObjectRef newFile;

    // index passed on to the adapter
    public final int index;

    // The old title of the file
    public final String oldTitle;

    // old path of the file.
    public final String oldPath;

    // binding of the rename dialog
    public final RenameDialogBinding binding;

    // the rename dialog
    public final AlertDialog dialog;

    /**
     * The strings are the new name, the extension and the old title, in that order; the path is
     * the old path.
     */
    public RenameFileTask(int runtimeIndex, AlertDialog dialogInstance, VideoAdapter owner, RenameDialogBinding context, String captured1, String captured2, String captured3, String variable1, ArrayList variable2, kotlin.jvm.internal.Ref.ObjectRef variable3) {
        this.owner = owner;
        this.copyList = variable2;
        this.newName = captured1;
        this.extension = captured2;
        this.newFile = variable3;
        this.index = runtimeIndex;
        this.oldTitle = captured3;
        this.oldPath = variable1;
        this.binding = context;
        this.dialog = dialogInstance;
    }

    @Override
    public final void run() {
        int runTimeIndex = this.index;
        VideoAdapter videoAdapter = this.owner;
        Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
        ArrayList pcl1 = this.copyList;
        Intrinsics.checkNotNullParameter(pcl1, "$copyList");
        String eww = this.newName;
        Intrinsics.checkNotNullParameter(eww, "$newName");
        String eww5 = this.extension;
        Intrinsics.checkNotNullParameter(eww5, "$ext");
        kotlin.jvm.internal.Ref.ObjectRef newFile1 = this.newFile;
        Intrinsics.checkNotNullParameter(newFile1, "$newFile");
        String eww7 = this.oldTitle;
        Intrinsics.checkNotNullParameter(eww7, "$oldTitle");
        String eww8 = this.oldPath;
        Intrinsics.checkNotNullParameter(eww8, "$oldPath");
        RenameDialogBinding righti1 = this.binding;
        Intrinsics.checkNotNullParameter(righti1, "$this_with");
        // newFile is a holder whose v is cast to File; anything else there throws
        // ClassCastException.
        videoAdapter.refreshListAfterRename(pcl1, eww, eww5, (File) newFile1.element, runTimeIndex, eww7, eww8);
        EditText wpt4 = righti1.renameEditText;
        Intrinsics.checkNotNullExpressionValue(wpt4, "renameEditText");
        videoAdapter.inputController.hideKeyboard(wpt4);
        // Closed last, so the list is refreshed even if the user closes the dialog soon after.
        this.dialog.dismiss();
    }
}
