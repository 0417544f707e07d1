/*
 * Handles two bottom-sheet actions chosen by kind. Kind 0 is the add-to-playlist entry, which only
 * logs the position and closes the sheet. Any other value is the delete entry, which opens a
 * delete confirmation only in favourites or playlist mode. The adapter field is cast per kind, so
 * it must be a VideoFolderAdapter for kind 0 and an AudioAdapterOwner otherwise.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.util.Intrinsics;

public final class VideoFolderActionClickListener implements View.OnClickListener {

    public final int kind;
    public final androidx.recyclerview.widget.ListAdapter adapter;
    public final int position;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public VideoFolderActionClickListener(int position, int kind, androidx.recyclerview.widget.ListAdapter adapter, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) this.adapter;
                int position = this.position;
                androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
                Intrinsics.e("this$0", videoFolderAdapter);
                Intrinsics.e("$dialog", dialog);
                Log.d("videoFolderAdapterLOG", "add to playlist is  TAPPED pos " + position + " ***");
                dialog.dismiss();
                break;
            default:

                // DELETE ACTION HANDLER
                AudioAdapterOwner videoAlist4 = (AudioAdapterOwner) this.adapter;
                int deletePosition = this.position;
                androidx.appcompat.app.AppCompatDialog deleteDialog = this.dialog;
                Intrinsics.e("this$0", videoAlist4);
                Intrinsics.e("$dialog", deleteDialog);
                videoAlist4.logAction("delete video is  TAPPED ***");
                boolean fv1 = videoAlist4.isFavouritesList;
                // Favourites mode is checked first, then playlist mode; when neither is set no
                // dialog opens and only the log entry remains.
                if (fv1) {
                    videoAlist4.showDeleteDialog(deletePosition);
                } else {
                    boolean hv1 = videoAlist4.isPlaylistMode;
                    if (hv1) {
                        videoAlist4.showDeleteDialog(deletePosition);
                    }
                }
                // The sheet is dismissed on both paths, including when no delete dialog was
                // opened.
                deleteDialog.dismiss();
                break;
        }
    }
}
