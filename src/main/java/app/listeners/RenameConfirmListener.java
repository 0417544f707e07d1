/*
 * Applies a rename from the rename dialog to the file behind the list item at position. It then
 * mirrors the change in the adapter, the playlist and favourites stores, and the media scanner.
 * The trimmed name is rejected when it is empty, when it starts with a dot, or when a file with
 * that name and the original extension already exists in the same folder; each rejection sets an
 * error on the field and returns. When File.renameTo succeeds, a copy of the current list is
 * updated at position and submitted to the owner, and a RenameFinishedCallback is passed with it.
 * If renameTo returns false, nothing further happens and the dialog stays open.
 */
package app.listeners;

import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;

import app.callbacks.RenameFinishedCallback;
import app.media.entity.VideoEntity;
import app.ui.binding.RenameDialogBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RenameConfirmListener implements View.OnClickListener {
    public final RenameDialogBinding renameBinding;
    public final AudioAdapterOwner fragment;
    public final int position;
    /**
     * Appended to the new name to form the stored title; for example, if it is ".mp4", "clip"
     * becomes "clip.mp4". The file on disk instead keeps the extension read from its current path.
     */
    public final String extension;
    public final AlertDialog dialog;

    public RenameConfirmListener(RenameDialogBinding renameDialogBinding, AudioAdapterOwner audioAdapterOwner, int position, String extension, AlertDialog alertDialog) {
        this.renameBinding = renameDialogBinding;
        this.fragment = audioAdapterOwner;
        this.position = position;
        this.extension = extension;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        RenameDialogBinding renameBinding = this.renameBinding;
        Intrinsics.checkNotNullParameter(renameBinding, "$this_with");
        AudioAdapterOwner fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String extension = this.extension;
        Intrinsics.checkNotNullParameter(extension, "$ext");
        EditText editText = renameBinding.renameEditText;
        String newName = StringsKt.trim((CharSequence) editText.getText().toString()).toString();
        List differ = fragment.getCurrentList();
        // The item is looked up before any checks, so a position outside the current list throws
        // here.
        File file = new File(((VideoEntity) differ.get(this.position)).path);
        ImageView imageView = renameBinding.clearIcon;
        // 8 is View.GONE: each rejection hides the clear icon and puts an error on the field.
        if (newName.length() == 0) {
            imageView.setVisibility(8);
            Activity activity = fragment.context;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            editText.setError(activity.getString(R.string.empty_name));
            editText.requestFocus();
            return;
        } else if (newName.charAt(0) == '.') {
            imageView.setVisibility(8);
            Activity activity2 = fragment.context;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            editText.setError(activity2.getString(R.string.dot_at_start_of_name));
            editText.requestFocus();
            return;
        } else {
            List list = differ;
            Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
            ArrayList copyList;
            try {
                Gson gson = new Gson();
                // The Gson round trip builds new entity objects, so the edits below leave the
                // adapter's current objects unchanged and ListAdapter can diff old against new. If
                // it fails, a shallow copy is used, which shares the same entities.
                Object parsed = gson.fromJson(gson.toJson(list), new VideoListTypeToken().getType());
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                copyList = (ArrayList) parsed;
            } catch (Exception e) {
                copyList = new ArrayList<>(list);
            }
            imageView.setVisibility(0);
            // The new file keeps the old extension from its path: renaming "/dir/a.mp4" to "b"
            // targets "/dir/b.mp4".
            File renamed = new File(file.getParentFile(), newName + "." + FilesKt.getExtension(file));
            // An existing target ends the rename here with an error, before renameTo is tried.
            if (renamed.exists()) {
                imageView.setVisibility(8);
                Activity activity3 = fragment.context;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                editText.setError(activity3.getString(R.string.same_name_video_exists));
                editText.requestFocus();
                return;
            }
            if (file.renameTo(renamed)) {
                imageView.setVisibility(0);
                // The old path is read before setPath overwrites it, and it is passed first to
                // both view model rename calls below.
                String path = ((VideoEntity) copyList.get(this.position)).path;
                ((VideoEntity) copyList.get(this.position)).getClass();
                ((VideoEntity) copyList.get(this.position)).setTitle(newName.concat(extension));
                String newPath = renamed.getPath();
                Intrinsics.checkNotNullExpressionValue(newPath, "getPath(...)");
                ((VideoEntity) copyList.get(this.position)).setPath(newPath);
                // The art URI is set to a file URI built from the new path.
                String uri = Uri.fromFile(new File(((VideoEntity) copyList.get(this.position)).path)).toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                ((VideoEntity) copyList.get(this.position)).setArtUri(uri);
                fragment.log("Renamed File: " + ((VideoEntity) copyList.get(this.position)).path);
                Activity activity4 = fragment.context;
                if (activity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The database updates run only while the activity is neither finishing nor
                // destroyed; the scan and the list update below run either way.
                if (!activity4.isFinishing()) {
                    Activity activity5 = fragment.context;
                    if (activity5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    if (!activity5.isDestroyed()) {
                        PlayListViewModel viewModel = fragment.playListViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playListViewModel");
                            throw null;
                        }
                        viewModel.renamePlaylist(path, newName.concat(extension), ((VideoEntity) copyList.get(this.position)).path, ((VideoEntity) copyList.get(this.position)).artUri);
                        FavouriteViewModel favouriteViewModel = fragment.favouriteViewModel;
                        if (favouriteViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("favouriteViewModel");
                            throw null;
                        }
                        favouriteViewModel.renameTheVideoInFavDB(path, newName.concat(extension), ((VideoEntity) copyList.get(this.position)).path, ((VideoEntity) copyList.get(this.position)).artUri);
                    }
                }
                Activity activity6 = fragment.context;
                if (activity6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // Tells the media scanner about the new path with a video MIME type, so the media
                // store picks up the renamed file.
                MediaScannerConnection.scanFile(activity6, new String[]{renamed.toString()}, new String[]{"video/*"}, null);
                RenameFinishedCallback renameFinishedCallback = new RenameFinishedCallback(1, fragment, renameBinding, this.dialog);
                // ListAdapter runs the callback after it commits the copy. The callback is built
                // with kind 1 and given the owner, binding and dialog.
                fragment.submitList(copyList, renameFinishedCallback);
            }
        }
    }
}
