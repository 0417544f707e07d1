/*
 * Finishes a rename in the audio list once the media scanner reports on the new file. With a
 * content uri, it stores that uri, and its last path segment as the new id, on the kept music
 * item. It then puts the item back at its position in the copied list and points its art uri into
 * the album art tree. It also updates the favourites database unless the activity is closing, and
 * submits the list with RenameSubmitRunnable. With a null uri, it only rewrites the art uri and
 * submits with RenameElseSubmitRunnable. Both runnables receive the same dialog, binding, file,
 * names, extension and list.
 */
package app.mycreation.audio;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import app.ui.binding.RenameDialogBinding;

import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel;

import app.media.entity.MusicEntity;

import app.util.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AudioListAdapter adapter;
    public final AlertDialog dialog;
    public final File file;
    public final RenameDialogBinding item;
    public final MusicEntity musicItem;
    public final String newName;
    public final String oldPath;
    public final String oldTitle;
    public final int position;
    /**
     * The copied list, which is edited in place and then submitted; position is an index into it.
     */
    public final ArrayList songList;
    public final String extension;

    public ScanCompletedListener(int position, AlertDialog dialog, AudioListAdapter adapter, RenameDialogBinding binding, MusicEntity musicItem, File file, String oldPath, String newName, String extension, String oldTitle, ArrayList songList) {
        this.adapter = adapter;
        this.musicItem = musicItem;
        this.songList = songList;
        this.position = position;
        this.oldPath = oldPath;
        this.item = binding;
        this.dialog = dialog;
        this.newName = newName;
        this.extension = extension;
        this.file = file;
        this.oldTitle = oldTitle;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri contentUri) {
        int i = this.position;
        AlertDialog alertDialog = this.dialog;
        File file = this.file;
        AudioListAdapter audioListAdapter = this.adapter;
        Intrinsics.e("this$0", audioListAdapter);
        ArrayList songList = this.songList;
        Intrinsics.e("$copyList", songList);
        String oldPath = this.oldPath;
        Intrinsics.e("$oldPath", oldPath);
        RenameDialogBinding binding = this.item;
        Intrinsics.e("$this_with", binding);
        String newName = this.newName;
        Intrinsics.e("$newName", newName);
        String extension = this.extension;
        Intrinsics.e("$ext", extension);
        String oldTitle = this.oldTitle;
        Intrinsics.e("$oldTitle", oldTitle);
        // MediaScannerConnection passes a null uri when scanning fails, which sends control to the
        // fallback branch at the end.
        if (contentUri != null) {
            Log.d("allSongsAdapter", "CONTENT URI -> " + contentUri);
            String string = contentUri.toString();
            Intrinsics.d("toString(...)", string);
            MusicEntity musicItem = this.musicItem;
            musicItem.contentURI = string;
            String string2 = contentUri.toString();
            Intrinsics.d("toString(...)", string2);
            // The media id is the last path segment of the content uri
            String str = (String) CollectionsKt.last(StringsKt.split(string2, new String[]{"/"}, false, 0));
            Log.d("allSongsAdapter", "** NEW CONTENT URI -> " + contentUri);
            Log.d("allSongsAdapter", "*** OLD Audio ID -> " + musicItem.id);
            Intrinsics.e("<set-?>", str);
            musicItem.id = str;
            Log.d("allSongsAdapter", "** AFTER UPDATE Audio ID -> " + str);
            // The updated item object is stored back at the rename's position, replacing whatever
            // the copy held there.
            songList.set(i, musicItem);
            Log.d("allSongsAdapter", "** Music Item Updated -> " + ((MusicEntity) songList.get(i)));
            String string3 = Uri.withAppendedPath(Uri.parse("content://media/external/audio/albumart"), Uri.parse(((MusicEntity) songList.get(i)).artUri).getLastPathSegment()).toString();
            Intrinsics.d("toString(...)", string3);
            Log.d("allSongsAdapter", "\n\t ART_URI -> ".concat(string3));
            ((MusicEntity) songList.get(i)).setArtUri(string3);
            MusicEntity musicEntity = (MusicEntity) songList.get(i);
            Activity activity = audioListAdapter.context;
            if (activity == null) {
                Intrinsics.h("context");
                throw null;
            }
            // The favourites rename is skipped once the activity is finishing or destroyed, but
            // the list is submitted either way.
            boolean isClosing = activity.isFinishing();
            if (!isClosing) {
                Activity activity2 = audioListAdapter.context;
                if (activity2 == null) {
                    Intrinsics.h("context");
                    throw null;
                }
                isClosing = activity2.isDestroyed();
            }
            if (!isClosing) {
                FavouriteViewModel favouriteViewModel = audioListAdapter.favouriteViewModel;
                if (favouriteViewModel == null) {
                    Intrinsics.h("favouriteViewModel");
                    throw null;
                }
                // Favourites are matched by the old path and given the new title, path and art uri
                // from the updated item.
                favouriteViewModel.renameTheAudioInFavDB(oldPath, musicEntity.title, musicEntity.path, musicEntity.artUri);
            }
            // The runnable is submitList's commit callback, so it runs after the adapter has
            // applied the new list. The return stops the fallback below from also running.
            audioListAdapter.submitList(songList, new RenameSubmitRunnable(i, alertDialog, audioListAdapter, binding, file, newName, extension, oldTitle, oldPath, songList));
            return;
        }
        Log.d("allSongsAdapter", "\n\t ELSE CONDITION FOR SUBMISSION OF LIST");
        // Without a content uri, the item's id and contentURI stay unchanged, and only the art uri
        // is rewritten the same way before submitting.
        String string4 = Uri.withAppendedPath(Uri.parse("content://media/external/audio/albumart"), Uri.parse(((MusicEntity) songList.get(i)).artUri).getLastPathSegment()).toString();
        Intrinsics.d("toString(...)", string4);
        Log.d("allSongsAdapter", "\n\t ART_URI -> ".concat(string4));
        ((MusicEntity) songList.get(i)).setArtUri(string4);
        audioListAdapter.submitList(songList, new RenameElseSubmitRunnable(i, alertDialog, audioListAdapter, binding, file, newName, extension, oldTitle, oldPath, songList));
    }
}
