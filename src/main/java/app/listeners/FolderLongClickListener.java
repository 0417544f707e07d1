/*
 * Starts multi-select on a video folder list when a row is long-pressed, using the row's current
 * adapter position.
 */
package app.listeners;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.switcher.VideoCache;

public final class FolderLongClickListener implements View.OnLongClickListener {
    public final VideoFolderAdapter adapter;
    public final VideoFolderAdapter.DetailViewHolder holder;

    public FolderLongClickListener(VideoFolderAdapter adapter, VideoFolderAdapter.DetailViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoFolderAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // Logs the shared VideoCache flag on every long press, before the check that reads it.
        Log.d("videoFolderAdapterLOG", "FLAG -> " + VideoCache.isFlagSet);
        // Selection starts only while VideoCache's flag is clear and the adapter is not
        // already selecting. The long click is consumed either way.
        if (!VideoCache.isFlagSet && !adapter.inSelectionMode) {
            // The position is read at press time, so it reflects any moves since the row was
            // bound.
            VideoFolderAdapter.startSelection(adapter, holder.getAdapterPosition());
        }
        return true;
    }
}
