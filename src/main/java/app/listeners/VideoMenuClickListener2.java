/*
 * Handles taps on two bottom-sheet options, chosen by kind, and dismisses the sheet in both cases.
 * Kind 0 treats owner as a VideoAdapter: in favourites or playlist mode it calls showMoreOptions
 * for the item at position, then logs deleteClickEvent through AnalyticsHelper. Any other kind
 * treats owner as a VideoFolderAdapter and only logs the tapped position.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.switcher.AnalyticsHelper;

public final class VideoMenuClickListener2 implements View.OnClickListener {
    public final int kind;
    public final androidx.recyclerview.widget.ListAdapter owner;
    public final int position;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    /**
     * The parameter order differs from the field order: position comes first, then kind.
     */
    public VideoMenuClickListener2(int position, int kind, androidx.recyclerview.widget.ListAdapter owner, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        androidx.appcompat.app.AppCompatDialog mediaSheetDialog = this.dialog;
        androidx.recyclerview.widget.ListAdapter owner = this.owner;
        switch (kind) {
            case 0:
                VideoAdapter videoAdapter = (VideoAdapter) owner;
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mediaSheetDialog, "$dialog");
                Log.d("videoAdapterLOG", "delete video is  TAPPED ***");
                // Both modes make the same call. With neither flag set nothing opens, but the
                // analytics event is still logged and the sheet closed.
                if (videoAdapter.isFavouritesList) {
                    videoAdapter.showMoreOptions(position);
                } else if (videoAdapter.isPlaylistMode) {
                    videoAdapter.showMoreOptions(position);
                }
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                Activity activity = videoAdapter.context;
                // context is late-initialised; the helper throws if it was never set, so no event
                // is logged and the sheet stays open.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                analyticsHelper.logEventWithToast(activity, videoAdapter.deleteClickEvent);
                mediaSheetDialog.dismiss();
                return;
            default:
                VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) owner;
                Intrinsics.checkNotNullParameter(videoFolderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mediaSheetDialog, "$dialog");
                // For example, position 3 logs "share is TAPPED pos 3 ***".
                Log.d("videoFolderAdapterLOG", "share is TAPPED pos " + position + " ***");
                mediaSheetDialog.dismiss();
                return;
        }
    }
}
