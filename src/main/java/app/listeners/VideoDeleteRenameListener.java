/*
 * Handles two item actions for list adapters, chosen by kind: 0 opens a rename dialog from a
 * bottom sheet, and any other value deletes an audio file from an AlertDialog. The rename branch
 * picks its source list from VideoCache based on the owner's favourites and playlist flags, then
 * dismisses the sheet. The delete branch works on a copy of the adapter's current list. It stops
 * playback, deletes the file, notifies the media scanner, updates the parent list and publishes
 * the new count through VideoCache.sortOrderLiveData. The owner and dialog must have the runtime
 * types each branch casts to, or ClassCastException is thrown.
 */
package app.listeners;

import app.switcher.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lanrinor.media.player.R;

import app.media.entity.MusicEntity;
import app.mycreation.audio.AudioListAdapter;
import app.switcher.VideoCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VideoDeleteRenameListener implements View.OnClickListener {
    public final int kind;
    public final androidx.recyclerview.widget.ListAdapter owner;
    public final int position;
    /**
     * Typed as Dialog so it can hold a BottomSheetDialog for kind 0 or an AlertDialog for other
     * kinds.
     */
    public final Dialog dialog;

    public VideoDeleteRenameListener(androidx.recyclerview.widget.ListAdapter owner, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Dialog boundDialog = this.dialog;
        androidx.recyclerview.widget.ListAdapter owner = this.owner;
        switch (kind) {
            case 0:
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) owner;
                androidx.appcompat.app.AppCompatDialog mediaSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) boundDialog;
                Intrinsics.checkNotNullParameter(audioAdapterOwner, "this$0");
                Intrinsics.checkNotNullParameter(mediaSheetDialog, "$dialog");
                audioAdapterOwner.log("rename is  TAPPED ***");
                StringBuilder sb = new StringBuilder();
                sb.append("rename list Of Videos FLAG -> ");
                boolean listOfVideos = audioAdapterOwner.isFavouritesList;
                sb.append(listOfVideos);
                sb.append(" ***");
                audioAdapterOwner.log(sb.toString());
                audioAdapterOwner.log("rename videolist FLAG -> " + audioAdapterOwner.isPlaylistMode + " ***");
                // Favourites mode takes priority over playlist mode. When neither flag is set, no
                // rename dialog opens, but the sheet still closes.
                if (listOfVideos) {
                    audioAdapterOwner.showRenameDialog(position, VideoCache.filteredList);
                } else {
                    boolean videoList = audioAdapterOwner.isPlaylistMode;
                    if (videoList) {
                        audioAdapterOwner.showRenameDialog(position, VideoCache.selectedVideos);
                    }
                }
                mediaSheetDialog.dismiss();
                return;
            default:
                AudioListAdapter audioListAdapter = (AudioListAdapter) owner;
                Dialog alertDialog = (AlertDialog) boundDialog;
                Intrinsics.checkNotNullParameter(audioListAdapter, "this$0");
                List videos = audioListAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(videos, "getCurrentList(...)");
                ArrayList copyList;
                try {
                    Gson gson = new Gson();
                    // The Gson round trip gives new MusicEntity objects, so the list passed to
                    // removeFromParentList is separate from the adapter's current list. If it
                    // fails, a shallow copy is used instead.
                    Object parsed = gson.fromJson(gson.toJson(videos), new VideoListTypeToken().getType());
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    copyList = (ArrayList) parsed;
                } catch (Exception e) {
                    copyList = new ArrayList<>(videos);
                }
                // position indexes the copy, which keeps the order of the current list; an
                // out-of-range position throws here.
                File appFile = new File(((MusicEntity) copyList.get(position)).path);
                if (appFile.exists()) {
                    // Playback is stopped before the delete is tried, whether or not the delete
                    // then succeeds.
                    audioListAdapter.musicServiceConnection.stop();
                    if (appFile.delete()) {
                        Activity activity = audioListAdapter.context;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // The scanner is given the removed path with no MIME type, so the media
                        // store can update its entry for it.
                        MediaScannerConnection.scanFile(activity, new String[]{((MusicEntity) copyList.get(position)).path}, null, null);
                        audioListAdapter.removeFromParentList(position, copyList);
                        Log.d("checkPlz", "\n\tshowDeleteDialog => Util.audioCount.value = copyList.size ");
                        // Publishes the size of copyList after removeFromParentList as the new
                        // count. setValue requires the main thread, which is where click handlers
                        // run.
                        VideoCache.sortOrderLiveData.setValue(copyList.size());
                        // The dialog closes only after a successful delete; both failure toasts
                        // leave it open.
                        alertDialog.dismiss();
                    } else {
                        Activity activity2 = audioListAdapter.context;
                        if (activity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // File.delete returned false, so the item stays in the list and the count
                        // is not changed.
                        CommonUtils.showToast(activity2, activity2.getString(R.string.file_deletion_not_successful));
                    }
                } else {
                    Activity activity3 = audioListAdapter.context;
                    if (activity3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    CommonUtils.showToast(activity3, activity3.getString(R.string.file_does_not_exist));
                }
                return;
        }
    }
}
