/*
 * Handles the confirm button of the rename dialog by renaming the track through the media store
 * instead of renaming the file directly. After checking the typed name, it deep-copies the
 * adapter's list and marks the media store entry pending. It then writes the new display name
 * while clearing the pending flag, and updates the copied entry's title and path. Next it starts a
 * media scan of the expected new path, replaces the matching item in the player's queue and closes
 * the dialog at once. Later list work is left to the ScanCompletedListener given to the scan.
 * Failed checks leave the dialog open with an error.
 */
package app.mycreation.audio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lanrinor.media.player.R;

import app.ui.binding.RenameDialogBinding;
import app.media.entity.MusicEntity;
import androidx.media3.session.MediaController;
import app.media.connection.MusicServiceConnection;
import app.switcher.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RenameClickListener implements View.OnClickListener {
    /**
     * Two bindings are held: this one supplies the input text, the empty-name error and the
     * success clear icon, while dialogBinding takes the other errors, clear-icon changes and the
     * keyboard hiding.
     */
    public final RenameDialogBinding binding;

    public final AudioListAdapter adapter;

    public final MusicEntity musicItem;

    public final RenameDialogBinding dialogBinding;

    public final int position;

    public final String ext;

    public final AlertDialog dialog;

    public RenameClickListener(RenameDialogBinding binding, AudioListAdapter adapter, MusicEntity musicItem,
            RenameDialogBinding dialogBinding, int position, String ext, AlertDialog dialog) {
        this.binding = binding;
        this.adapter = adapter;
        this.musicItem = musicItem;
        this.dialogBinding = dialogBinding;
        this.position = position;
        this.ext = ext;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final int position = this.position;
        final AlertDialog dialog = this.dialog;
        final RenameDialogBinding binding = this.binding;
        final AudioListAdapter adapter = this.adapter;
        final RenameDialogBinding dialogBinding = this.dialogBinding;
        final String ext = this.ext;
        EditText editText = binding.renameEditText;
        // The text is not trimmed here, so a name made only of spaces passes the empty check.
        String newName = editText.getText().toString();
        Log.d("allSongsAdapter", "\n\t ** NEW_NAME -> " + newName);
        final MusicEntity musicItem = this.musicItem;
        final File file = new File(musicItem.path);
        final ImageView clearIcon = binding.clearIcon;
        if (newName.length() == 0) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            clearIcon.setVisibility(8);
            final Activity activity = adapter.context;
            editText.setError(activity.getString(R.string.empty_name));
        } else {
            final char firstChar = newName.charAt(0);
            final ImageView dialogClearIcon = dialogBinding.clearIcon;
            final EditText dialogEditText = dialogBinding.renameEditText;
            if (firstChar == '.') {
                dialogClearIcon.setVisibility(8);
                final Activity activity = adapter.context;
                dialogEditText.setError(activity.getString(R.string.dot_at_start_of_name));
            } else {
                final List currentList = adapter.getCurrentList();
                ArrayList copyList;
                try {
                    // Deep copy of the current list through a JSON round trip
                    final Gson gson = new Gson();
                    // The JSON round trip gives entities separate from the adapter's; if it
                    // throws, only the list is copied and its entities are shared with the
                    // adapter.
                    copyList = (ArrayList) gson.fromJson(gson.toJson(currentList), new SongListTypeToken2().getType());
                } catch (Exception e) {
                    copyList = new ArrayList<>((Collection) currentList);
                }
                dialogClearIcon.setVisibility(0);
                final MusicEntity item = (MusicEntity) copyList.get(position);
                // The expected path keeps the old directory and extension, so /music/song.mp3 with
                // input track gives /music/track.mp3; it is used for the clash check, the stored
                // path and the scan, never for a rename call.
                final File newFile = new File(file.getParentFile(), newName + "." + kotlin.io.FilesKt.getExtension(file));
                if (newFile.exists()) {
                    dialogClearIcon.setVisibility(8);
                    final Activity activity = adapter.context;
                    dialogEditText.setError(activity.getString(R.string.same_name_video_exists));
                } else {
                    final ContentValues contentValues = new ContentValues();
                    // "is_pending" and "_display_name" are the media store's pending-flag and
                    // display-name columns; the entry is flagged pending first, and the update
                    // that writes the name also clears the flag.
                    contentValues.put("is_pending", Integer.valueOf(1));
                    final Context context = adapter.context;
                    final ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = Uri.parse(item.contentURI);
                    // The pending flag is written to the copied item's content URI, while the name
                    // update below uses musicItem's content URI.
                    contentResolver.update(uri, contentValues, null, null);
                    contentValues.clear();
                    // The display name is written exactly as typed, with no extension added.
                    contentValues.put("_display_name", newName);
                    contentValues.put("is_pending", Integer.valueOf(0));
                    final Context context2 = adapter.context;
                    final ContentResolver contentResolver2 = context2.getContentResolver();
                    Uri uri2 = Uri.parse(musicItem.contentURI);
                    contentResolver2.update(uri2, contentValues, null, null);
                    clearIcon.setVisibility(0);
                    final String oldPath = item.path;
                    final String oldTitle = item.title;
                    final String newTitle = newName.concat(ext);
                    // The title is the typed name followed by ext, so "track" with ext ".mp3"
                    // becomes "track.mp3".
                    item.title = newTitle;
                    final String path = newFile.getPath();
                    item.path = path;
                    Log.d("allSongsAdapter", "Renamed File PATH: " + path);
                    Log.d("allSongsAdapter", "Renamed File TITLE: " + item.title);
                    final Activity activity = adapter.context;
                    final String[] paths = {newFile.toString()};
                    final String[] mimeTypes = {"audio/*"};
                    MediaScannerConnection.scanFile(activity, paths, mimeTypes,
                            new ScanCompletedListener(position, dialog, adapter, dialogBinding, item, newFile, oldPath, newName, ext, oldTitle, copyList));
                    // This item is the renamed entry from the copied list, so it already carries
                    // the new path and title before the scan finishes.
                    final MusicEntity updatedItem = item;
                    final MusicServiceConnection musicServiceConnection = adapter.musicServiceConnection;
                    final MediaController controller = musicServiceConnection.controller;
                    if (controller != null) {
                        // position is also used as the queue index, so the replaced entry matches
                        // only when the player's queue follows the list order; with no controller,
                        // the queue is left as is.
                        controller.replaceMediaItem(position, CommonUtils.toMediaItem(updatedItem));
                    }
                    Log.d("allSongsAdapter", "The Updated Items -> " + copyList.get(position));
                    adapter.inputController.hideKeyboard(dialogEditText);
                    // The dialog closes right after the scan starts, without waiting for the scan
                    // callback.
                    dialog.dismiss();
                }
            }
        }
    }
}
