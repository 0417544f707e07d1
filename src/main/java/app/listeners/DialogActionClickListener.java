/*
 * Confirms actions from three kinds of list dialogs, with actionType choosing both the adapter and
 * dialog casts and the action. Branch 0 flags a playlist item for deletion and then either deletes
 * at once or opens a second confirmation dialog. Branch 1 and every unlisted value delete a video,
 * and branch 2 hides a media folder. These last three paths copy the adapter's current list
 * through a Gson round trip, change the copy and hand it back. On Android 11 and later without
 * all-files access, a video delete goes through a system delete request, and the pending item,
 * list and position are parked in static VideoCache fields while that request is open.
 */
package app.listeners;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel;

import listeners.DialogDismissClickListener;
import app.media.entity.FolderHideEntity;
import app.media.entity.VideoEntity;
import app.media.model.MediaFolderItem;
import app.switcher.VideoCache;
import app.switcher.CommonUtils;
import app.ui.binding.VideoDeleteDialogBinding;
import app.media.compat.WindowHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 playlist, 1 video adapter, 2 folder adapter, any other
     * value video list adapter. It must match the concrete adapter and dialog types passed in, or
     * the casts in onClick throw ClassCastException.
     */
    public final int actionType;
    public final androidx.recyclerview.widget.ListAdapter adapter;
    /**
     * Index into the adapter's current list at the moment of the click; every branch calls
     * get(position) without a bounds check, so it must still be valid when the button is pressed.
     */
    public final int position;
    /**
     * The dialog that owns the clicked button; the branches dismiss it themselves, except on the
     * deleteVideo paths, which receive it instead.
     */
    public final Dialog dialog;

    public DialogActionClickListener(androidx.recyclerview.widget.ListAdapter adapter, int position, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        int position = this.position;
        Dialog dialog = this.dialog;
        androidx.recyclerview.widget.ListAdapter adapter = this.adapter;
        switch (actionType) {
            case 0: {
                // Branch 0 expects a bottom sheet dialog; the deletion mark is set on the element
                // the adapter itself holds, not on a copy.
                PlaylistAdapter playlistAdapter = (PlaylistAdapter) adapter;
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
                Intrinsics.checkNotNullParameter(playlistAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                Log.d("playListAdapterLOG", "delete video is  TAPPED ***");
                playlistAdapter.getCurrentList().get(position).markedForDeletion = true;
                // With confirmation skipped, the delete goes through the listener, and nothing
                // happens if no listener is set; the item stays marked either way.
                if (playlistAdapter.skipDeleteConfirmation) {
                    PlaylistActionListener actionListener = playlistAdapter.playlistActionListener;
                    if (actionListener != null) {
                        actionListener.onDeleteVideo();
                    }
                } else {
                    Activity activity = playlistAdapter.activity;
                    // The confirmation view is inflated with the adapter's activity, so the new
                    // dialog belongs to that activity.
                    VideoDeleteDialogBinding binding = VideoDeleteDialogBinding.inflate(LayoutInflater.from(activity));
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity).setView(binding.rootView);
                    // Confirmation dialog is not cancelable
                    builder.setCancelable(false);
                    androidx.appcompat.app.AlertDialog confirmDialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(confirmDialog, "create(...)");
                    Window window = confirmDialog.getWindow();
                    if (window != null) {
                        WindowHelper.setWindowBackgroundColor(0, window);
                    }
                    // Confirm is handled by DeleteConfirmClickListener with the same position and
                    // the new dialog; cancel uses DialogDismissClickListener with 1 to close that
                    // dialog.
                    DeleteConfirmClickListener confirmListener = new DeleteConfirmClickListener(playlistAdapter, position, confirmDialog);
                    binding.confirmButton.setOnClickListener(confirmListener);
                    DialogDismissClickListener cancelListener = new DialogDismissClickListener(1, confirmDialog);
                    binding.cancelButton.setOnClickListener(cancelListener);
                    confirmDialog.show();
                }
                // The bottom sheet is closed on both paths, after the confirmation dialog has been
                // shown.
                bottomSheetDialog.dismiss();
                return;
            }
            case 1: {
                // Branch 1 expects a VideoAdapter and a platform AlertDialog.
                VideoAdapter videoAdapter = (VideoAdapter) adapter;
                AlertDialog alertDialog = (AlertDialog) dialog;
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                List<VideoEntity> currentList = videoAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                ArrayList list;
                // If Gson cannot serialize or rebuild the elements, the fallback is a shallow
                // ArrayList: a new list whose elements are the same objects the adapter holds.
                try {
                    // Deep copy of the current list
                    Gson gson = new Gson();
                    Object copy = gson.fromJson(gson.toJson(currentList), new VideoDeleteTypeToken().getType());
                    Intrinsics.checkNotNullExpressionValue(copy, "fromJson(...)");
                    list = (ArrayList) copy;
                } catch (Exception e) {
                    Collection collection = (Collection) currentList;
                    list = new ArrayList<>(collection);
                }
                // Android 11+: without all-files access the system has to confirm the deletion
                if (Build.VERSION.SDK_INT >= 30) {
                    // isExternalStorageManager exists only from API 30, which is why it sits
                    // inside the SDK check; with all-files access the adapter deletes directly and
                    // is given the dialog.
                    if (Environment.isExternalStorageManager()) {
                        Intrinsics.checkNotNull(alertDialog);
                        videoAdapter.deleteVideo(list, position, alertDialog);
                    } else {
                        List uris = CollectionsKt.listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ((VideoEntity) list.get(position)).videoId));
                        Context context = videoAdapter.context;
                        // A null context means the field was never set; the Intrinsics call throws
                        // UninitializedPropertyAccessException, so the throw null after it is
                        // never reached.
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        PendingIntent deleteRequest = MediaStore.createDeleteRequest(context.getContentResolver(),
                                (Collection) uris);
                        Intrinsics.checkNotNullExpressionValue(deleteRequest, "createDeleteRequest(...)");
                        // Item, copied list and position are stored in static fields before
                        // launching, because the outcome of the system prompt arrives later
                        // through the launcher's callback, not in this method.
                        VideoCache instance = VideoCache.INSTANCE;
                        VideoCache.pendingDeleteVideo = (VideoEntity) list.get(position);
                        VideoCache.pendingDeleteList = list;
                        VideoCache.pendingDeletePosition = position;
                        // The app dialog is closed before the system delete prompt is launched.
                        alertDialog.dismiss();
                        androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> launcher = videoAdapter.writeRequestLauncher;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deleteVideoFileLauncher");
                            throw null;
                        }
                        IntentSender intentSender = deleteRequest.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        // The request carries no fill-in intent and zero flag mask and values.
                        launcher.launch(new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0));
                    }
                } else {
                    // Below API 30 no system delete request is made here, so the adapter deletes
                    // directly.
                    Intrinsics.checkNotNull(alertDialog);
                    videoAdapter.deleteVideo(list, position, alertDialog);
                }
                return;
            }
            case 2: {
                // Branch 2 hides a folder; the whole body is inside one try, so any failure, such
                // as a folder with an empty videos list, ends in a toast and a closed dialog.
                VideoFolderAdapter folderAdapter = (VideoFolderAdapter) adapter;
                Dialog alertDialog = (AlertDialog) dialog;
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                try {
                    List<MediaFolderItem> currentList = folderAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    ArrayList list;
                    try {
                        // Deep copy of the current list
                        Gson gson = new Gson();
                        Object copy = gson.fromJson(gson.toJson(currentList), new FolderListTypeToken().getType());
                        Intrinsics.checkNotNullExpressionValue(copy, "fromJson(...)");
                        list = (ArrayList) copy;
                    } catch (Exception e) {
                        Collection collection = (Collection) currentList;
                        list = new ArrayList<>(collection);
                    }
                    // The folder is the parent of the first video's path, e.g.
                    // /storage/emulated/0/Movies/a.mp4 gives /storage/emulated/0/Movies;
                    // getParentFile returns null for a bare name, and the resulting
                    // NullPointerException is caught below.
                    String videoPath = ((MediaFolderItem) list.get(position)).videos.get(0).path;
                    String absolutePath = new File(videoPath).getParentFile().getAbsolutePath();
                    File folder = new File(absolutePath);
                    ((MediaFolderItem) list.get(position)).isHidden = true;
                    String folderString = folder.toString();
                    String folderName = ((MediaFolderItem) list.get(position)).folderName;
                    String folderId = ((MediaFolderItem) list.get(position)).folderId;
                    int videoCount = ((MediaFolderItem) list.get(position)).videoCount;
                    Object creator = FolderHideEntity.CREATOR;
                    Intrinsics.checkNotNull(folderString);
                    // A new record is stored hidden; an existing record is updated with
                    // setFolderHidden instead of being inserted again.
                    FolderHideEntity hiddenFolder = new FolderHideEntity(0L, folderString, folderId, folderName, true, true, false, videoCount);
                    FolderHideViewModel viewModel = folderAdapter.folderHideViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderHideViewModel");
                        throw null;
                    }
                    String folderKey = folder.toString();
                    Intrinsics.checkNotNullExpressionValue(folderKey, "toString(...)");
                    // The lookup key is the directory derived from the first video, while
                    // setFolderHidden below is given the item's stored folderPath.
                    if (viewModel.repository.containsFolder(folderKey)) {
                        FolderHideViewModel existingViewModel = folderAdapter.folderHideViewModel;
                        if (existingViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderHideViewModel");
                            throw null;
                        }
                        String folderPath = ((MediaFolderItem) list.get(position)).folderPath;
                        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
                        existingViewModel.repository.setFolderHidden(folderPath, true);
                    } else {
                        FolderHideViewModel newViewModel = folderAdapter.folderHideViewModel;
                        if (newViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderHideViewModel");
                            throw null;
                        }
                        newViewModel.repository.insertFolder(hiddenFolder);
                    }
                    // The copy is submitted first and then passed to removeFolderAt with the same
                    // position; onFoldersChanged runs only after the dialog is dismissed.
                    folderAdapter.submitList(list);
                    folderAdapter.removeFolderAt(position, list);
                    alertDialog.dismiss();
                    folderAdapter.onFoldersChanged();
                } catch (Exception e) {
                    // Only the message is logged; the user sees a generic error string and the
                    // dialog closes.
                    Log.d("videoFolderAdapterLOG", "Error: " + e.getMessage());
                    Context context = folderAdapter.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String message = context.getString(R.string.error_occurred_or_the_selected_folder_is_corrupted);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtils.showToast(context, message);
                    alertDialog.dismiss();
                }
                return;
            }
            default: {
                // Any actionType other than 0, 1 and 2 lands here; it repeats branch 1 for
                // VideoListAdapter, except that the system request goes through
                // deleteVideoFileLauncher.
                VideoListAdapter videoListAdapter = (VideoListAdapter) adapter;
                AlertDialog alertDialog = (AlertDialog) dialog;
                Intrinsics.checkNotNullParameter(videoListAdapter, "this$0");
                List<VideoEntity> currentList = videoListAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                ArrayList list;
                try {
                    // Deep copy of the current list
                    Gson gson = new Gson();
                    Object copy = gson.fromJson(gson.toJson(currentList), new VideoListDeleteTypeToken().getType());
                    Intrinsics.checkNotNullExpressionValue(copy, "fromJson(...)");
                    list = (ArrayList) copy;
                } catch (Exception e) {
                    Collection collection = (Collection) currentList;
                    list = new ArrayList<>(collection);
                }
                // Android 11+: without all-files access the system has to confirm the deletion
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        Intrinsics.checkNotNull(alertDialog);
                        videoListAdapter.deleteVideo(list, position, alertDialog);
                    } else {
                        List uris = CollectionsKt.listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ((VideoEntity) list.get(position)).videoId));
                        Context context = videoListAdapter.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        PendingIntent deleteRequest = MediaStore.createDeleteRequest(context.getContentResolver(),
                                (Collection) uris);
                        Intrinsics.checkNotNullExpressionValue(deleteRequest, "createDeleteRequest(...)");
                        VideoCache instance = VideoCache.INSTANCE;
                        VideoCache.pendingDeleteVideo = (VideoEntity) list.get(position);
                        VideoCache.pendingDeleteList = list;
                        VideoCache.pendingDeletePosition = position;
                        alertDialog.dismiss();
                        androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> launcher = videoListAdapter.deleteVideoFileLauncher;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deleteVideoFileLauncher");
                            throw null;
                        }
                        IntentSender intentSender = deleteRequest.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        launcher.launch(new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0));
                    }
                } else {
                    Intrinsics.checkNotNull(alertDialog);
                    videoListAdapter.deleteVideo(list, position, alertDialog);
                }
                return;
            }
        }
    }
}
