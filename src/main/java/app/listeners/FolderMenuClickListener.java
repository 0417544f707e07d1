/*
 * Handles taps on two bottom-sheet menu entries, and the constructor that is called fixes which
 * one. The VideoAdapter constructor sets kind 0, which shares the video at the captured position
 * and logs an analytics event. The VideoFolderAdapter constructor sets kind 1, which only logs the
 * tap and closes the menu. The owner is stored as a plain ListAdapter and cast back in onClick
 * according to kind, so kind and owner type always match.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.switcher.AnalyticsHelper;
import app.switcher.CommonUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FolderMenuClickListener implements View.OnClickListener {
    // 0: share video, 1: private folder option
    public final int kind;
    /**
     * Holds a VideoAdapter when kind is 0 and a VideoFolderAdapter when kind is 1; onClick casts
     * it according to kind.
     */
    public final ListAdapter owner;
    public final BottomSheetDialog dialog;
    /**
     * The row index captured when the menu was opened; it is not checked against the list again at
     * click time.
     */
    public final int position;

    /**
     * Builds the share variant (kind 0); the parameter order here is position, dialog, adapter.
     */
    public FolderMenuClickListener(int position, BottomSheetDialog dialog, VideoAdapter videoAdapter) {
        this.kind = 0;
        this.owner = videoAdapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        BottomSheetDialog dialog = this.dialog;
        ListAdapter owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // The cast is safe only because the kind 0 constructor is the one that stores
                    // a VideoAdapter.
                    VideoAdapter videoAdapter = (VideoAdapter) owner;
                    Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Log.d("videoAdapterLOG", "share is  TAPPED ***");
                    // The menu is dismissed first, so it closes even if the lookup or sharing
                    // below throws.
                    dialog.dismiss();
                    // The item is read from the adapter's current list when the tap happens, using
                    // the stored index. If the list has shrunk since the menu opened, get throws
                    // IndexOutOfBoundsException.
                    String path = videoAdapter.getCurrentList().get(position).path;
                    File file = new File(path);
                    Activity context = videoAdapter.context;
                    // The context field is treated as a Kotlin lateinit property: if it was never
                    // set, an UninitializedPropertyAccessException naming "context" is thrown and
                    // nothing is shared.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // The analytics event is logged before the share starts, so it is recorded
                    // even if sharing then fails.
                    AnalyticsHelper.INSTANCE.logEventWithToast(context, videoAdapter.shareClickEvent);
                    // The context is read and checked a second time before it is handed to
                    // shareFile.
                    Activity shareContext = videoAdapter.context;
                    if (shareContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    CommonUtils.shareFile(shareContext, file);
                    return;
                }
            default:
                {
                    // The kind 1 branch, reached through the default label, does nothing beyond
                    // logging the position and dismissing the menu.
                    VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) owner;
                    Intrinsics.checkNotNullParameter(videoFolderAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Log.d("videoFolderAdapterLOG", "Private Folder Option TAPPED pos " + position + " ***");
                    dialog.dismiss();
                    return;
                }
        }
    }

    /**
     * Builds the private-folder variant (kind 1). The parameter order here is adapter, position,
     * dialog, unlike the kind 0 constructor.
     */
    public FolderMenuClickListener(VideoFolderAdapter videoFolderAdapter, int position, BottomSheetDialog dialog) {
        this.kind = 1;
        this.owner = videoFolderAdapter;
        this.position = position;
        this.dialog = dialog;
    }
}
