/*
 * Removes one video from a playlist when its bottom-sheet option is tapped: the video's path is
 * deleted through the playlist DAO, the adapter receives a copy of its list without that row, the
 * shared video count is updated and the sheet is dismissed.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanrinor.media.player.views.activities.PlayListActivity;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.media.entity.VideoEntity;

public final class PlayListRemoveClickListener implements View.OnClickListener {
    public final VideoListAdapter owner;
    /**
     * Row index captured when the sheet was opened; it indexes the adapter's current list as it
     * stands at click time.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public PlayListRemoveClickListener(int position, BottomSheetDialog dialog, VideoListAdapter owner) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        VideoListAdapter videoListAdapter = owner;
        Intrinsics.checkNotNullParameter(videoListAdapter, "this$0");
        androidx.appcompat.app.AppCompatDialog dialogToDismiss = dialog;
        Intrinsics.checkNotNullParameter(dialogToDismiss, "$dialog");

        List<VideoEntity> currentList = videoListAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        ArrayList<VideoEntity> videoList2;
        // The Gson round trip gives a separate ArrayList that can be edited and then submitted; if
        // it fails, a plain copy of the list is used instead.
        try {
            Gson gson = new Gson();
            String json = gson.toJson(currentList);
            Type type = new VideoSelectionToken().getType();
            Object fromJson = gson.fromJson(json, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            videoList2 = (ArrayList<VideoEntity>) fromJson;
        } catch (Exception unused) {
            videoList2 = new ArrayList<VideoEntity>(currentList);
        }

        PlayListViewModel playListViewModel = videoListAdapter.playListViewModel;
        if (playListViewModel != null) {
            // The path is read before the row is removed from the copy, so it is the clicked row's
            // path; an unset view model throws before the list is changed.
            String videoPath = ((VideoEntity) videoList2.get(position)).path;
            Intrinsics.checkNotNullParameter(videoPath, "videoPath");
            playListViewModel.playlistDAO.removeVideo(videoPath);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playListViewModel");
            throw null;
        }

        // For example, a three-item list with position 1 drops its second entry, and videoCount
        // becomes 2.
        videoList2.remove(position);
        PlayListActivity.videoCount.setValue(videoList2.size());
        // Submit the new list to the adapter
        videoListAdapter.submitList(videoList2);
        dialogToDismiss.dismiss();
    }
}
