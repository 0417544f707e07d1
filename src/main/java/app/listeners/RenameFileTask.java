/*
 * Finishes a video rename as a deferred step. When run, it passes the captured rename details to
 * the adapter's list refresh, then hides the keyboard and closes the rename dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.widget.EditText;

import app.ui.binding.RenameDialogBinding;
import app.util.Intrinsics;

import java.io.File;
import java.util.ArrayList;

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
     * Parameters map to fields out of name order: captured1 is newName, captured2 extension,
     * captured3 oldTitle, variable1 oldPath, variable2 copyList and variable3 newFile.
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
        Intrinsics.e("this$0", videoAdapter);
        ArrayList pcl1 = this.copyList;
        Intrinsics.e("$copyList", pcl1);
        String eww = this.newName;
        Intrinsics.e("$newName", eww);
        String eww5 = this.extension;
        Intrinsics.e("$ext", eww5);
        kotlin.jvm.internal.Ref.ObjectRef newFile1 = this.newFile;
        Intrinsics.e("$newFile", newFile1);
        String eww7 = this.oldTitle;
        Intrinsics.e("$oldTitle", eww7);
        String eww8 = this.oldPath;
        Intrinsics.e("$oldPath", eww8);
        RenameDialogBinding righti1 = this.binding;
        Intrinsics.e("$this_with", righti1);
        // newFile is read from its reference only at this point, so a file set after construction
        // but before run is what the adapter receives; a value that is not a File fails the cast.
        videoAdapter.refreshListAfterRename(pcl1, eww, eww5, (File) newFile1.element, runTimeIndex, eww7, eww8);
        EditText wpt4 = righti1.renameEditText;
        Intrinsics.d("renameEditText", wpt4);
        // The keyboard is hidden and the dialog closed only after the refresh call returns.
        videoAdapter.inputController.hideKeyboard(wpt4);
        this.dialog.dismiss();
    }
}
