package app.listeners;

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
        // The entered name is trimmed first, so whitespace only counts as empty and no surrounding
        // spaces reach the file name.
        String newFileName = ng.j_2.o0(renameEditText.getText().toString()).toString();
        androidx.recyclerview.widget.d_2 differ = videoAdapter.d;
        File f = new File(((VideoEntity) differ.f.get(position)).path);
        hg.s_2 renamedFile = new hg.s_2<>();
        boolean isEmpty = newFileName.length() == 0;
        ImageView imageView = binding.clearIcon;
        if (isEmpty) {
            imageView.setVisibility(8);
            Activity activity = videoAdapter.context;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            android.support.v4.media.b_2.e(activity, R.string.empty_name, renameEditText);
            return;
        }
        // A leading dot is rejected, since it would make a hidden file name.
        if (newFileName.charAt(0) == '.') {
            imageView.setVisibility(8);
            Activity activity2 = videoAdapter.context;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            android.support.v4.media.b_2.e(activity2, R.string.dot_at_start_of_name, renameEditText);
            return;
        }
        List currentList = differ.f;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        ArrayList arrayList;
        // Edits are made on a deep copy so the adapter only sees them once the new list is
        // submitted.
        try {
            // Deep copy of the current list
            Gson gson = new Gson();
            String json = gson.toJson(currentList);
            Type type = new VideoNameTypeToken().b;
            Object copy = gson.fromJson(json, type);
            Intrinsics.checkNotNullExpressionValue(copy, "fromJson(...)");
            arrayList = (ArrayList) copy;
        } catch (Exception e) {
            arrayList = new ArrayList<>((Collection) currentList);
        }
        imageView.setVisibility(0);
        // The new file keeps the old file's extension, joined to the entered name with a dot; for
        // example "clip" becomes "clip.mp4".
        renamedFile.v = new File(f.getParentFile(), androidx.activity.result.d_2.c(newFileName, ".", eg.a_2.u(f)));
        // An existing target is reported and never overwritten.
        if (((File) renamedFile.v).exists()) {
            imageView.setVisibility(8);
            Activity activity3 = videoAdapter.context;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            android.support.v4.media.b_2.e(activity3, R.string.same_name_video_exists, renameEditText);
            return;
        }
        // If the rename fails, the method returns silently: no message, no list update, and the
        // dialog stays open.
        if (!f.renameTo((File) renamedFile.v)) {
            return;
        }
        imageView.setVisibility(0);
        String oldPath = ((VideoEntity) arrayList.get(position)).path;
        String oldTitle = ((VideoEntity) arrayList.get(position)).title;
        ((VideoEntity) arrayList.get(position)).setTitle(newFileName + ext);
        String path = ((File) renamedFile.v).getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        ((VideoEntity) arrayList.get(position)).path = path;
        String artUri = Uri.fromFile(new File(((VideoEntity) arrayList.get(position)).path)).toString();
        Intrinsics.checkNotNullExpressionValue(artUri, "toString(...)");
        ((VideoEntity) arrayList.get(position)).artUri = artUri;
        android.support.v4.media.a_2.h("Renamed File: ", ((VideoEntity) arrayList.get(position)).path, "videoAdapterLOG");
        Activity activity4 = videoAdapter.context;
        if (activity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Database updates are skipped while the activity is finishing or destroyed, though the
        // media scan and list update still run.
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
        // The scan lets the media store pick up the new path.
        MediaScannerConnection.scanFile(activity6, new String[]{((File) renamedFile.v).toString()}, new String[]{"video/*"}, null);
        // The updated copy is submitted, and the task receives the old title and path along with
        // the renamed file.
        videoAdapter.q(arrayList, new RenameFileTask(position, dialog, videoAdapter, binding, newFileName, ext, oldTitle, oldPath, arrayList, renamedFile));
    }
}
