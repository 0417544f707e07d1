/*
 * Opens a create-playlist dialog when tapped, for a video list (kind 0) or an audio list (any
 * other kind). The constructor stores the bottom sheet, the owning list adapter, the video entity
 * and the playlist adapter. onClick casts the owner to VideoAdapter or AudioAdapterOwner according
 * to kind. Either path dismisses the sheet, builds an AlertDialog from a
 * CreatePlaylistDialogBinding, wires its buttons to other listeners in this package, and shows it.
 * Name checks and playlist creation happen later in PlaylistCreateClickListener, which is handed
 * the same video entity and playlist adapter.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.entity.VideoEntity;
import app.ui.binding.CreatePlaylistDialogBinding;

public final class AddToPlaylistClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the video path and every other value runs the audio
     * path. It must agree with the runtime class of owner, or the cast there throws
     * ClassCastException.
     */
    public final int kind;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    /**
     * Held as the common ListAdapter type so one field serves both branches; onClick narrows it to
     * VideoAdapter or AudioAdapterOwner.
     */
    public final androidx.recyclerview.widget.ListAdapter owner;
    public final VideoEntity video;
    public final PlaylistAdapter playlistAdapter;

    public AddToPlaylistClickListener2(com.google.android.material.bottomsheet.BottomSheetDialog dialog, androidx.recyclerview.widget.ListAdapter owner, VideoEntity videoEntity, PlaylistAdapter playlistAdapter, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
        this.video = videoEntity;
        this.playlistAdapter = playlistAdapter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PlaylistAdapter playlistAdapter = this.playlistAdapter;
        VideoEntity videoEntity = this.video;
        androidx.appcompat.app.AppCompatDialog mediaDialog = this.dialog;
        androidx.recyclerview.widget.ListAdapter owner = this.owner;
        switch (kind) {
            case 0:
                VideoAdapter videoAdapter = (VideoAdapter) owner;
                // These checks throw if any stored value is null, before the sheet is dismissed or
                // anything is built.
                Intrinsics.checkNotNullParameter(mediaDialog, "$addToPlaylistDialog");
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(videoEntity, "$videoEntity");
                Intrinsics.checkNotNullParameter(playlistAdapter, "$playlistAdapter");
                // The sheet is dismissed first, so it is already closing when the create dialog
                // appears.
                mediaDialog.dismiss();
                // Only the video path requests the soft keyboard; the audio path below does not.
                videoAdapter.showSoftKeyboard();
                Activity activity = videoAdapter.context;
                // context is a late-initialised property. The helper throws
                // UninitializedPropertyAccessException when it is unset, so the throw null after
                // it is never reached.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                LayoutInflater from = LayoutInflater.from(activity);
                CreatePlaylistDialogBinding dialogBinding = CreatePlaylistDialogBinding.inflate(from);
                Activity activity2 = videoAdapter.context;
                if (activity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                // setCancelable(false) stops back presses and outside taps from closing the
                // dialog, so the user closes it with its own buttons.
                AlertDialog alertDialog = builder.setView(dialogBinding.rootView).setCancelable(false).create();
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // A ColorDrawable of 0 is fully transparent, so the default window background
                    // is replaced and only the inflated layout's own drawing shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                ImageView imageView = dialogBinding.emptyNameCross;
                // 8 is View.GONE, so the clear cross starts hidden. PlaylistCreateClickListener
                // makes it visible once a name passes both of its checks.
                imageView.setVisibility(8);
                // Caps the playlist name at 30 characters; typed or pasted text beyond that is cut
                // off by the filter.
                InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(30)};
                TextView nameEditText = dialogBinding.playlistNameEditText;
                nameEditText.setFilters(inputFilterArr);
                // The watcher is given the whole binding and is called on each edit of the name
                // field.
                nameEditText.addTextChangedListener(new PlaylistSearchWatcher(dialogBinding));
                // This is the kind 0 constructor of PlaylistCreateClickListener, which takes the
                // adapter, entity and playlist adapter first and the dialog last.
                PlaylistCreateClickListener createListener = new PlaylistCreateClickListener(dialogBinding, videoAdapter, videoEntity, playlistAdapter, alertDialog);
                dialogBinding.createPlaylistButton.setOnClickListener(createListener);
                // Cancel and the clear cross each get their own listener, both built from the
                // video adapter and this binding.
                PermissionDialogClickListener cancelListener = new PermissionDialogClickListener(0, videoAdapter, dialogBinding, alertDialog);
                dialogBinding.cancelButton.setOnClickListener(cancelListener);
                imageView.setOnClickListener(new DispatchingClickListener(dialogBinding, videoAdapter));
                alertDialog.show();
                return;
            default:
                // Any kind other than 0 lands here, so the owner must be an AudioAdapterOwner.
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) owner;
                Intrinsics.checkNotNullParameter(mediaDialog, "$addToPlaylistDialog");
                Intrinsics.checkNotNullParameter(audioAdapterOwner, "this$0");
                Intrinsics.checkNotNullParameter(videoEntity, "$videoEntity");
                Intrinsics.checkNotNullParameter(playlistAdapter, "$playlistAdapter");
                // Unlike the video path, this path requests no soft keyboard, leaves the cross
                // visibility as the layout defines it, and adds no length filter or text watcher.
                mediaDialog.dismiss();
                Activity activity3 = audioAdapterOwner.context;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                LayoutInflater from2 = LayoutInflater.from(activity3);
                CreatePlaylistDialogBinding dialogBinding2 = CreatePlaylistDialogBinding.inflate(from2);
                Activity activity4 = audioAdapterOwner.context;
                if (activity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(activity4);
                AlertDialog alertDialog2 = builder2.setView(dialogBinding2.rootView).setCancelable(false).create();
                Window window2 = alertDialog2.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                // This is the kind 1 constructor of PlaylistCreateClickListener, which takes the
                // dialog before the entity and playlist adapter.
                PlaylistCreateClickListener createClickListener = new PlaylistCreateClickListener(dialogBinding2, audioAdapterOwner, alertDialog2, videoEntity, playlistAdapter);
                dialogBinding2.createPlaylistButton.setOnClickListener(createClickListener);
                // Cancel is handled by DismissDialogClickListener, which is given this create
                // dialog.
                DismissDialogClickListener dismissListener = new DismissDialogClickListener(alertDialog2, 1);
                dialogBinding2.cancelButton.setOnClickListener(dismissListener);
                alertDialog2.show();
                return;
        }
    }
}
