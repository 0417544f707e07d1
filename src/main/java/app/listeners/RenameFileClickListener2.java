/*
 * Validates the name typed in a rename dialog, renames the video at the given position in the
 * media store, and mirrors the new name and path into playlists, favourites and the adapter's
 * list. Names that are empty or start with a dot are refused with a toast, as are names whose
 * target file already exists in the same folder. A successful rename marks the media row pending,
 * then writes the new display name while clearing that flag. It then updates one entry in a copied
 * list and submits the copy with a RenameRunnable as the submitList callback.
 */
package app.listeners;

import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.media.entity.VideoEntity;
import app.switcher.CommonUtils;
import app.ui.binding.RenameDialogBinding;
import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;
import app.util.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RenameFileClickListener2 implements View.OnClickListener {
    public final RenameDialogBinding binding;
    /**
     * A VideoAdapter; its context, list and view models drive every step of the rename.
     */
    public final VideoAdapter fragment;
    public final int position;
    /**
     * Appended to the new title; the new file path instead keeps the extension read from the
     * existing file.
     */
    public final String extension;
    public final AlertDialog dialog;


    public RenameFileClickListener2(RenameDialogBinding binding, VideoAdapter fragment, int position, String ext, AlertDialog dialog) {
        this.binding = binding;
        this.fragment=fragment;
        this.position=position;
        this.extension=ext;
        this.dialog=dialog;

        }

    @Override
    public void onClick(View v) {
        int position = this.position;
        AlertDialog dialog = this.dialog;
        RenameDialogBinding $this_with = this.binding;
        Intrinsics.requireParameter("$this_with",$this_with);
        VideoAdapter fragment = this.fragment;
        Intrinsics.requireParameter("this$0",fragment);
        String ext = this.extension;
        Intrinsics.requireParameter("$ext",ext);
        EditText renameEditText = $this_with.renameEditText;
        // The input is trimmed, so "  clip " becomes "clip", and a name of only spaces counts as
        // empty.
        String trim = StringsKt.trim((CharSequence) renameEditText.getText().toString()).toString();
        // Built from the adapter's live list, not from the copy made later.
        File file = new File(fragment.getCurrentList().get(position).path);
        // Held in a reference cell so the same File can be handed to RenameRunnable.
        Ref.ObjectRef<File> renamedFile = new Ref.ObjectRef<>();
        if (trim.length() == 0) {
            // 8 is View.GONE. The clear icon is hidden on every refusal and shown again once
            // validation passes.
            $this_with.clearIcon.setVisibility(8);
            Activity activity = fragment.context;
            if (activity == null) {
                Intrinsics.throwUninitialized("context");
                throw null;
            }
            String string = activity.getString(R.string.empty_name);
            Intrinsics.requireValue("getString(...)",string);
            CommonUtils.showToast(activity,string);
            renameEditText.requestFocus();
        } else if (trim.charAt(0) == '.') {
            $this_with.clearIcon.setVisibility(8);
            Activity activity2 = fragment.context;
            if (activity2 == null) {
                Intrinsics.throwUninitialized("context");
                throw null;
            }
            String string2 = activity2.getString(R.string.dot_at_start_of_name);
            Intrinsics.requireValue("getString(...)",string2);
            CommonUtils.showToast(activity2,string2);
            renameEditText.requestFocus();
        } else {
            List<VideoEntity> currentList = fragment.getCurrentList();
            Intrinsics.requireValue("getCurrentList(...)",currentList);
            ArrayList<VideoEntity> pendingVideoItems = null;
            // The Gson round trip gives fresh entry objects, so editing videoEntity below does not
            // change the items the adapter currently holds. The fallback copy shares its items
            // with the adapter's list.
            try {
                Gson gson = new Gson();
                String json = gson.toJson(currentList);
                java.lang.reflect.Type type = new VideoSortToken().getType();
                Object fromJson = gson.fromJson(json, type);
                Intrinsics.requireValue("fromJson(...)",fromJson);
                pendingVideoItems = (ArrayList) fromJson;
            } catch (Exception e) {
                pendingVideoItems = new ArrayList<>(currentList);
            }

            $this_with.clearIcon.setVisibility(View.VISIBLE);
            VideoEntity videoEntity = pendingVideoItems.get(position);
            File parentFile = file.getParentFile();
            String extension = FilesKt.getExtension(file);
            // The new file sits in the same folder with the old extension. For example,
            // /movies/a.mp4 renamed to "b" gives /movies/b.mp4, and that path is what the
            // existence check tests.
            renamedFile.element = new File(parentFile, trim + "." + extension);

            if (renamedFile.element.exists()) {
                $this_with.clearIcon.setVisibility(8);
                Activity activity3 = fragment.context;
                if (activity3 == null) {
                    Intrinsics.throwUninitialized("context");
                    throw null;
                }
                String string3 = activity3.getString(R.string.same_name_video_exists);
                Intrinsics.requireValue("getString(...)",string3);
                CommonUtils.showToast(activity3,string3);
                renameEditText.requestFocus();
            } else {

                ContentValues values = new ContentValues();
                // The row is first marked pending in its own update. The second update then sets
                // the new name and clears the flag.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                Context context = fragment.context;
                if (context == null) {
                    Intrinsics.throwUninitialized("context");
                    throw null;
                }
                ContentResolver contentResolver = context.getContentResolver();
                Uri parse = Uri.parse(videoEntity.contentUri);
                Intrinsics.requireValue("parse(this)",parse);
                contentResolver.update(parse, values, null, null);
                // Cleared so that the second update carries only the name and the cleared pending
                // flag.
                values.clear();

                // The display name is the trimmed name without an extension. DISPLAY_NAME and
                // IS_PENDING here are the shared MediaColumns names, so they apply to the video
                // row too.
                values.put(MediaStore.Audio.Media.DISPLAY_NAME, trim);
                values.put(MediaStore.Audio.Media.IS_PENDING, 0);
                Context context2 = fragment.context;
                if (context2 == null) {
                    Intrinsics.throwUninitialized("context");
                    throw null;
                }
                ContentResolver contentResolver2 = context2.getContentResolver();
                Uri parse2 = Uri.parse(videoEntity.contentUri);
                Intrinsics.requireValue("parse(this)",parse2);
                contentResolver2.update(parse2, values, null, null);


                // Keep the old name and path, then update the name and path of the entry in the pending list
                String oldPath = videoEntity.path;
                String oldName = videoEntity.title;
                videoEntity.setTitle(" ");
                videoEntity.setTitle(trim.concat(ext));
                videoEntity.path=" ";
                String path = renamedFile.element.getPath();
                Intrinsics.requireValue("getPath(...)",path);
                videoEntity.path=path;
                // The art URI is rebuilt as a file URI of the new path.
                String uri = Uri.fromFile(new File(videoEntity.path)).toString();
                Intrinsics.requireValue("toString(...)",uri);
                videoEntity.artUri=uri;
                android.util.Log.d("videoAdapterLOG", "Renamed File: " + videoEntity.path);

                // Update playlist with new path
                Activity activity4 = fragment.context;
                if (activity4 == null) {
                    Intrinsics.throwUninitialized("context");
                    throw null;
                }
                // Playlists and favourites are updated only while the activity is neither
                // finishing nor destroyed. Otherwise the media store rename still stands and those
                // stores keep the old path.
                if (!activity4.isFinishing()) {
                    Activity activity5 = fragment.context;
                    if (activity5 == null) {
                        Intrinsics.throwUninitialized("context");
                        throw null;
                    }
                    if (!activity5.isDestroyed()) {
                        PlayListViewModel playListViewModel = fragment.playListViewModel;
                        if (playListViewModel == null) {
                            Intrinsics.throwUninitialized("playListViewModel");
                            throw null;
                        }
                        // Entries are found by the old path and given the new title, path and art
                        // URI; favourites get the same values below.
                        playListViewModel.renamePlaylist(oldPath,videoEntity.title,videoEntity.path,videoEntity.artUri);

                        // Update favourites too
                        FavouriteViewModel favouriteViewModel = fragment.favouriteViewModel;
                        if (favouriteViewModel == null) {
                            Intrinsics.throwUninitialized("favouriteViewModel");
                            throw null;
                        }
                        favouriteViewModel.renameTheVideoInFavDB(oldPath,videoEntity.title,videoEntity.path,videoEntity.artUri);

                    }
                }


                // Logs the entry in the copy, which by now carries the new title and path.
                Log.d("videoAdapterLOG", "** Renamed Video -> " + pendingVideoItems.get(position).title);
                Log.d("videoAdapterLOG", "** Renamed Video PATH -> " + pendingVideoItems.get(position).path);

                // The callback receives both the old and the new name and path, together with the
                // dialog and the copied list.
                RenameRunnable callback = new RenameRunnable(position, dialog, fragment, $this_with, trim, ext, oldName, oldPath, pendingVideoItems, renamedFile);
                fragment.submitList(pendingVideoItems, callback);
            }
        }
    }
}
