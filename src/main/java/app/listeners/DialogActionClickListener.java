package app.listeners;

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

import app.dialogs.DialogDismissClickListener;
import app.media.entity.FolderHideEntity;
import app.media.entity.VideoEntity;
import app.media.model.MediaFolderItem;
import app.switcher.AudioConverter;
import app.switcher.CommonUtils;
import app.ui.binding.VideoDeleteDialogBinding;
import app.window.WindowHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Click handler shared by several adapter dialogs; actionType picks the branch, and adapter and
 * dialog must be the concrete types that branch casts to, or the cast throws ClassCastException.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final androidx.recyclerview.widget.r_2 adapter;
    public final int position;
    public final Dialog dialog;

    public DialogActionClickListener(androidx.recyclerview.widget.r_2 adapter, int position, Dialog dialog, int actionType) {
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
        androidx.recyclerview.widget.r_2 adapter = this.adapter;
        // Any actionType other than 0, 1 or 2 falls to the default branch, so an unexpected value
        // is treated as a VideoListAdapter delete.
        switch (actionType) {
            case 0: {
                PlaylistAdapter playlistAdapter = (PlaylistAdapter) adapter;
                h.w_2 bottomSheetDialog = (com.google.android.material.bottomsheet.b_2) dialog;
                hg.j_2.e("this$0", playlistAdapter);
                hg.j_2.e("$dialog", bottomSheetDialog);
                Log.d("playListAdapterLOG", "delete video is  TAPPED ***");
                // The item is flagged before any confirmation, so the flag stays set even if the
                // user later cancels the confirmation dialog.
                playlistAdapter.d.f.get(position).markedForDeletion = true;
                // When confirmation is skipped, deletion goes straight to the listener; with no
                // listener set, nothing beyond the flag happens.
                if (playlistAdapter.skipDeleteConfirmation) {
                    PlaylistActionListener actionListener = playlistAdapter.playlistActionListener;
                    if (actionListener != null) {
                        actionListener.onDeleteVideo();
                    }
                } else {
                    Activity activity = playlistAdapter.activity;
                    VideoDeleteDialogBinding binding = VideoDeleteDialogBinding.inflate(LayoutInflater.from(activity));
                    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity).setView(binding.rootView);
                    // Confirmation dialog is not cancelable
                    builder.a.j = false;
                    androidx.appcompat.app.b_2 confirmDialog = builder.create();
                    hg.j_2.d("create(...)", confirmDialog);
                    Window window = confirmDialog.getWindow();
                    if (window != null) {
                        WindowHelper.setBackgroundColor(0, window);
                    }
                    // Confirm and cancel both act on the new dialog, not the bottom sheet, which
                    // is dismissed right after this dialog is shown.
                    DeleteConfirmClickListener confirmListener = new DeleteConfirmClickListener(playlistAdapter, position, confirmDialog);
                    binding.confirmButton.setOnClickListener(confirmListener);
                    DialogDismissClickListener cancelListener = new DialogDismissClickListener(1, confirmDialog);
                    binding.cancelButton.setOnClickListener(cancelListener);
                    confirmDialog.show();
                }
                // Runs on both paths, so the bottom sheet always closes whether or not a
                // confirmation dialog appears.
                bottomSheetDialog.dismiss();
                return;
            }
            case 1: {
                VideoAdapter videoAdapter = (VideoAdapter) adapter;
                AlertDialog alertDialog = (AlertDialog) dialog;
                hg.j_2.e("this$0", videoAdapter);
                List<VideoEntity> currentList = videoAdapter.d.f;
                hg.j_2.d("getCurrentList(...)", currentList);
                ArrayList list;
                // Working on a copy keeps the adapter's submitted list unchanged until a new list
                // is handed back to it.
                try {
                    // Deep copy of the current list
                    Gson gson = new Gson();
                    Object copy = gson.fromJson(gson.toJson(currentList), new VideoDeleteTypeToken().b);
                    hg.j_2.d("fromJson(...)", copy);
                    list = (ArrayList) copy;
                } catch (Exception e) {
                    Collection collection = (Collection) currentList;
                    list = new ArrayList<>(collection);
                }
                // Android 11+: without all-files access the system has to confirm the deletion
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        hg.j_2.b(alertDialog);
                        videoAdapter.deleteVideo(list, position, alertDialog);
                    } else {
                        // Only the item at position is sent to the system; position must be a
                        // valid index into the copied list or get throws.
                        List uris = s8.a_2.z(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                ((VideoEntity) list.get(position)).id));
                        Context context = videoAdapter.context;
                        if (context == null) {
                            hg.j_2.h("context");
                            throw null;
                        }
                        PendingIntent deleteRequest = MediaStore.createDeleteRequest(context.getContentResolver(),
                                (Collection) uris);
                        hg.j_2.d("createDeleteRequest(...)", deleteRequest);
                        AudioConverter instance = AudioConverter.INSTANCE;
                        // The pending item, list and position are kept in static fields so the
                        // launcher's result callback can finish the delete after the system dialog
                        // returns.
                        AudioConverter.pendingDeleteVideo = (VideoEntity) list.get(position);
                        AudioConverter.pendingDeleteList = list;
                        AudioConverter.pendingDeletePosition = position;
                        // Dismissed before launching, so the app's own dialog is not left open
                        // behind the system confirmation.
                        alertDialog.dismiss();
                        androidx.activity.result.c_2<androidx.activity.result.i_2> launcher = videoAdapter.deleteVideoFileLauncher;
                        if (launcher == null) {
                            hg.j_2.h("deleteVideoFileLauncher");
                            throw null;
                        }
                        IntentSender intentSender = deleteRequest.getIntentSender();
                        hg.j_2.d("getIntentSender(...)", intentSender);
                        launcher.a(new androidx.activity.result.i_2(intentSender, null, 0, 0));
                    }
                } else {
                    // Below Android 11 the file is deleted directly, with no system confirmation
                    // step.
                    hg.j_2.b(alertDialog);
                    videoAdapter.deleteVideo(list, position, alertDialog);
                }
                return;
            }
            case 2: {
                VideoFolderAdapter folderAdapter = (VideoFolderAdapter) adapter;
                Dialog alertDialog = (AlertDialog) dialog;
                hg.j_2.e("this$0", folderAdapter);
                // Any failure in the hide flow, including an empty videos list or a missing parent
                // directory, lands in the catch, which shows a toast and closes the dialog.
                try {
                    List<MediaFolderItem> currentList = folderAdapter.d.f;
                    hg.j_2.d("getCurrentList(...)", currentList);
                    ArrayList list;
                    try {
                        // Deep copy of the current list
                        Gson gson = new Gson();
                        Object copy = gson.fromJson(gson.toJson(currentList), new FolderListTypeToken().b);
                        hg.j_2.d("fromJson(...)", copy);
                        list = (ArrayList) copy;
                    } catch (Exception e) {
                        Collection collection = (Collection) currentList;
                        list = new ArrayList<>(collection);
                    }
                    // The folder path comes from the parent directory of the first video, so a
                    // folder item needs at least one video.
                    String videoPath = ((MediaFolderItem) list.get(position)).videos.get(0).path;
                    String absolutePath = new File(videoPath).getParentFile().getAbsolutePath();
                    File folder = new File(absolutePath);
                    ((MediaFolderItem) list.get(position)).isHidden = true;
                    String folderString = folder.toString();
                    String folderName = ((MediaFolderItem) list.get(position)).folderName;
                    String folderId = ((MediaFolderItem) list.get(position)).folderId;
                    int videoCount = ((MediaFolderItem) list.get(position)).videoCount;
                    Object creator = FolderHideEntity.CREATOR;
                    hg.j_2.b(folderString);
                    // The hidden flag passed here is false; an existing record is updated with
                    // setFolderHidden instead of being inserted again.
                    FolderHideEntity hiddenFolder = new FolderHideEntity(folderString, folderId, folderName, false, videoCount, 65);
                    FolderHideViewModel viewModel = folderAdapter.folderHideViewModel;
                    if (viewModel == null) {
                        hg.j_2.h("folderHideViewModel");
                        throw null;
                    }
                    String folderKey = folder.toString();
                    hg.j_2.d("toString(...)", folderKey);
                    // Membership is checked with the path from the video's parent, but the update
                    // below uses the item's folderPath; the two must match for the existing record
                    // to be found.
                    if (viewModel.repository.containsFolder(folderKey)) {
                        FolderHideViewModel existingViewModel = folderAdapter.folderHideViewModel;
                        if (existingViewModel == null) {
                            hg.j_2.h("folderHideViewModel");
                            throw null;
                        }
                        String folderPath = ((MediaFolderItem) list.get(position)).folderPath;
                        hg.j_2.e("folderPath", folderPath);
                        existingViewModel.repository.setFolderHidden(folderPath, true);
                    } else {
                        FolderHideViewModel newViewModel = folderAdapter.folderHideViewModel;
                        if (newViewModel == null) {
                            hg.j_2.h("folderHideViewModel");
                            throw null;
                        }
                        newViewModel.repository.insertFolder(hiddenFolder);
                    }
                    // The new list is submitted before hideFolderAt so that both see the same copy
                    // with isHidden set.
                    folderAdapter.p(list);
                    folderAdapter.hideFolderAt(position, list);
                    alertDialog.dismiss();
                    folderAdapter.onFoldersChanged();
                } catch (Exception e) {
                    android.support.v4.media.a_2.h("Error: ", e.getMessage(), "videoFolderAdapterLOG");
                    Context context = folderAdapter.context;
                    if (context == null) {
                        hg.j_2.h("context");
                        throw null;
                    }
                    String message = context.getString(R.string.error_occurred_or_the_selected_folder_is_corrupted);
                    hg.j_2.d("getString(...)", message);
                    CommonUtils.showToast(context, message);
                    alertDialog.dismiss();
                }
                return;
            }
            default: {
                VideoListAdapter videoListAdapter = (VideoListAdapter) adapter;
                AlertDialog alertDialog = (AlertDialog) dialog;
                hg.j_2.e("this$0", videoListAdapter);
                List<VideoEntity> currentList = videoListAdapter.d.f;
                hg.j_2.d("getCurrentList(...)", currentList);
                ArrayList list;
                try {
                    // Deep copy of the current list
                    Gson gson = new Gson();
                    Object copy = gson.fromJson(gson.toJson(currentList), new VideoListDeleteTypeToken().b);
                    hg.j_2.d("fromJson(...)", copy);
                    list = (ArrayList) copy;
                } catch (Exception e) {
                    Collection collection = (Collection) currentList;
                    list = new ArrayList<>(collection);
                }
                // Android 11+: without all-files access the system has to confirm the deletion
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        hg.j_2.b(alertDialog);
                        videoListAdapter.deleteVideo(list, position, alertDialog);
                    } else {
                        List uris = s8.a_2.z(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                ((VideoEntity) list.get(position)).id));
                        Context context = videoListAdapter.context;
                        if (context == null) {
                            hg.j_2.h("context");
                            throw null;
                        }
                        PendingIntent deleteRequest = MediaStore.createDeleteRequest(context.getContentResolver(),
                                (Collection) uris);
                        hg.j_2.d("createDeleteRequest(...)", deleteRequest);
                        AudioConverter instance = AudioConverter.INSTANCE;
                        AudioConverter.pendingDeleteVideo = (VideoEntity) list.get(position);
                        AudioConverter.pendingDeleteList = list;
                        AudioConverter.pendingDeletePosition = position;
                        alertDialog.dismiss();
                        androidx.activity.result.c_2<androidx.activity.result.i_2> launcher = videoListAdapter.deleteVideoFileLauncher;
                        if (launcher == null) {
                            hg.j_2.h("deleteVideoFileLauncher");
                            throw null;
                        }
                        IntentSender intentSender = deleteRequest.getIntentSender();
                        hg.j_2.d("getIntentSender(...)", intentSender);
                        launcher.a(new androidx.activity.result.i_2(intentSender, null, 0, 0));
                    }
                } else {
                    hg.j_2.b(alertDialog);
                    videoListAdapter.deleteVideo(list, position, alertDialog);
                }
                return;
            }
        }
    }
}
