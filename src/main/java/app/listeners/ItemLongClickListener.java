/*
 * Forwards long presses on rows of two list adapters to that adapter's VideoAdapterListener:
 * action 0 serves VideoAdapter list rows, any other value AudioAdapterOwner history rows. Each
 * press passes the row's current adapter position and is always consumed.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final androidx.recyclerview.widget.ListAdapter owner;
    /**
     * 0 casts holder and owner to the VideoAdapter types, any other value to the AudioAdapterOwner
     * types; a mismatch fails with ClassCastException on the press.
     */
    public final int action;

    public ItemLongClickListener(int action, androidx.recyclerview.widget.ListAdapter owner, RecyclerView.ViewHolder holder) {
        this.action = action;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoAdapterListener bannerView;
        int action = this.action;
        androidx.recyclerview.widget.ListAdapter owner = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        switch (action) {
            case 0: {
                VideoAdapter.ListViewHolder listViewHolder = (VideoAdapter.ListViewHolder) holder;
                VideoAdapter adapter = (VideoAdapter) owner;
                Intrinsics.checkNotNullParameter((Object) listViewHolder, "this$0");
                Intrinsics.checkNotNullParameter((Object) adapter, "this$1");
                int position = listViewHolder.getAdapterPosition();
                // Position -1 means the holder is no longer bound, so the press is ignored; a
                // missing listener is skipped as well.
                if (position != -1 && (bannerView = adapter.bottomBanner) != null) {
                    bannerView.onVideoClick(position);
                }
                // Returns true even when nothing was forwarded, so the press is consumed either
                // way.
                return true;
            }
            default:
                AudioAdapterOwner.HistoryHolder historyHolder = (AudioAdapterOwner.HistoryHolder) holder;
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) owner;
                Intrinsics.checkNotNullParameter((Object) historyHolder, "this$0");
                Intrinsics.checkNotNullParameter((Object) audioAdapterOwner, "this$1");
                // Same guard as the first branch, reading the position once for the check and
                // again for the call.
                if (historyHolder.getAdapterPosition() != -1 && (bannerView = audioAdapterOwner.banner) != null) {
                    bannerView.onVideoClick(historyHolder.getAdapterPosition());
                }
                return true;
        }
    }
}
