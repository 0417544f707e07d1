/*
 * Continues a file rename once the media scanner has indexed the new file. It writes three values
 * into the renamed entry of the copied list: the scanned content URI, the media id taken from that
 * URI, and a rebuilt album art URI. It then submits that list with a FavouriteRenameRunnable,
 * which closes the dialog and finishes the rename after the submit. All data arrives through the
 * constructor from FileRenameClickListener, and the scanned path given to the callback is not
 * used.
 */
package app.mycreation.audio;

import android.app.AlertDialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import app.ui.binding.RenameDialogBinding;
import app.media.entity.MusicEntity;

import java.io.File;
import java.util.ArrayList;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ArrayList copyList;

    public final int position;

    public final AudioListAdapter adapter;

    public final RenameDialogBinding binding;

    public final AlertDialog dialog;

    public final String oldPath;

    public final String newName;

    public final String ext;

    public final File newFile;

    public final String oldTitle;

    public MediaScanListener(int position, AlertDialog dialog, AudioListAdapter adapter,
            RenameDialogBinding binding, File newFile, String oldPath, String newName, String ext,
            String oldTitle, ArrayList copyList) {
        this.copyList = copyList;
        this.position = position;
        this.adapter = adapter;
        this.binding = binding;
        this.dialog = dialog;
        this.oldPath = oldPath;
        this.newName = newName;
        this.ext = ext;
        this.newFile = newFile;
        this.oldTitle = oldTitle;
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        final int position = this.position;
        final AlertDialog dialog = this.dialog;
        final File newFile = this.newFile;
        final ArrayList copyList = this.copyList;
        final AudioListAdapter adapter = this.adapter;
        final RenameDialogBinding binding = this.binding;
        final String oldPath = this.oldPath;
        final String newName = this.newName;
        final String ext = this.ext;
        final String oldTitle = this.oldTitle;
        // item and every later copyList.get(position) refer to the same object, so each write
        // lands on the entry that is submitted.
        final MusicEntity item = (MusicEntity) copyList.get(position);
        // The scanner passes a null URI when a scan fails; the row then keeps its old content URI.
        if (uri == null) {
            uri = Uri.parse(item.contentURI);
        }
        final String uriString = uri.toString();
        item.contentURI = uriString;
        final String uriString2 = uri.toString();
        // The last path segment of the content URI is the new media id
        final String mediaId = (String) kotlin.collections.CollectionsKt.last(kotlin.text.StringsKt.split(uriString2, new String[]{"/"}, false, 0));
        Log.d("allSongsAdapter", "** NEW CONTENT URI -> " + uri);
        Log.d("allSongsAdapter", "*** OLD Audio ID -> " + ((MusicEntity) copyList.get(position)).id);
        final MusicEntity scannedItem = (MusicEntity) copyList.get(position);
        scannedItem.id = mediaId;
        Log.d("allSongsAdapter", "** AFTER UPDATE Audio ID -> " + ((MusicEntity) copyList.get(position)).id);
        final String artUri = Uri.withAppendedPath(Uri.parse("content://media/external/audio/albumart"),
                Uri.parse(((MusicEntity) copyList.get(position)).artUri).getLastPathSegment()).toString();
        Log.d("allSongsAdapter", "\n\t ART_URI -> ".concat(artUri));
        ((MusicEntity) copyList.get(position)).setArtUri(artUri);
        final MusicEntity renamedItem = (MusicEntity) copyList.get(position);
        // The runnable gets the same list and entry, so it reads the updated title, path and art
        // URI when it runs.
        adapter.submitList(copyList, new FavouriteRenameRunnable(position, dialog, adapter, binding, renamedItem, newFile, oldPath, newName, ext, oldTitle, copyList));
    }
}
