/*
 * Confirms a rename in the creation audio list. It validates the typed name and checks that no
 * file with the new name exists next to the old one. It then updates the media store row and the
 * item in a copied list, and submits that list to the adapter. The position is read from the
 * adapter's selectedPosition when the listener is built, so later selection changes do not affect
 * it. Each failed check sets an error on the edit text, focuses it and returns with the dialog
 * still open. A successful rename also asks the media scanner to scan the new path, hides the
 * keyboard and dismisses the dialog.
 */
package app.mycreation.audio;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.ui.binding.RenameDialogBinding;

import com.google.gson.Gson;
import com.lanrinor.media.player.R;

import app.media.entity.MusicEntity;

import kotlin.io.FilesKt;

import app.util.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RenameClickListener2 implements View.OnClickListener {
    /**
     * Two bindings are kept. binding supplies the typed name and shows the empty-name error, while
     * dialogBinding receives the leading-dot and duplicate-name errors.
     */
    public final RenameDialogBinding binding;
    public final AlertDialog dialog;
    public final RenameDialogBinding dialogBinding;
    public final int position;
    public final MyCreationAudioAdapter fragment;

    public RenameClickListener2(RenameDialogBinding renameDialogBinding, MyCreationAudioAdapter myCreationAudioAdapter, RenameDialogBinding renameDialogBinding2, AlertDialog alertDialog) {
        this.binding = renameDialogBinding;
        this.fragment = myCreationAudioAdapter;
        this.position = myCreationAudioAdapter.selectedPosition;
        this.dialogBinding = renameDialogBinding2;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        AlertDialog alertDialog = this.dialog;
        RenameDialogBinding renameDialogBinding = this.dialogBinding;
        MyCreationAudioAdapter fragment = this.fragment;
        RenameDialogBinding binding = this.binding;
        Intrinsics.e("$binding", binding);
        Intrinsics.e("this$0", fragment);
        Intrinsics.e("$this_with", renameDialogBinding);
        EditText editText = binding.renameEditText;
        String string = editText.getText().toString();
        List listDiffer = fragment.getCurrentList();
        // The old file comes from the adapter's live list before any copy is made, and it supplies
        // the parent folder and extension for the new name.
        File file = new File(((MusicEntity) listDiffer.get(i)).path);
        // Empty input is rejected first, and the clear icon is hidden (8 is View.GONE).
        if (string.length() == 0) {
            binding.clearIcon.setVisibility(8);
            Context context2 = fragment.context;
            if (context2 == null) {
                Intrinsics.h("context");
                throw null;
            }
            editText.setError(context2.getString(R.string.empty_name));
            editText.requestFocus();
            return;
        }
        // A leading dot is rejected, for example ".mix". Only the first character is checked, so
        // "mix." passes.
        if (string.charAt(0) == '.') {
            renameDialogBinding.clearIcon.setVisibility(8);
            Context context3 = fragment.context;
            if (context3 == null) {
                Intrinsics.h("context");
                throw null;
            }
            renameDialogBinding.renameEditText.setError(context3.getString(R.string.dot_at_start_of_name));
            renameDialogBinding.renameEditText.requestFocus();
            return;
        }
        List currentList = listDiffer;
        Intrinsics.d("getCurrentList(...)", currentList);
        // Deep copy of the current list through a JSON round trip
        try {
            // The copy, not the live list, is edited and submitted, so the adapter gets a new list
            // with new entities to compare against the old one. If Gson fails, only the list is
            // copied and the entities stay shared.
            Gson gson = new Gson();
            Object copy = gson.fromJson(gson.toJson(currentList), new SongListTypeToken2().getType());
            Intrinsics.d("fromJson(...)", copy);
            currentList = (ArrayList) copy;
        } catch (Exception unused) {
            currentList = new ArrayList(currentList);
        }
        renameDialogBinding.clearIcon.setVisibility(0);
        // The old extension is kept: renaming song.mp3 to "mix" gives mix.mp3 in the same folder.
        File file2 = new File(file.getParentFile(), string + "." + FilesKt.getExtension(file));
        fragment.logDebug("New File -> " + file2);
        // Any existing file with the target name stops the rename, so typing the current name is
        // rejected too.
        if (file2.exists()) {
            renameDialogBinding.clearIcon.setVisibility(8);
            Context context4 = fragment.context;
            if (context4 == null) {
                Intrinsics.h("context");
                throw null;
            }
            renameDialogBinding.renameEditText.setError(context4.getString(R.string.same_name_video_exists));
            renameDialogBinding.renameEditText.requestFocus();
            return;
        }
        binding.clearIcon.setVisibility(0);
        ContentValues contentValues = new ContentValues();
        // is_pending is set to 1 in one update, then back to 0 in a second update together with
        // the new _display_name, so the row is marked pending while its name changes.
        contentValues.put("is_pending", (Integer) 1);
        Context context5 = fragment.context;
        if (context5 == null) {
            Intrinsics.h("context");
            throw null;
        }
        ContentResolver contentResolver = context5.getContentResolver();
        Uri uriParse2 = Uri.parse(((MusicEntity) currentList.get(i)).contentURI);
        Intrinsics.d("parse(this)", uriParse2);
        contentResolver.update(uriParse2, contentValues, null, null);
        contentValues.clear();
        fragment.logDebug("Updating File Details");
        fragment.logDebug("New Name -> ".concat(string));
        // _display_name gets the typed name without an extension, such as "mix", while the path
        // set below carries "mix.mp3".
        contentValues.put("_display_name", string);
        contentValues.put("is_pending", (Integer) 0);
        Context context6 = fragment.context;
        if (context6 == null) {
            Intrinsics.h("context");
            throw null;
        }
        ContentResolver contentResolver2 = context6.getContentResolver();
        Uri uriParse3 = Uri.parse(((MusicEntity) currentList.get(i)).contentURI);
        Intrinsics.d("parse(this)", uriParse3);
        contentResolver2.update(uriParse3, contentValues, null, null);
        ((MusicEntity) currentList.get(i)).title = string;
        ((MusicEntity) currentList.get(i)).path = file2.getPath();
        // Title and path have just been set on the copied entity, and the art uri is rebuilt as a
        // file uri from the new path.
        File file3 = new File(((MusicEntity) currentList.get(i)).path);
        ((MusicEntity) currentList.get(i)).setArtUri(Uri.fromFile(file3).toString());
        fragment.logDebug("Renamed File PATH: " + ((MusicEntity) currentList.get(i)).path);
        fragment.logDebug("Renamed File TITLE: " + ((MusicEntity) currentList.get(i)).title);
        fragment.logDebug("Renamed File ART URI: " + ((MusicEntity) currentList.get(i)).artUri);
        Context context7 = fragment.context;
        if (context7 == null) {
            Intrinsics.h("context");
            throw null;
        }
        MediaScannerConnection.scanFile(context7, new String[]{file2.toString()}, new String[]{"audio/*"}, null);
        fragment.logDebug("The Updated Items -> " + currentList.get(i));
        // Submitting the edited copy makes the adapter show the new name. The keyboard is hidden
        // and the dialog closed only after that.
        fragment.submitList(currentList);
        fragment.inputController.hideKeyboard(editText);
        alertDialog.dismiss();
    }
}
