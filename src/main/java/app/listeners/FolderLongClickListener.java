package app.listeners;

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
        hg.j_2.e("this$0", adapter);
        RecyclerView.c0_2 holder = this.holder;
        hg.j_2.e("this$1", holder);
        androidx.activity.k_2.h("FLAG -> ", VideoCache.isFlagSet, "videoFolderAdapterLOG");
        // Selection starts only while VideoCache's flag is clear and the adapter is not
        // already selecting. The long click is consumed either way.
        if (!VideoCache.isFlagSet && !adapter.inSelectionMode) {
            VideoFolderAdapter.startSelection(adapter, holder.c());
        }
        return true;
    }
}
