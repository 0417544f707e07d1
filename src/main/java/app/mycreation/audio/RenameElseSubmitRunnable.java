/*
 * Closes the rename dialog and pushes the finished rename into the adapter's parent list. It hides
 * the keyboard from the dialog's text field and dismisses the dialog. It then calls
 * updateParentListAfterRename with the new name, extension, file, position, old title and old
 * path, plus the art URI of the copied list's entry at position. Unlike FavouriteRenameRunnable,
 * it makes no favourites database change, and it differs from RenameSubmitRunnable only in its log
 * text.
 */
package app.mycreation.audio;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import app.ui.binding.RenameDialogBinding;
import app.media.entity.MusicEntity;

import java.io.File;
import java.util.ArrayList;

public final class RenameElseSubmitRunnable implements Runnable {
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
     * The copied list whose entry at position supplies the art URI; position must index into it or
     * get throws IndexOutOfBoundsException.
     */
    public final ArrayList copyList;

    public RenameElseSubmitRunnable(int position, AlertDialog dialog, AudioListAdapter adapter,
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
        // The keyboard is hidden through the dialog's own field before the dialog is dismissed.
        adapter.inputController.hideKeyboard(editText);
        dialog.dismiss();
        Log.d("allSongsAdapter", "--> submit list occurs _ IN_ELSE");
        // Every value except the art URI comes straight from the constructor; the art URI is read
        // from the list entry when the runnable runs.
        adapter.updateParentListAfterRename(newName, ext, file, position, oldTitle, oldPath, ((MusicEntity) copyList.get(position)).artUri);
    }
}
