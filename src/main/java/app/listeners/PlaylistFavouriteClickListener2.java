/*
 * Handles two actions chosen by kind: 0 validates and applies a playlist rename, and any other
 * value toggles a video in or out of favourites. The rename path trims the typed name and rejects
 * an empty or already-used name with an error on the field. Otherwise it copies the adapter's
 * list, changes the item at position, writes the new name to the playlist DAO by id and hands the
 * copy back to the adapter. The favourite path uses a shared boolean flag to choose between
 * removal and addition, and addition goes through an asynchronous existence check with a callback.
 * On both paths, position must index the adapter's current list.
 */
package app.listeners;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.media.entity.FavouriteVideoEntity;
import app.media.entity.VideoEntity;
import app.media.model.PlaylistItem;
import com.google.gson.Gson;
import com.lanrinor.media.player.R;
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel;
import app.ui.binding.RenameDialogBinding;
import app.util.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class PlaylistFavouriteClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object source;
    public final int position;
    public final androidx.appcompat.app.AppCompatDialog dialog;

    /**
     * For kind 0, owner is the rename binding, source the PlaylistAdapter and dialog an
     * AlertDialog. Otherwise owner is the VideoListAdapter, source the already-in-favourite flag
     * and dialog a BottomSheetDialog.
     */
    public PlaylistFavouriteClickListener2(Object owner, Object source, int position, androidx.appcompat.app.AppCompatDialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // This is where the playlist item is being renamed

                RenameDialogBinding wic = (RenameDialogBinding) this.owner;
                PlaylistAdapter playlistAdapter = (PlaylistAdapter) this.source;
                androidx.appcompat.app.AppCompatDialog playlistDialog = (androidx.appcompat.app.AlertDialog) this.dialog;

                Intrinsics.e("$this_with", wic);
                Intrinsics.e("this$0", playlistAdapter);
                Intrinsics.e("$dialog", playlistDialog);
                EditText wie5 = wic.renameEditText;

                // Trimming makes a name of only spaces count as empty, and stores " Road Trip " as
                // "Road Trip".
                String newName = StringsKt.trim((CharSequence) wie5.getText().toString()).toString();
                boolean fieldEmpty = newName.length() == 0;

                ImageView clearIcon = wic.clearIcon;

                // On an invalid name the dialog stays open with the clear icon hidden and focus on
                // the field, so the user can edit and retry.
                if (fieldEmpty) {
                    clearIcon.setVisibility(View.GONE);
                    wie5.setError(playlistAdapter.activity.getString(R.string.empty_name));
                    wie5.requestFocus();
                } else {
                    // checks playlist exists with this name or not
                    PlayListViewModel playlistViewModel2 = playlistAdapter.playListViewModel;
                    playlistViewModel2.getClass();
                    // The duplicate check uses the trimmed name, so "Mix" and " Mix " clash;
                    // whether letter case matters is left to the DAO.
                    if (playlistViewModel2.playlistDAO.isPlaylistNameTaken(newName)) {
                        clearIcon.setVisibility(View.GONE);
                        wie5.setError(playlistAdapter.activity.getString(R.string.playlist_exists_error));
                        wie5.requestFocus();
                    } else {
                        // no playlist with that name yet
                        List<PlaylistItem> differList = playlistAdapter.getCurrentList();
                        Intrinsics.d("getCurrentList(...)", differList);
                        ArrayList<PlaylistItem> modifiedList;
                        // Round-tripping through Gson builds new PlaylistItem objects. Renaming
                        // the copy therefore leaves the items the adapter holds untouched, so the
                        // list update can register a change. The type token tells Gson the element
                        // type.
                        try {
                            Gson gson = new Gson();
                            String dateString1 = gson.toJson(differList);
                            Type playToken = new PlaylistAdapter4().getType();
                            Object parsed = gson.fromJson(dateString1, playToken);
                            Intrinsics.d("fromJson(...)", parsed);
                            modifiedList = (ArrayList<PlaylistItem>) parsed;

                        } catch (Exception excedate) {
                            // The fallback copies only the list, so its items are the same objects
                            // the adapter already holds.
                            modifiedList = new ArrayList(differList);
                        }

                        clearIcon.setVisibility(View.VISIBLE);
                        int pos = this.position;
                        // A position outside the copied list throws IndexOutOfBoundsException
                        // before any rename is written.
                        PlaylistItem item = modifiedList.get(pos);
                        item.getClass();
                        item.name = newName;
                        // The id comes from the copied item, which carries the original's id, so
                        // the DAO row renamed matches the item shown at position.
                        long id = modifiedList.get(pos).id;

                        playlistViewModel2.playlistDAO.renameById(newName, id);

                        playlistAdapter.updateList(modifiedList);
                        playlistAdapter.inputController.hideKeyboard(wie5);
                        playlistDialog.dismiss();
                    }
                }
                break;
            default:

                // FAVOURITE HANDLER FOR VIDEO LISTS
                VideoListAdapter videoAlist5 = (VideoListAdapter) this.owner;
                kotlin.jvm.internal.Ref.BooleanRef alreadyInFavouriteFlag = (kotlin.jvm.internal.Ref.BooleanRef) this.source;
                androidx.appcompat.app.AppCompatDialog dialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog;
                Intrinsics.e("this$0", videoAlist5);
                Intrinsics.e("$alreadyInFavouriteFlag", alreadyInFavouriteFlag);
                Intrinsics.e("$dialog", dialog2);
                String debug1 = videoAlist5.adapterTag;
                Log.d(debug1, "add to favourite is  TAPPED ***");
                // The flag is read at tap time, so whatever the caller set while building the
                // sheet picks the branch: true removes the video, false adds it.
                boolean ty5 = alreadyInFavouriteFlag.element;
                if (ty5) {
                    // already in favourites: remove it
                    FavouriteViewModel hb2 = videoAlist5.favouriteViewModel;
                    if (hb2 == null) {
                        Intrinsics.h("favouriteViewModel");
                        throw null;
                    } else {
                        // Removal matches on both the path and the videoId of the item at position
                        // in the adapter's current list.
                        String cn1 = ((VideoEntity) videoAlist5.getCurrentList().get(this.position)).path;
                        String cn2 = ((VideoEntity) videoAlist5.getCurrentList().get(this.position)).videoId;
                        hb2.deleteSpecificVideosFromFavourite(cn1, cn2);
                    }
                } else {
                    if (!ty5) {
                        // not in favourites yet: add it
                        VideoEntity klg = (VideoEntity) videoAlist5.getCurrentList().get(this.position);
                        Intrinsics.b(klg);
                        String title = klg.title;
                        long duration1 = klg.duration;
                        String folderName = klg.folderName;
                        String size = klg.size;
                        String path = klg.path;
                        String artUri = klg.artUri;
                        String resolution = klg.resolution;
                        String videoId = klg.videoId;
                        String dateToShow = klg.dateToShow;
                        long dateInLong = klg.dateInLong;
                        // The new favourite copies the video's display fields, with 0L in both
                        // long slots that are not taken from the video and false in both trailing
                        // flags.
                        FavouriteVideoEntity favvideo = new FavouriteVideoEntity(0L, title, duration1,
                                folderName, size, path, artUri, resolution, videoId, 0L,
                                dateToShow, dateInLong, false, false);
                        Activity nacin = videoAlist5.context;
                        if (nacin == null) {
                            Intrinsics.h("context");
                            throw null;
                        }
                        // The add is skipped when the activity is finishing or destroyed, so no
                        // view model work starts for a screen that is closing; the sheet is still
                        // dismissed below.
                        boolean present = nacin.isFinishing();
                        if (!present) {
                            Activity nacin1 = videoAlist5.context;
                            if (nacin1 == null) {
                                Intrinsics.h("context");
                                throw null;
                            }
                            boolean isDestroyed = nacin1.isDestroyed();
                            if (!isDestroyed) {
                                FavouriteViewModel lm1 = videoAlist5.favouriteViewModel;
                                if (lm1 == null) {
                                    Intrinsics.h("favouriteViewModel");
                                    throw null;
                                } else {
                                    String rto = favvideo.path;
                                    FavouriteToggleCallback favouriteToggleCallback2 = new FavouriteToggleCallback(videoAlist5, lm1, favvideo);
                                    // The check is keyed by path; FavouriteToggleCallback receives
                                    // the adapter, the view model and the entity so it can act on
                                    // the result.
                                    lm1.checkVideoAlreadyInFavourite(rto, favouriteToggleCallback2);
                                }

                            }
                        }
                    }
                }
                // Reached on every branch that does not throw, so the sheet closes whether a
                // favourite was removed, added or skipped.
                dialog2.dismiss();
                break;
        }
    }
}
