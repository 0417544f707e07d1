/*
 * Dispatches one click to one of several dialog and list actions, chosen by the integer given at
 * construction: deleting selected video folders, closing bottom sheets, playing or opening a
 * tapped list row, dismissing a main-screen dialog, or setting a two-times playback speed. The
 * owner and dialog fields hold whatever objects the chosen branch needs, and each branch casts
 * them to its own types, so every creator must pair an action number with matching objects. The
 * listener keeps no state of its own. The folder branch reads and rewrites the adapter's pending
 * and selected folder lists and the shared selected-video cache.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.media.entity.MusicEntity;
import app.media.entity.VideoEntity;
import app.mycreation.audio.AudioListAdapter;
import app.switcher.AnalyticsHelper;
import app.switcher.VideoCache;
import app.switcher.CommonUtils;
import app.ui.binding.VideoSpeedDialogBinding;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatActivity;

import base.MediaBaseActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.activities.MainActivity;
import com.lanrinor.media.player.views.activities.MusicPlayerActivity;

import app.media.model.MediaFolderItem;

import kotlin.jvm.internal.Intrinsics;


import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DialogClickListener2 implements View.OnClickListener {
   /**
    * Picks the branch in onClick: 0 to 5 each have a case, and any other value falls to the
    * default speed branch.
    */
   public final int actionType;
   /**
    * Object the branch acts on, such as an adapter or an activity; it is cast without a check, so
    * a mismatch with actionType throws ClassCastException on click.
    */
   public final Object owner;
   /**
    * Despite its name, this holds a dialog, a view holder or a view binding, depending on
    * actionType.
    */
   public final Object dialog;

   public DialogClickListener2(Object owner, int actionType, Object dialog) {
      this.actionType = actionType;
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      int actionType = this.actionType;
      Object dialog = this.dialog;
      Object owner = this.owner;
      switch (actionType) {
         case 0: {
            // Case 0 expects a VideoFolderAdapter and an AlertDialog. The dialog is dismissed both
            // on success and on failure, but on the early SDK return it stays open and nothing is
            // deleted.
            VideoFolderAdapter adapter = (VideoFolderAdapter) owner;
            Dialog confirmDialog = (AlertDialog) dialog;

            Exception error;
            Intrinsics.checkNotNullParameter(adapter, "this$0");

            try {
               // Folders are only deleted here up to Android 10
               if (Build.VERSION.SDK_INT > 29) {
                  return;
               }

               List currentList = adapter.getCurrentList();
               Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
               ArrayList list;
               try {
                  Gson gson = new Gson();
                  // Gson serializes the current list and parses it back as new item objects, so
                  // the removals below work on a copy and not on the list the adapter currently
                  // holds; if that round trip throws, a shallow copy sharing the same items is
                  // used.
                  Object parsed = gson.fromJson(gson.toJson(currentList), new FolderListTypeToken().getType());
                  Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                  list = (ArrayList)parsed;
               } catch (Exception exception) {
                  list = new ArrayList((Collection)currentList);
               }

               // pendingFolders becomes the copy, so each removal below shrinks it to the folders
               // that remain.
               adapter.pendingFolders = list;
               Iterator iterator = list.iterator();

               // selectedFolders is shared adapter state; it is cleared before being refilled here
               // so entries from an earlier failed attempt are not carried over.
               ArrayList<MediaFolderItem> selectedFolders = adapter.selectedFolders;
               selectedFolders.clear();
               while (iterator.hasNext()) {
                  MediaFolderItem folder = (MediaFolderItem)iterator.next();
                  if (folder.isSelected) {
                     selectedFolders.add(folder);
                  }
               }

               // Each selected folder's directory is deleted from disk first; then the folder
               // leaves pendingFolders, and each of its videos is dropped from the shared
               // selection and from the adapter's video entries. Example: with three folders and
               // one selected, pendingFolders ends with two entries.
               for (MediaFolderItem folder : selectedFolders) {
                  VideoFolderAdapter.deleteRecursively(new File(folder.folderPath));
                  adapter.pendingFolders.remove(folder);
                  for (VideoEntity video : folder.videos) {
                     VideoCache.selectedVideos.remove(video);
                     adapter.removeVideoEntries(video.path, video.videoId);
                  }
               }

               confirmDialog.dismiss();
               Log.d("videoFolderAdapterLOG", "Folder To Remove Copy List -> " + adapter.pendingFolders);
               Log.d("videoFolderAdapterLOG", "Folder To Remove Copy List_SIZE -> " + adapter.pendingFolders.size());
               // The copy without the deleted folders is handed on, and the selected list is
               // emptied so the next delete starts from nothing.
               adapter.resetSelection(adapter.pendingFolders);
               selectedFolders.clear();
               return;
            } catch (Exception exception) {
               error = exception;
            }

            Log.d("videoFolderAdapterLOG", "Error showFolderDeleteDialogAndroid10: " + error.getMessage());
            Context context = adapter.context;
            // A null context means the Kotlin lateinit field was never set; the helper throws
            // UninitializedPropertyAccessException, so the throw null after it is never reached.
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("context");
               throw null;
            }

            String message = context.getString(R.string.error_occurred_or_the_selected_folder_is_corrupted);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtils.showToast(context, message);
            confirmDialog.dismiss();
            break;
         }
         case 1: {

            // Cases 1 and 3 only log the tap and close the bottom sheet; no cut, mute or playback
            // runs here.
            AudioAdapterOwner adapter = (AudioAdapterOwner) owner;
            AppCompatDialog bottomSheetDialogRef = (BottomSheetDialog) dialog;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(bottomSheetDialogRef, "$dialog");
            adapter.log("video cut is  TAPPED ***");
            bottomSheetDialogRef.dismiss();
            break;
         }
         case 2: {

            VideoListAdapter videoListAdapter = (VideoListAdapter) owner;
            RecyclerView.ViewHolder holder = (VideoListAdapter.VideoViewHolder) dialog;
            Intrinsics.checkNotNullParameter(videoListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            List differ = videoListAdapter.getCurrentList();
            // getAdapterPosition can return -1 once the holder is unbound; as in case 4 the click
            // is then ignored.
            int position = holder.getAdapterPosition();
            if (position == -1) {
               break;
            }
            Log.d(videoListAdapter.tag, "Video To Play ->  " + differ.get(position));
            VideoEntity videoToPlay = (VideoEntity)differ.get(position);
            Intrinsics.checkNotNullExpressionValue(videoToPlay, "get(...)");
            // playVideo receives both the item and its index in the current list.
            VideoListAdapter.playVideo(videoListAdapter, videoToPlay, position);

            break;
         }
         case 3: {

            AudioListAdapter adapter = (AudioListAdapter) owner;
            AppCompatDialog bottomSheetDialogRef = (BottomSheetDialog) dialog;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(bottomSheetDialogRef, "$dialog");
            Log.d("allSongsAdapter", "mute play is  TAPPED ***");
            bottomSheetDialogRef.dismiss();
            break;
         }
         case 4: {
            AudioListAdapter adapter = (AudioListAdapter) owner;
            RecyclerView.ViewHolder holder = (AudioListAdapter.SongViewHolder) dialog;
            int i = AudioListAdapter.SongViewHolder.viewType;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");

            // The keyboard is hidden using the root layout and an analytics event is logged before
            // the position is read, so both happen even when the position turns out to be -1.
            ConstraintLayout rootLayout = adapter.rootLayout;
            if (rootLayout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
               throw null;
            }
            adapter.inputController.hideKeyboard(rootLayout);
            AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
            Activity context = adapter.context;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("context");
               throw null;
            }

            String eventMessage = adapter.eventMessage;
            if (eventMessage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("eventMessage");
               throw null;
            }

            analyticsHelper.logEventWithToast(context, eventMessage);
            int position = holder.getAdapterPosition();
            Log.d("allSongsAdapter", "\n\t ==> The Position TAPPED_ON: " + position);

            if (position != -1) {
               // With a valid position but no dragHelper set, the tap has no further effect.
               AudioItemListener dragHelper = adapter.dragHelper;
               if (dragHelper != null) {
                  MusicEntity item = (MusicEntity)adapter.getCurrentList().get(position);
                  Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                  dragHelper.onItemClick(position, item);
               }
            }

            break;
         }
         case 5: {
            // Case 5 dismisses the dialog through CommonUtils.dismissSafely with the activity's
            // host context, after a Kotlin non-null check on the dialog.
            MediaBaseActivity activity = (MainActivity) owner;
            AlertDialog dialogInstance = (AlertDialog) dialog;
            int i = MainActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AppCompatActivity host = activity.getHostContext();
            Intrinsics.checkNotNull(dialogInstance);
            CommonUtils.dismissSafely(host, dialogInstance);
            break;
         }
         default: {

            // Every other action number is taken as the two-times choice in the player's speed
            // dialog, with owner as the player activity and dialog as the speed dialog binding.
            MusicPlayerActivity activity = (MusicPlayerActivity) owner;
            VideoSpeedDialogBinding binding = (VideoSpeedDialogBinding) dialog;
            int INITIAL_INDEX = MusicPlayerActivity.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$videoSpeedDialogBinding");
            // Only the sixth of the eight flags is true here, and the final integer is passed
            // through as given.
            MusicPlayerActivity.highlightSpeedButton(
                    activity,
                    binding,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    false,
                    false,
                    446);
            // The rate 2.0 given here must match the value sent to updateSpeedSlider below, or the
            // slider shows a different speed from the one applied.
            MusicPlayerActivity.applySpeed(
                    activity,
                    2.0f,
                    false,
                    true,
                    2);
            activity.updateSpeedSlider(binding, 2.0f);

            break;

         }
      }

   }
}
