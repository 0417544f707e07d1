/*
 * Applies the name typed into a video's rename dialog. The trimmed name is checked for being
 * empty, starting with a dot, or clashing with an existing file in the same folder; each failure
 * sets an error on the text field and keeps the dialog open. A valid name is written to the
 * video's media store entry. The new title, path and art URI are then set in a fresh copy of the
 * adapter's list and passed to the playlist and favourite view models. Finally the copy is
 * submitted to the adapter together with a follow-up runnable.
 */
package app.listeners;

import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.media.entity.VideoEntity;
import app.switcher.CommonUtils;
import app.ui.binding.RenameDialogBinding;

import callbacks.DialogActionRunnable;

import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;


import kotlin.jvm.internal.Intrinsics;


import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RenameFileClickListener implements View.OnClickListener {
   public final RenameDialogBinding binding;
   public final AudioAdapterOwner owner;
   /**
    * Index of the video in the adapter's current list; it is read before any check, so it must be
    * in range when the click arrives.
    */
   public final int position;
   /**
    * Suffix appended to the new name for the stored title; the new file path uses the current
    * file's own extension instead.
    */
   public final String extension;
   public final AlertDialog dialog;

   public RenameFileClickListener(RenameDialogBinding binding, AudioAdapterOwner owner, int position, String extension, AlertDialog dialog) {
      this.binding = binding;
      this.owner = owner;
      this.position = position;
      this.extension = extension;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      Dialog dialog = this.dialog;
      RenameDialogBinding binding = this.binding;
      Intrinsics.checkNotNullParameter(binding, "$this_with");
      AudioAdapterOwner owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      String extension = this.extension;
      Intrinsics.checkNotNullParameter(extension, "$ext");
      EditText renameEditText = binding.renameEditText;
      // Example: the input "  clip 1 " becomes "clip 1".
      String newName = StringsKt.trim((CharSequence) renameEditText.getText().toString()).toString();
      List differ = owner.getCurrentList();
      int position = this.position;
      File currentFile = new File(((VideoEntity)differ.get(position)).path);
      ImageView clearIcon = binding.clearIcon;
      // setVisibility(8) is View.GONE, which hides the clear icon while the error is shown; this
      // check rejects names that are empty after trimming.
      if (newName.length() == 0) {
         clearIcon.setVisibility(8);
         Activity hostContext = owner.context;
         if (hostContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }
         renameEditText.setError(hostContext.getString(R.string.empty_name));
         renameEditText.requestFocus();
      } else if (newName.charAt(0) == '.') {
         clearIcon.setVisibility(8);
         Activity hostContext = owner.context;
         if (hostContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }
         renameEditText.setError(hostContext.getString(R.string.dot_at_start_of_name));
         renameEditText.requestFocus();
      } else {
         List oldList = differ;
         Intrinsics.checkNotNullExpressionValue(oldList, "getCurrentList(...)");
         ArrayList list;
         try {
            Gson gson = new Gson();
            // The Gson round trip builds new item objects, so the edits below change the copy and
            // not the items the adapter currently holds; if it throws, the fallback list shares
            // those items.
            Object parsed = gson.fromJson(gson.toJson(oldList), new VideoListTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            list = (ArrayList)parsed;
         } catch (Exception exception) {
            list = new ArrayList((Collection)oldList);
         }

         clearIcon.setVisibility(0);
         // The new file keeps the current file's extension. Example: /movies/a.mp4 renamed to
         // "clip 1" gives /movies/clip 1.mp4. This File serves only for the existence check and as
         // the stored path; no File method renames anything here.
         File renamedFile = new File(currentFile.getParentFile(), newName + "." + FilesKt.getExtension(currentFile));
         // The media store entry is addressed by appending the video's id to the external video
         // content URI.
         Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ((VideoEntity)list.get(position)).videoId);
         if (renamedFile.exists()) {
            clearIcon.setVisibility(8);
            Activity hostContext = owner.context;
            if (hostContext == null) {
               Intrinsics.throwUninitializedPropertyAccessException("context");
               throw null;
            }
            renameEditText.setError(hostContext.getString(R.string.same_name_video_exists));
            renameEditText.requestFocus();
         } else {
            try {
               ContentValues values = new ContentValues();
               // The entry is first marked pending; a second update then sets the new display
               // name, without an extension, and clears the flag. An exception in either update
               // jumps to the catch below.
               values.put("is_pending", Integer.valueOf(1));
               Context pendingContext = owner.context;
               if (pendingContext == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("context");
                  throw null;
               }

               pendingContext.getContentResolver().update(uri, values, null, null);
               values.clear();
               values.put("_display_name", newName);
               values.put("is_pending", Integer.valueOf(0));
               Context renameContext = owner.context;
               if (renameContext == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("context");
                  throw null;
               }

               renameContext.getContentResolver().update(uri, values, null, null);
               ((VideoEntity)list.get(position)).setTitle(newName.concat(extension));
               VideoEntity renamedVideo = (VideoEntity)list.get(position);
               String path = renamedFile.getPath();
               Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
               renamedVideo.path = path;
               File renamedPathFile = new File(((VideoEntity)list.get(position)).path);
               VideoEntity updatedVideo = (VideoEntity)list.get(position);
               // The art URI becomes a file URI of the new path.
               String artUri = Uri.fromFile(renamedPathFile).toString();
               Intrinsics.checkNotNullExpressionValue(artUri, "toString(...)");
               updatedVideo.artUri = artUri;
               // The old path, which the view-model updates look the stored records up by.
               String currentPath = currentFile.getPath();
               ((VideoEntity)list.get(position)).getClass();
               owner.log("Renamed File: " + ((VideoEntity)list.get(position)).path);
               Activity activity = owner.context;
               if (activity == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("context");
                  throw null;
               }

               // The view models are updated only while the activity is neither finishing nor
               // destroyed; the list is submitted in either case.
               if (!activity.isFinishing()) {
                  Activity currentActivity = owner.context;
                  if (currentActivity == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("context");
                     throw null;
                  }

                  if (!currentActivity.isDestroyed()) {
                     PlayListViewModel playListViewModel = owner.playListViewModel;
                     if (playListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playListViewModel");
                        throw null;
                     }

                     // Each view model gets the old path, the new title, the new path and the new
                     // art URI.
                     playListViewModel.renamePlaylist(currentPath, newName.concat(extension), ((VideoEntity)list.get(position)).path, ((VideoEntity)list.get(position)).artUri);
                     FavouriteViewModel favouriteViewModel = owner.favouriteViewModel;
                     if (favouriteViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favouriteViewModel");
                        throw null;
                     }

                     favouriteViewModel.renameTheVideoInFavDB(currentPath, newName.concat(extension), ((VideoEntity)list.get(position)).path, ((VideoEntity)list.get(position)).artUri);
                  }
               }

               // The edited copy replaces the adapter's list, with DialogActionRunnable action 2
               // given the owner, binding and dialog; this success path does not dismiss the
               // dialog itself.
               owner.submitList(list, new DialogActionRunnable(2, owner, binding, dialog));
               return;
            } catch (Exception exception) {
               String message = "\n\tscopeStorageRename: Exception -> " + exception.getMessage() + " ";
               Log.d(owner.tag, message);
               Activity hostContext = owner.context;
               if (hostContext == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("context");
                  throw null;
               }

               CommonUtils.showToast(hostContext, "Error!");
               dialog.dismiss();
            }
         }
      }
   }
}
