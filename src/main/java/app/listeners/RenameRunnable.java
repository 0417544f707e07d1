/*
 * Finishes a video rename as a deferred task. It hides the keyboard from the rename field,
 * dismisses the dialog, then passes the collected rename data to the VideoAdapter so it can
 * refresh its list.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.widget.EditText;

import app.ui.binding.RenameDialogBinding;

import java.io.File;
import java.util.ArrayList;

public final class RenameRunnable implements Runnable {
    public final VideoAdapter fragment;
    public final RenameDialogBinding binding;
    public final AlertDialog dialog;
    public final ArrayList copyList;
    public final String newName;
    public final String ext;
    /**
     * A shared reference rather than a File, so whatever file is set after this task is built is
     * the one read when it runs. The element is cast to File at that point.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef newFile;
    public final int position;
    public final String oldTitle;
    public final String oldPath;

    public RenameRunnable(int position, AlertDialog dialog, VideoAdapter fragment, RenameDialogBinding binding,
            String newName, String ext, String oldTitle, String oldPath, ArrayList copyList,
            kotlin.jvm.internal.Ref.ObjectRef newFile) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
        this.copyList = copyList;
        this.newName = newName;
        this.ext = ext;
        this.newFile = newFile;
        this.position = position;
        this.oldTitle = oldTitle;
        this.oldPath = oldPath;
    }

    @Override
    public final void run() {
        int position = this.position;
        VideoAdapter fragment = this.fragment;
        // Every captured value except the dialog is null-checked first, so a missing one throws
        // NullPointerException before any UI change.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RenameDialogBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        ArrayList copyList = this.copyList;
        Intrinsics.checkNotNullParameter(copyList, "$copyList");
        String newName = this.newName;
        Intrinsics.checkNotNullParameter(newName, "$newName");
        String ext = this.ext;
        Intrinsics.checkNotNullParameter(ext, "$ext");
        kotlin.jvm.internal.Ref.ObjectRef newFile = this.newFile;
        Intrinsics.checkNotNullParameter(newFile, "$newFile");
        String oldTitle = this.oldTitle;
        Intrinsics.checkNotNullParameter(oldTitle, "$oldTitle");
        String oldPath = this.oldPath;
        Intrinsics.checkNotNullParameter(oldPath, "$oldPath");
        EditText renameEditText = binding.renameEditText;
        Intrinsics.checkNotNullExpressionValue(renameEditText, "renameEditText");
        fragment.inputController.hideKeyboard(renameEditText);
        // Dismissal comes before the list refresh, so the dialog is gone when the adapter rebuilds
        // its list. The refresh receives the new name, extension, file, position, and the old
        // title and path.
        dialog.dismiss();
        fragment.refreshListAfterRename(copyList, newName, ext, (File) newFile.element, position, oldTitle, oldPath);
    }
}
