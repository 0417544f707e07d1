package app.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The media scanner as on a device: each scanned path's row in the media store (the stand-in adds
 * a row for a new file when queried) is handed to the callback with its content Uri. Robolectric's
 * own scanner only records the paths and never calls back.
 */
@Implements(MediaScannerConnection.class)
public class ScannerStandIn {
    @Implementation
    public static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        // Paths are handled in order, with one callback per path.
        for (String path : paths) {
            // The Uri stays null when no audio row has _data equal to the path; the callback still
            // gets the call.
            Uri uri = null;
            // try-with-resources closes the cursor even if reading the row throws.
            try (Cursor row = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_id"}, "_data = ?", new String[]{path}, null)) {
                if (row != null && row.moveToFirst()) uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row.getLong(0));
            }
            // A null callback is allowed, and the scan then only queries.
            if (callback != null) callback.onScanCompleted(path, uri);
        }
    }
}
