package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted so the scroll runs later, after a list update, instead of at once.
 */
public final class ScrollToPositionRunnable implements Runnable {

    public final VideoFolderAdapter fragment;
    public final int position;

    public ScrollToPositionRunnable(VideoFolderAdapter fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        VideoFolderAdapter fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecyclerView recyclerView = fragment.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // A position outside the adapter's range is passed to the RecyclerView as it stands.
        recyclerView.scrollToPosition(position);
    }
}
