package app.listeners;

import kotlin.text.StringsKt;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.playlist.PlaylistCreatedAction;
import app.playlist.VideoSubPlaylistFragment;
import app.ui.binding.CreatePlaylistDialogBinding;
import app.ui.binding.RenameDialogBinding;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 cancels a video rename; any other kind creates a playlist from the create dialog.
 */
public final class RenamePlaylistClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object binding;

    // common alert dialog (reference).
    public final AlertDialog dialog;

    public RenamePlaylistClickListener(Object owner, Object binding, AlertDialog pair, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
        this.dialog = pair;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoAdapter videoAdapter = (VideoAdapter) this.owner;
                RenameDialogBinding wic1 = (RenameDialogBinding) this.binding;

                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wic1, "$this_with");
                EditText wie3 = wic1.renameEditText;
                Intrinsics.checkNotNullExpressionValue(wie3, "renameEditText");

                videoAdapter.inputController.hideKeyboard(wie3);

                AlertDialog fs = this.dialog;

                fs.dismiss();
                break;

            default:

                CreatePlaylistDialogBinding wic2 = (CreatePlaylistDialogBinding) this.owner;

                VideoSubPlaylistFragment vspf = (VideoSubPlaylistFragment) this.binding;
                // Read only to make sure VideoSubPlaylistFragment is initialised.
                androidx.lifecycle.MutableLiveData<Integer> playlistCount = VideoSubPlaylistFragment.playlistCount;
                Intrinsics.checkNotNullParameter(wic2, "$this_with");
                Intrinsics.checkNotNullParameter(vspf, "this$0");
                EditText wie5 = wic2.playlistNameEditText;

                String mnm = wie5.getText().toString();
                // The name is passed through ng.j_2.o0 before the checks, so the stored name and
                // the duplicate check use the same string.
                String name1 = StringsKt.trim((CharSequence) mnm).toString();
                boolean fieldEmpty = name1.length() == 0;

                ImageView cf5 = wic2.emptyNameCross;

                if (fieldEmpty) {
                    cf5.setVisibility(View.GONE);
                    wie5.setError(vspf.getString(R.string.empty_playlist_name));
                    wie5.requestFocus();
                } else {
                    // checks playlist exists with this name or not
                    PlayListViewModel plvb = vspf.getPlaylistViewModel();
                    // A taken name keeps the dialog open with an error instead of creating a
                    // second playlist with that name.
                    if (plvb.playlistDAO.isPlaylistNameTaken(name1)) {
                        cf5.setVisibility(View.GONE);
                        wie5.setError(vspf.getString(R.string.the_playlist_with_same_name_already_exists));
                        wie5.requestFocus();
                    } else {
                        cf5.setVisibility(View.VISIBLE);
                        PlayListViewModel playlistViewModel = vspf.getPlaylistViewModel();
                        // The dialog is not closed here; it is handed to the callback, which acts
                        // once the playlist has been created.
                        PlaylistCreatedAction playlistCreatedAction = new PlaylistCreatedAction(vspf, name1, wic2, this.dialog);
                        playlistViewModel.createPlaylist(name1, playlistCreatedAction);
                    }
                }

                break;
        }
    }
}
