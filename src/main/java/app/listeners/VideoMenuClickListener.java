/*
 * Handles three bottom-sheet menu actions, chosen by kind. Kind 0 starts a rename for a video
 * list, but only in favourites or playlist mode. Kind 1 opens a confirmation dialog for hiding a
 * folder. Kind 2 shares the file at the captured position through a content URI. The four-argument
 * constructor takes the kind as given, and the AudioAdapterOwner constructor always sets kind 2.
 * The adapter is stored as a ListAdapter and cast in onClick according to kind, and every branch
 * closes the menu sheet.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.dialogs.DialogFactory;
import app.player.listeners.AppPlayerClickListener;
import app.switcher.AnalyticsHelper;
import app.media.compat.WindowHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrinor.media.player.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMenuClickListener implements View.OnClickListener {
    // 0: rename video, 1: hide folder, 2: share video
    public final int kind;
    /**
     * Holds a VideoAdapter for kind 0, a VideoFolderAdapter for kind 1 and an AudioAdapterOwner
     * for kind 2.
     */
    public final ListAdapter adapter;
    /**
     * The row index captured when the menu was built; the branches use it at click time without
     * checking it again.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    /**
     * The caller must pass an adapter whose type matches kind, or the cast in onClick throws
     * ClassCastException.
     */
    public VideoMenuClickListener(int position, int kind, ListAdapter adapter, BottomSheetDialog dialog) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        BottomSheetDialog dialog = this.dialog;
        ListAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                {
                    VideoAdapter videoAdapter = (VideoAdapter) adapter;
                    Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Log.d("videoAdapterLOG", "rename is  TAPPED ***");
                    Log.d("videoAdapterLOG", "rename list Of Videos FLAG -> " + videoAdapter.isFavouritesList + " ***");
                    Log.d("videoAdapterLOG", "rename videolist FLAG -> " + videoAdapter.isPlaylistMode + " ***");
                    // Rename opens only in favourites or playlist mode. In any other mode nothing
                    // is shown, but the analytics event is still logged and the sheet still
                    // closes.
                    if (videoAdapter.isFavouritesList) {
                        videoAdapter.showRenameDialog(position);
                    } else if (videoAdapter.isPlaylistMode) {
                        videoAdapter.showRenameDialog(position);
                    }
                    // An unset lateinit context throws here, after any rename dialog has already
                    // been opened but before the analytics event and the dismissal.
                    Activity context = videoAdapter.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    AnalyticsHelper.INSTANCE.logEventWithToast(context, videoAdapter.renameClickEvent);
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    // Kind 1 builds the folder-hide confirmation dialog from its layout and wires
                    // its two buttons.
                    VideoFolderAdapter videoFolderAdapter = (VideoFolderAdapter) adapter;
                    Intrinsics.checkNotNullParameter(videoFolderAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Activity context = videoFolderAdapter.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    View inflate = LayoutInflater.from(context).inflate(R.layout.folder_hide_dialog, null, false);
                    // missingId always tracks the view currently being looked up, so the exception
                    // below names the first absent view in the layout.
                    int missingId = R.id.cancelButton;
                    TextView cancelButton = ViewBindings.findChildViewById(inflate, R.id.cancelButton);
                    if (cancelButton != null) {
                        missingId = R.id.confirmBtn;
                        TextView confirmBtn = ViewBindings.findChildViewById(inflate, R.id.confirmBtn);
                        if (confirmBtn != null) {
                            missingId = R.id.deleteDialogBoxText;
                            if (ViewBindings.findChildViewById(inflate, R.id.deleteDialogBoxText) != null) {
                                missingId = R.id.deleteTitleText;
                                if (ViewBindings.findChildViewById(inflate, R.id.deleteTitleText) != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    Activity builderContext = videoFolderAdapter.context;
                                    if (builderContext == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }
                                    // The dialog is built from an AlertDialog.Builder on the
                                    // adapter's context, with the inflated layout as its content.
                                    Dialog hideDialog = DialogFactory.createDialog(new AlertDialog.Builder(builderContext), constraintLayout, false);
                                    Window window = hideDialog.getWindow();
                                    // getWindow can return null, so the background is set only
                                    // when a window exists; 0 as an ARGB color is fully
                                    // transparent.
                                    if (window != null) {
                                        WindowHelper.setWindowBackgroundColor(0, window);
                                    }
                                    // Confirm gets the adapter, the folder position and the hide
                                    // dialog, so it can act on that folder and then close the
                                    // dialog; cancel gets only the dialog.
                                    confirmBtn.setOnClickListener(new DialogActionClickListener(videoFolderAdapter, position, hideDialog, 2));
                                    cancelButton.setOnClickListener(new AppPlayerClickListener(2, hideDialog));
                                    // The confirmation is shown before the menu sheet is
                                    // dismissed, so one of the two is always on screen.
                                    hideDialog.show();
                                    dialog.dismiss();
                                    return;
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
            default:
                {
                    // Kind 2, reached through the default label, shares the file at the captured
                    // position using the owner's list and context.
                    AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) adapter;
                    Intrinsics.checkNotNullParameter(audioAdapterOwner, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    audioAdapterOwner.log("share is  TAPPED ***");
                    // The sheet is dismissed before the lookup, so it closes even if the position
                    // is out of range and get throws.
                    dialog.dismiss();
                    String path = audioAdapterOwner.getCurrentList().get(position).path;
                    File file = new File(path);
                    Activity activity = audioAdapterOwner.context;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    try {
                        Uri uri;
                        // From API 23 on, the file is exposed through a FileProvider whose
                        // authority is the package name followed by ".provider". Older versions
                        // use a plain file URI.
                        if (Build.VERSION.SDK_INT >= 23) {
                            uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        Intrinsics.checkNotNull(uri);
                        audioAdapterOwner.shareVideo(activity, uri, "video/*");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return;
                }
        }
    }

    /**
     * Builds the share variant, which always uses kind 2. Its parameter order is owner, dialog,
     * position, unlike the four-argument constructor.
     */
    public VideoMenuClickListener(AudioAdapterOwner audioAdapterOwner, BottomSheetDialog dialog, int position) {
        this.kind = 2;
        this.adapter = audioAdapterOwner;
        this.dialog = dialog;
        this.position = position;
    }
}
