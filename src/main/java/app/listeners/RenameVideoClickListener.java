/*
 * Renames a video file from the text typed into a rename dialog, then updates everything that
 * refers to the old path. The click validates the trimmed name and renames the file on disk inside
 * its original directory. It then rewrites title, path and artUri on a Gson copy of the adapter's
 * list and updates playlist and favourite records while the activity is alive. Last, it asks the
 * media scanner to index the new file and submits the copy with RenameFileTask as the commit
 * callback. Each rejected name shows an error on the text field and returns, leaving the dialog
 * open.
 */
package app.listeners;

import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import android.util.Log;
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

import app.media.entity.VideoEntity;
import app.ui.binding.RenameDialogBinding;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RenameVideoClickListener implements View.OnClickListener {

    public final RenameDialogBinding binding;
    public final VideoAdapter adapter;
    public final int position;
    /**
     * Appended to the new name for the stored title and the view-model updates; the file name on
     * disk instead reuses the old file's own extension.
     */
    public final String extension;
    public final AlertDialog dialog;

    public RenameVideoClickListener(RenameDialogBinding renameDialogBinding, VideoAdapter videoAdapter, int position, String ext, AlertDialog alertDialog) {
        this.binding = renameDialogBinding;
        this.adapter = videoAdapter;
        this.position = position;
        this.extension = ext;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        AlertDialog dialog = this.dialog;
        RenameDialogBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        VideoAdapter videoAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
        String ext = this.extension;
        Intrinsics.checkNotNullParameter(ext, "$ext");
        EditText renameEditText = binding.renameEditText;
        // Surrounding whitespace is dropped before any check, so an input of only spaces counts as
        // empty.
        String newFileName = StringsKt.trim((CharSequence) renameEditText.getText().toString()).toString();
        List differ = videoAdapter.getCurrentList();
        // The source file is read from the adapter's live list, before any copy is made.
        File f = new File(((VideoEntity) differ.get(position)).path);
        // Held in an ObjectRef so RenameFileTask shares the same reference to the new file.
        kotlin.jvm.internal.Ref.ObjectRef renamedFile = new kotlin.jvm.internal.Ref.ObjectRef<>();
        boolean isEmpty = newFileName.length() == 0;
        ImageView imageView = binding.clearIcon;
        if (isEmpty) {
            // 8 is View.GONE: the clear icon is hidden while the field shows an error.
            imageView.setVisibility(8);
            Activity activity = videoAdapter.context;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            renameEditText.setError(activity.getString(R.string.empty_name));
            renameEditText.requestFocus();
            return;
        }
        // A name starting with a dot is refused with its own error message.
        if (newFileName.charAt(0) == '.') {
            imageView.setVisibility(8);
            Activity activity2 = videoAdapter.context;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            renameEditText.setError(activity2.getString(R.string.dot_at_start_of_name));
            renameEditText.requestFocus();
            return;
        }
        List currentList = differ;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        ArrayList arrayList;
        // If the Gson round trip fails, the fallback list shares its element objects with the
        // adapter, so the field writes below also reach those objects.
        try {
            // Deep copy of the current list
            Gson gson = new Gson();
            String json = gson.toJson(currentList);
            Type type = new VideoNameTypeToken().getType();
            Object copy = gson.fromJson(json, type);
            Intrinsics.checkNotNullExpressionValue(copy, "fromJson(...)");
            arrayList = (ArrayList) copy;
        } catch (Exception e) {
            arrayList = new ArrayList<>((Collection) currentList);
        }
        imageView.setVisibility(0);
        // The target keeps the original directory and extension, e.g. /sdcard/Movies/clip.mp4 with
        // input " trip " becomes /sdcard/Movies/trip.mp4.
        renamedFile.element = new File(f.getParentFile(), newFileName + "." + FilesKt.getExtension(f));
        if (((File) renamedFile.element).exists()) {
            imageView.setVisibility(8);
            Activity activity3 = videoAdapter.context;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            renameEditText.setError(activity3.getString(R.string.same_name_video_exists));
            renameEditText.requestFocus();
            return;
        }
        // If renameTo fails, the method returns with no error shown and nothing in the list or
        // databases changed.
        if (!f.renameTo((File) renamedFile.element)) {
            return;
        }
        imageView.setVisibility(0);
        // Old path and title are read before the copy is overwritten, because the view models and
        // RenameFileTask are passed both values.
        String oldPath = ((VideoEntity) arrayList.get(position)).path;
        String oldTitle = ((VideoEntity) arrayList.get(position)).title;
        ((VideoEntity) arrayList.get(position)).setTitle(newFileName + ext);
        String path = ((File) renamedFile.element).getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        ((VideoEntity) arrayList.get(position)).path = path;
        String artUri = Uri.fromFile(new File(((VideoEntity) arrayList.get(position)).path)).toString();
        Intrinsics.checkNotNullExpressionValue(artUri, "toString(...)");
        ((VideoEntity) arrayList.get(position)).artUri = artUri;
        Log.d("videoAdapterLOG", "Renamed File: " + ((VideoEntity) arrayList.get(position)).path);
        Activity activity4 = videoAdapter.context;
        if (activity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Playlist and favourite records are updated only while the activity is neither finishing
        // nor destroyed; the list still gets the new data either way.
        if (!activity4.isFinishing()) {
            Activity activity5 = videoAdapter.context;
            if (activity5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            if (!activity5.isDestroyed()) {
                PlayListViewModel playListViewModel = videoAdapter.playListViewModel;
                if (playListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playListViewModel");
                    throw null;
                }
                playListViewModel.renamePlaylist(oldPath, newFileName + ext, ((VideoEntity) arrayList.get(position)).path, ((VideoEntity) arrayList.get(position)).artUri);
                FavouriteViewModel favouriteViewModel = videoAdapter.favouriteViewModel;
                if (favouriteViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favouriteViewModel");
                    throw null;
                }
                favouriteViewModel.renameTheVideoInFavDB(oldPath, newFileName + ext, ((VideoEntity) arrayList.get(position)).path, ((VideoEntity) arrayList.get(position)).artUri);
            }
        }
        Activity activity6 = videoAdapter.context;
        if (activity6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        MediaScannerConnection.scanFile(activity6, new String[]{((File) renamedFile.element).toString()}, new String[]{"video/*"}, null);
        // The copy replaces the adapter's list, and RenameFileTask runs as ListAdapter's commit
        // callback once that list has been applied.
        videoAdapter.submitList(arrayList, new RenameFileTask(position, dialog, videoAdapter, binding, newFileName, ext, oldTitle, oldPath, arrayList, renamedFile));
    }
}
