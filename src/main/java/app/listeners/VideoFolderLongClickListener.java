package app.listeners;

import android.util.Log;
import android.view.View;

import app.switcher.VideoCache;

import runtime.NullChecks;

/**
 * Long-press handler for a folder row; it starts selection mode from the pressed position.
 */
public final class VideoFolderLongClickListener implements View.OnLongClickListener {
    public final VideoFolderAdapter folderAdapter;
    public final VideoFolderAdapter.FolderViewHolder holder;

    public VideoFolderLongClickListener(VideoFolderAdapter videoFolderAdapter, VideoFolderAdapter.FolderViewHolder folderViewHolder) {
        this.folderAdapter = videoFolderAdapter;
        this.holder = folderViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        VideoFolderAdapter videoFolderAdapter = this.folderAdapter;
        NullChecks.checkParameter("this$0", videoFolderAdapter);
        VideoFolderAdapter.FolderViewHolder folderViewHolder = this.holder;
        NullChecks.checkParameter("this$1", folderViewHolder);
        Log.d("videoFolderAdapterLOG", "*** VIDEO FOLDER IS TOUCHED AT POSITION --> " + folderViewHolder.c() + " **");
        androidx.activity.k_2.h("FLAG -> ", VideoCache.isSelectionBlocked, "videoFolderAdapterLOG");
        // Selection starts only when the converter has not blocked selection and the adapter is
        // not already selecting; the press is consumed either way.
        if (!VideoCache.isSelectionBlocked && !videoFolderAdapter.inSelectionMode) {
            VideoFolderAdapter.startSelection(videoFolderAdapter, folderViewHolder.c());
            return true;
        }
        // Returning true here still consumes the press, so no plain click follows a long press
        // even when selection is skipped.
        return true;
    }
}
