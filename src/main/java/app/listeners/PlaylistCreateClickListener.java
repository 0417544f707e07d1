/*
 * Checks the name typed into a create-playlist dialog and, when it passes, asks the owner's
 * PlayListViewModel to create the playlist. The two constructors set kind to 0 for a VideoAdapter
 * owner and to 1 for an AudioAdapterOwner, and the switch in onClick runs the matching branch.
 * Both branches trim the input and reject a name that is empty, or one for which
 * playlistDAO.playlistExists returns true, by setting an error on the field. Any other name goes
 * to createPlaylist with a callback object. The dialog is not closed here; it is passed to
 * PlaylistCreateCallback or ConfirmDeleteAction along with the video entity and playlist adapter.
 */
package app.listeners;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;

import app.media.entity.VideoEntity;
import app.ui.binding.CreatePlaylistDialogBinding;

public final class PlaylistCreateClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor that was used: 0 selects the video branch and 1 falls to the
     * default case.
     */
    public final int kind;
    /**
     * Binding of the dialog whose name field is read and whose cross icon the video branch shows
     * or hides.
     */
    public final CreatePlaylistDialogBinding binding;
    public final androidx.recyclerview.widget.ListAdapter owner;
    public final VideoEntity video;
    public final PlaylistAdapter adapter;
    public final AlertDialog dialog;

    // This constructor belongs to the VideoAdapter version
    public PlaylistCreateClickListener(CreatePlaylistDialogBinding createPlaylistDialogBinding, VideoAdapter videoAdapter, VideoEntity videoEntity, PlaylistAdapter playlistAdapter, AlertDialog alertDialog) {
        this.kind = 0;
        this.binding = createPlaylistDialogBinding;
        this.owner = videoAdapter;
        this.video = videoEntity;
        this.adapter = playlistAdapter;
        this.dialog = alertDialog;
    }

    /**
     * Audio-owner constructor. Here the dialog comes before the video entity, unlike in the video
     * constructor.
     */
    public PlaylistCreateClickListener(CreatePlaylistDialogBinding createPlaylistDialogBinding, AudioAdapterOwner audioAdapterOwner, AlertDialog alertDialog, VideoEntity videoEntity, PlaylistAdapter playlistAdapter) {
        this.kind = 1;
        this.binding = createPlaylistDialogBinding;
        this.owner = audioAdapterOwner;
        this.dialog = alertDialog;
        this.video = videoEntity;
        this.adapter = playlistAdapter;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        // one stands for true in the int flag below: flag is 1 when the trimmed name is empty and
        // 0 otherwise.
        int one = 1;
        PlaylistAdapter adapter = this.adapter;
        VideoEntity video = this.video;
        CreatePlaylistDialogBinding createPlaylistDialogBinding = this.binding;
        androidx.recyclerview.widget.ListAdapter owner = this.owner;
        switch (kind) {
            case 0: {
                VideoAdapter videoAdapter = (VideoAdapter) owner;
                AlertDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(createPlaylistDialogBinding, "$this_with");
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(video, "$videoEntity");
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                EditText playlistEditText = createPlaylistDialogBinding.playlistNameEditText;
                // Trims surrounding whitespace, so "  Road Trip  " is checked and created as "Road
                // Trip", and a name made only of spaces counts as empty.
                String playlistName = StringsKt.trim((CharSequence) playlistEditText.getText().toString()).toString();
                int flag = playlistName.length() != 0 ? 0 : one;
                ImageView emptyNameCross = createPlaylistDialogBinding.emptyNameCross;
                // Empty name: the cross is hidden, the error is shown on the field, and the field
                // takes focus so the user can type again.
                if (flag != 0) {
                    emptyNameCross.setVisibility(8);
                    Activity activity = videoAdapter.context;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    playlistEditText.setError(activity.getString(R.string.empty_playlist_name));
                    playlistEditText.requestFocus();
                } else {
                    PlayListViewModel playListViewModel = videoAdapter.playListViewModel;
                    // The view model is late-initialised; the helper throws if it was never set,
                    // before any lookup is made.
                    if (playListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playListViewModel");
                        throw null;
                    }
                    // The existence check uses the trimmed name, so " Mix" and "Mix" count as the
                    // same playlist.
                    if (playListViewModel.playlistDAO.playlistExists(playlistName)) {
                        emptyNameCross.setVisibility(8);
                        Activity activity = videoAdapter.context;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        playlistEditText.setError(activity.getString(R.string.the_playlist_with_same_name_already_exists));
                        playlistEditText.requestFocus();
                    } else {
                        // 0 is View.VISIBLE: the cross appears only when the name has passed both
                        // checks.
                        emptyNameCross.setVisibility(0);
                        PlayListViewModel nameField = videoAdapter.playListViewModel;
                        if (nameField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playListViewModel");
                            throw null;
                        }
                        // PlaylistCreateCallback receives the adapter, name, binding, entity,
                        // playlist adapter and dialog, so all work after creation is done there.
                        nameField.createPlaylist(playlistName, new PlaylistCreateCallback(videoAdapter, playlistName, createPlaylistDialogBinding, video, adapter, dialog));
                    }
                }
                break;
            }
            default: {
                // Kind 1 from the audio constructor arrives here, so the owner must be an
                // AudioAdapterOwner.
                AudioAdapterOwner audioAdapterOwner = (AudioAdapterOwner) owner;
                Intrinsics.checkNotNullParameter(createPlaylistDialogBinding, "$this_with");
                Intrinsics.checkNotNullParameter(audioAdapterOwner, "this$0");
                Intrinsics.checkNotNullParameter(video, "$videoEntity");
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                EditText playlistEditText = createPlaylistDialogBinding.playlistNameEditText;
                String playlistName = StringsKt.trim((CharSequence) playlistEditText.getText().toString()).toString();
                // Same empty-name test as the video branch, written inline. This branch never
                // changes the cross icon.
                if ((playlistName.length() != 0 ? 0 : one) != 0) {
                    Activity activity = audioAdapterOwner.context;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    playlistEditText.setError(activity.getString(R.string.empty_playlist_name));
                    playlistEditText.requestFocus();
                } else {
                    PlayListViewModel playListViewModel = audioAdapterOwner.playListViewModel;
                    if (playListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playListViewModel");
                        throw null;
                    }
                    // A duplicate name gets an error on the field and focus, as in the video
                    // branch, and no playlist is created.
                    if (playListViewModel.playlistDAO.playlistExists(playlistName)) {
                        playlistEditText.setError("The playlist with same name already exists");
                        playlistEditText.requestFocus();
                    } else {
                        PlayListViewModel nameField = audioAdapterOwner.playListViewModel;
                        if (nameField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playListViewModel");
                            throw null;
                        }
                        // The audio branch's callback is ConfirmDeleteAction, which is given the
                        // dialog, owner, entity and playlist adapter.
                        nameField.createPlaylist(playlistName, new ConfirmDeleteAction(this.dialog, audioAdapterOwner, video, adapter));
                    }
                }
                break;
            }
        }
    }
}
