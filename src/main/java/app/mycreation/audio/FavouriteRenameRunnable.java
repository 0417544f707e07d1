/*
 * Finishes a rename once the renamed list has been handed to the adapter. It closes the dialog,
 * carries the rename into the favourites database, and then updates the adapter's parent list.
 * MediaScanListener builds it with the renamed entry from the copied list after that entry's
 * title, path, content URI, id and art URI were set. It passes the runnable to the adapter's
 * submitList together with that list.
 */
package app.mycreation.audio;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;

import app.ui.binding.RenameDialogBinding;
import app.media.entity.MusicEntity;

import java.io.File;
import java.util.ArrayList;

public final class FavouriteRenameRunnable implements Runnable {
    public final AudioListAdapter adapter;

    public final RenameDialogBinding binding;

    public final AlertDialog dialog;

    public final String oldPath;

    public final MusicEntity renamedItem;

    public final String newName;

    public final String ext;

    public final File file;

    public final int position;

    public final String oldTitle;

    /**
     * The same list that was submitted; its entry at position supplies the rebuilt art URI passed
     * on below.
     */
    public final ArrayList copyList;

    public FavouriteRenameRunnable(int position, AlertDialog dialog, AudioListAdapter adapter,
            RenameDialogBinding binding, MusicEntity renamedItem, File file, String oldPath,
            String newName, String ext, String oldTitle, ArrayList copyList) {
        this.adapter = adapter;
        this.binding = binding;
        this.dialog = dialog;
        this.oldPath = oldPath;
        this.renamedItem = renamedItem;
        this.newName = newName;
        this.ext = ext;
        this.file = file;
        this.position = position;
        this.oldTitle = oldTitle;
        this.copyList = copyList;
    }

    @Override
    public final void run() {
        final File file = this.file;
        final int position = this.position;
        final AudioListAdapter adapter = this.adapter;
        final RenameDialogBinding binding = this.binding;
        final String oldPath = this.oldPath;
        final String newName = this.newName;
        final String ext = this.ext;
        final String oldTitle = this.oldTitle;
        final ArrayList copyList = this.copyList;
        final EditText editText = binding.renameEditText;
        adapter.inputController.hideKeyboard(editText);
        dialog.dismiss();
        Log.d("allSongsAdapter", "--> submit list occurs");
        final Activity activity = adapter.context;
        // The database write is skipped when the adapter's activity is finishing or destroyed, but
        // the parent-list update below runs either way.
        if (!activity.isFinishing()) {
            final Activity activity2 = adapter.context;
            if (!activity2.isDestroyed()) {
                final FavouriteViewModel favouriteViewModel = adapter.favouriteViewModel;
                final MusicEntity renamedItem = this.renamedItem;
                // The favourite record is looked up by the old path and rewritten with the renamed
                // entry's title, path and art URI.
                favouriteViewModel.renameTheAudioInFavDB(oldPath, renamedItem.title, renamedItem.path, renamedItem.artUri);
            }
        }
        // position must still index into copyList, or get throws IndexOutOfBoundsException before
        // the parent list is updated.
        adapter.updateParentListAfterRename(newName, ext, file, position, oldTitle, oldPath, ((MusicEntity) copyList.get(position)).artUri);
    }
}
