/*
 * Closes the rename dialog and then hands the rename to the adapter's parent list. It hides the
 * keyboard, dismisses the dialog and calls updateParentListAfterRename with the stored name,
 * extension, file, position, old title and old path. It adds the art URI read from the copied list
 * at position. No favourites database write happens here, and apart from its log message it
 * matches RenameElseSubmitRunnable.
 */
package app.mycreation.audio;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import app.ui.binding.RenameDialogBinding;
import app.media.entity.MusicEntity;

import java.io.File;
import java.util.ArrayList;

public final class RenameSubmitRunnable implements Runnable {
    public final AudioListAdapter adapter;

    public final RenameDialogBinding binding;

    public final AlertDialog dialog;

    public final String newName;

    public final String ext;

    public final File file;

    public final int position;

    public final String oldTitle;

    public final String oldPath;

    /**
     * Holds the entry whose art URI is passed on; an out-of-range position makes get throw
     * IndexOutOfBoundsException.
     */
    public final ArrayList copyList;

    public RenameSubmitRunnable(int position, AlertDialog dialog, AudioListAdapter adapter,
            RenameDialogBinding binding, File file, String newName, String ext, String oldTitle,
            String oldPath, ArrayList copyList) {
        this.adapter = adapter;
        this.binding = binding;
        this.dialog = dialog;
        this.newName = newName;
        this.ext = ext;
        this.file = file;
        this.position = position;
        this.oldTitle = oldTitle;
        this.oldPath = oldPath;
        this.copyList = copyList;
    }

    @Override
    public final void run() {
        final File file = this.file;
        final int position = this.position;
        final AudioListAdapter adapter = this.adapter;
        final RenameDialogBinding binding = this.binding;
        final String newName = this.newName;
        final String ext = this.ext;
        final String oldTitle = this.oldTitle;
        final String oldPath = this.oldPath;
        final ArrayList copyList = this.copyList;
        final EditText editText = binding.renameEditText;
        // Hiding goes through the dialog's own text field, so it happens before the dialog is
        // dismissed.
        adapter.inputController.hideKeyboard(editText);
        dialog.dismiss();
        Log.d("allSongsAdapter", "--> submit list occurs_IN_IF");
        // The art URI is read from the list entry at run time, so changes made to that entry
        // before the runnable runs are included.
        adapter.updateParentListAfterRename(newName, ext, file, position, oldTitle, oldPath, ((MusicEntity) copyList.get(position)).artUri);
    }
}
