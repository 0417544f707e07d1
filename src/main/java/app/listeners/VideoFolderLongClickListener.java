/*
 * Long-press handler for a folder row that starts selection mode in VideoFolderAdapter at the
 * pressed position, unless VideoCache blocks selection or the adapter is already selecting. Every
 * long press is reported as consumed.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.switcher.VideoCache;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(videoFolderAdapter, "this$0");
        VideoFolderAdapter.FolderViewHolder folderViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(folderViewHolder, "this$1");
        Log.d("videoFolderAdapterLOG", "*** VIDEO FOLDER IS TOUCHED AT POSITION --> " + folderViewHolder.getAdapterPosition() + " **");
        Log.d("videoFolderAdapterLOG", "FLAG -> " + VideoCache.isSelectionBlocked);
        // Both guards must pass, so a second long press during selection does nothing. Returning
        // true on every path means no normal click follows the long press.
        if (!VideoCache.isSelectionBlocked && !videoFolderAdapter.inSelectionMode) {
            VideoFolderAdapter.startSelection(videoFolderAdapter, folderViewHolder.getAdapterPosition());
            return true;
        }
        return true;
    }
}
