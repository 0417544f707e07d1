/*
 * Handles the confirm button of the rename dialog by renaming the audio file on disk with
 * File.renameTo. The typed name is trimmed and checked. On success, a deep copy of the adapter's
 * list gets the new title and path at the tapped position, and the new file is handed to the media
 * scanner. The rest of the work happens in MediaScanListener once the scan ends: the new content
 * URI, id and art URI, the list submit and the dialog close. Any failed check or rename leaves the
 * dialog open with an error on the text field.
 */
package app.mycreation.audio;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lanrinor.media.player.R;

import app.ui.binding.RenameDialogBinding;
import app.media.entity.MusicEntity;

import app.favourites.MusicEntityListTypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FileRenameClickListener implements View.OnClickListener {
    public final RenameDialogBinding binding;

    public final MusicEntity musicItem;

    public final AudioListAdapter adapter;

    public final int position;

    public final String ext;

    public final AlertDialog dialog;

    public FileRenameClickListener(RenameDialogBinding binding, MusicEntity musicItem,
            AudioListAdapter adapter, int position, String ext, AlertDialog dialog) {
        this.binding = binding;
        this.musicItem = musicItem;
        this.adapter = adapter;
        this.position = position;
        this.ext = ext;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final int position = this.position;
        final AlertDialog dialog = this.dialog;
        final RenameDialogBinding binding = this.binding;
        final MusicEntity musicItem = this.musicItem;
        final AudioListAdapter adapter = this.adapter;
        final String ext = this.ext;
        EditText editText = binding.renameEditText;
        // Trimming means input of only spaces counts as empty, and a name like " .x" is caught by
        // the leading-dot rule.
        String newName = kotlin.text.StringsKt.trim((CharSequence) editText.getText().toString()).toString();
        final File file = new File(musicItem.path);
        final ImageView clearIcon = binding.clearIcon;
        if (newName.length() == 0) {
            // 8 is View.GONE and 0 is View.VISIBLE; the clear icon is hidden whenever an error is
            // set on the field and shown otherwise.
            clearIcon.setVisibility(8);
            final Activity activity = adapter.context;
            editText.setError(activity.getString(R.string.empty_name));
        } else if (newName.charAt(0) == '.') {
            clearIcon.setVisibility(8);
            final Activity activity = adapter.context;
            editText.setError(activity.getString(R.string.dot_at_start_of_name));
        } else {
            final List currentList = adapter.getCurrentList();
            ArrayList copyList;
            try {
                // Deep copy of the current list through a JSON round trip
                final Gson gson = new Gson();
                // With separate entity objects, edits made to copyList entries leave the adapter's
                // current items untouched until the copy is submitted.
                copyList = (ArrayList) gson.fromJson(gson.toJson(currentList), new MusicEntityListTypeToken().getType());
            } catch (Exception e) {
                // If serialization throws, only the list itself is copied, so its entities are the
                // same objects the adapter holds.
                copyList = new ArrayList<>((Collection) currentList);
            }
            clearIcon.setVisibility(0);
            // The target keeps the old directory and extension and swaps only the base name; for
            // example, /music/song.mp3 with input track gives /music/track.mp3.
            final File newFile = new File(file.getParentFile(), newName + "." + kotlin.io.FilesKt.getExtension(file));
            Log.d("allSongsAdapter", "New File -> " + newFile);
            // An existing file with the target name stops the rename, so no file is overwritten.
            if (newFile.exists()) {
                clearIcon.setVisibility(8);
                final Activity activity = adapter.context;
                editText.setError(activity.getString(R.string.same_name_video_exists));
            } else if (file.renameTo(newFile)) {
                Log.d("allSongsAdapter", "** Current File Rename To Function Executes **");
                clearIcon.setVisibility(0);
                final String oldPath = musicItem.path;
                Log.d("allSongsAdapter", "OLD PATH -> " + oldPath);
                final String oldTitle = musicItem.title;
                Log.d("allSongsAdapter", "OLD TITLE -> " + oldTitle);
                Log.d("allSongsAdapter", "CONTENT URI -> " + musicItem.contentURI);
                final MusicEntity musicEntity = (MusicEntity) copyList.get(position);
                // The shown title is the trimmed name followed by ext as passed in, not the
                // on-disk extension; with ext ".mp3" and input track it becomes track.mp3.
                final String newTitle = newName.concat(ext);
                musicEntity.title = newTitle;
                final MusicEntity renamedEntity = (MusicEntity) copyList.get(position);
                final String path = newFile.getPath();
                renamedEntity.path = path;
                Log.d("allSongsAdapter", "Renamed File: " + ((MusicEntity) copyList.get(position)).path);
                final Activity activity = adapter.context;
                // The scan registers the new path with the media store, and MediaScanListener
                // receives the copied list, which already holds the new title and path, to finish
                // the update when the scan calls back.
                MediaScannerConnection.scanFile(activity, new String[]{newFile.toString()}, new String[]{"audio/*"},
                        new MediaScanListener(position, dialog, adapter, binding, newFile, oldPath, newName, ext, oldTitle, copyList));
                Log.d("allSongsAdapter", "Renamed File: " + ((MusicEntity) copyList.get(position)).path);
            } else {
                clearIcon.setVisibility(8);
                final Activity activity = adapter.context;
                editText.setError(activity.getString(R.string.file_rename_not_successful));
            }
        }
    }
}
