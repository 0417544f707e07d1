package standin;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the device's media store, for running the app under Robolectric (which has none).
 * It is a ContentProvider on MediaStore's authority "media" that serves one row per media file
 * found under a folder: the folder a test names with {@link #setRoot(File)}, or else the one the
 * start command names with the system property {@code mediastore.dir}. The rows live in an
 * in-memory SQLite table with MediaStore's column names (_id, _display_name, title, _data, _size,
 * duration, date_added, date_modified, resolution, width, height, bucket_id, bucket_display_name,
 * mime_type, media_type, is_music, album, artist, album_id, is_pending, relative_path), so the
 * app's queries, projections, selections and sort orders run against it as they are written.
 * Each query first brings the table in line with the folder: new files get a row (and a new _id),
 * rows whose file is gone are dropped. Duration and resolution come from ffprobe
 * (0 and null when it can read nothing). Like the real media store, delete() removes the files
 * with their rows, and an update() of _display_name (or _data) renames the file on disk.
 * MediaStore.createDeleteRequest / createWriteRequest get a PendingIntent whose Intent stands for the
 * system consent screen; a test plays the user's "Allow" with {@link #consent} and then delivers
 * RESULT_OK to the app's launcher.
 * It is not registered in the app's manifest: tests register it with Robolectric
 * (Robolectric.setupContentProvider(MediaStoreStandIn.class, "media")).
 */
public class MediaStoreStandIn extends ContentProvider {

    public static final String AUTHORITY = "media";

    private static volatile File root;

    /** Names the folder whose media files the stand-in serves. */
    public static void setRoot(File folder) {
        root = folder;
    }

    private static File currentRoot() {
        if (root != null) return root;
        String dir = System.getProperty("mediastore.dir");
        return dir == null ? null : new File(dir);
    }

    private static final int MEDIA_TYPE_AUDIO = 2;
    private static final int MEDIA_TYPE_VIDEO = 3;

    private static final int VIDEO = 1, VIDEO_ID = 2, AUDIO = 3, AUDIO_ID = 4, FILES = 5, FILES_ID = 6;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "*/video/media", VIDEO);
        MATCHER.addURI(AUTHORITY, "*/video/media/#", VIDEO_ID);
        MATCHER.addURI(AUTHORITY, "*/audio/media", AUDIO);
        MATCHER.addURI(AUTHORITY, "*/audio/media/#", AUDIO_ID);
        MATCHER.addURI(AUTHORITY, "*/file", FILES);
        MATCHER.addURI(AUTHORITY, "*/file/#", FILES_ID);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                + " title TEXT, _data TEXT UNIQUE, _size INTEGER, duration INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, resolution TEXT, width INTEGER, height INTEGER,"
                + " bucket_id TEXT, bucket_display_name TEXT, mime_type TEXT, media_type INTEGER,"
                + " is_music INTEGER, album TEXT, artist TEXT, album_id INTEGER, is_pending INTEGER"
                + " DEFAULT 0, relative_path TEXT, volume_name TEXT DEFAULT 'external_primary')");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
                                     String[] selectionArgs, String sortOrder) {
        sync();
        SQLiteQueryBuilder builder = table(uri);
        Cursor cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        if (getContext() != null) cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        sync();
        List<Long> ids = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        try (Cursor c = table(uri).query(db, new String[]{"_id", "_data"}, selection, selectionArgs,
                null, null, null)) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
                paths.add(c.getString(1));
            }
        }
        for (int i = 0; i < ids.size(); i++) {
            new File(paths.get(i)).delete();
            db.delete("files", "_id = ?", new String[]{String.valueOf(ids.get(i))});
        }
        notifyChange(uri);
        return ids.size();
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        sync();
        List<Long> ids = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        try (Cursor c = table(uri).query(db, new String[]{"_id", "_data"}, selection, selectionArgs,
                null, null, null)) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
                paths.add(c.getString(1));
            }
        }
        for (int i = 0; i < ids.size(); i++) {
            ContentValues row = new ContentValues(values);
            File file = new File(paths.get(i));
            File target = null;
            if (values.containsKey("_data")) {
                target = new File(values.getAsString("_data"));
            } else if (values.containsKey("_display_name")) {
                String name = values.getAsString("_display_name");
                // As MediaProvider does, a name without an extension keeps the one its type calls for.
                int dot = file.getName().lastIndexOf('.');
                if (name.indexOf('.') < 0 && dot >= 0) name += file.getName().substring(dot);
                target = new File(file.getParentFile(), name);
            }
            if (target != null && !target.equals(file)) {
                if (!file.renameTo(target)) continue;
                row.put("_data", target.getPath());
                row.put("_display_name", target.getName());
                row.put("title", baseName(target.getName()));
            }
            db.update("files", row, "_id = ?", new String[]{String.valueOf(ids.get(i))});
        }
        notifyChange(uri);
        return ids.size();
    }

    /** Action of the consent Intent inside the PendingIntents that call() hands out. */
    public static final String ACTION_CONSENT = "standin.media.action.CONSENT";
    private static int requestCode;

    /**
     * MediaStore.createDeleteRequest / createWriteRequest (and the trash and favourite requests)
     * end here. On a device the PendingIntent opens the system's consent screen; here it carries a
     * consent Intent (ACTION_CONSENT, the method and the Uris) that {@link #consent} carries out.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!MediaStore.CREATE_DELETE_REQUEST_CALL.equals(method)
                && !MediaStore.CREATE_WRITE_REQUEST_CALL.equals(method)
                && !MediaStore.CREATE_TRASH_REQUEST_CALL.equals(method)
                && !MediaStore.CREATE_FAVORITE_REQUEST_CALL.equals(method)) {
            return super.call(method, arg, extras);
        }
        // MediaStore hands the Uris over as ClipData, one item per Uri.
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = extras.getParcelable("clip_data");
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        Intent consent = new Intent(ACTION_CONSENT)
                .putExtra("method", method)
                .putParcelableArrayListExtra(MediaStore.EXTRA_URI_LIST, uris);
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(),
                requestCode++, consent, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /**
     * The user's "Allow" on the consent screen for a request from call(): a delete (or trash)
     * request deletes the items; a write or favourite request needs nothing more here, since the
     * app makes its own update once it gets RESULT_OK.
     */
    public static void consent(Context context, Intent consentIntent) {
        String method = consentIntent.getStringExtra("method");
        ArrayList<Uri> uris = consentIntent.getParcelableArrayListExtra(MediaStore.EXTRA_URI_LIST);
        if (uris == null) return;
        if (MediaStore.CREATE_DELETE_REQUEST_CALL.equals(method)
                || MediaStore.CREATE_TRASH_REQUEST_CALL.equals(method)) {
            for (Uri uri : uris) context.getContentResolver().delete(uri, null, null);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The app adds no rows to the media store; new files are picked up from the folder.
        return null;
    }

    @Override
    public synchronized String getType(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == VIDEO_ID || match == AUDIO_ID || match == FILES_ID) {
            try (Cursor c = db.query("files", new String[]{"mime_type"}, "_id = ?",
                    new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }
        if (match == VIDEO) return "vnd.android.cursor.dir/video";
        if (match == AUDIO) return "vnd.android.cursor.dir/audio";
        return null;
    }

    /** The rows a content Uri stands for: one media type, and one _id when the Uri ends in it. */
    private static SQLiteQueryBuilder table(Uri uri) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        switch (MATCHER.match(uri)) {
            case VIDEO_ID:
                builder.appendWhere("_id = " + ContentUris.parseId(uri) + " AND ");
                // fall through
            case VIDEO:
                builder.appendWhere("media_type = " + MEDIA_TYPE_VIDEO);
                break;
            case AUDIO_ID:
                builder.appendWhere("_id = " + ContentUris.parseId(uri) + " AND ");
                // fall through
            case AUDIO:
                builder.appendWhere("media_type = " + MEDIA_TYPE_AUDIO);
                break;
            case FILES_ID:
                builder.appendWhere("_id = " + ContentUris.parseId(uri));
                break;
            case FILES:
                break;
            default:
                throw new IllegalArgumentException("Unknown media store Uri " + uri);
        }
        return builder;
    }

    private void notifyChange(Uri uri) {
        if (getContext() != null) getContext().getContentResolver().notifyChange(uri, null);
    }

    /** Brings the table in line with the folder: rows for new files, none for files gone. */
    private void sync() {
        List<String> known = new ArrayList<>();
        try (Cursor c = db.query("files", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                if (new File(c.getString(1)).exists()) {
                    known.add(c.getString(1));
                } else {
                    db.delete("files", "_id = ?", new String[]{String.valueOf(c.getLong(0))});
                }
            }
        }
        File folder = currentRoot();
        if (folder != null) scan(folder, folder, known);
    }

    private void scan(File rootFolder, File dir, List<String> known) {
        File[] children = dir.listFiles();
        if (children == null) return;
        java.util.Arrays.sort(children);
        for (File f : children) {
            if (f.isDirectory()) {
                scan(rootFolder, f, known);
            } else if (!known.contains(f.getPath())) {
                String mime = mimeType(f.getName());
                if (mime != null) db.insert("files", null, row(rootFolder, f, mime));
            }
        }
    }

    private static ContentValues row(File rootFolder, File f, String mime) {
        boolean video = mime.startsWith("video/");
        File parent = f.getParentFile();
        ContentValues v = new ContentValues();
        v.put("_display_name", f.getName());
        v.put("title", baseName(f.getName()));
        v.put("_data", f.getPath());
        v.put("_size", f.length());
        v.put("date_added", f.lastModified() / 1000);
        v.put("date_modified", f.lastModified() / 1000);
        v.put("mime_type", mime);
        v.put("media_type", video ? MEDIA_TYPE_VIDEO : MEDIA_TYPE_AUDIO);
        v.put("is_music", video ? 0 : 1);
        // As on a device: the bucket is the parent folder, its id the hash of its lower-cased path.
        v.put("bucket_id", String.valueOf(parent.getPath().toLowerCase(Locale.ROOT).hashCode()));
        v.put("bucket_display_name", parent.getName());
        String rel = rootFolder.toURI().relativize(parent.toURI()).getPath();
        v.put("relative_path", rel);
        long duration = 0;
        String width = null, height = null, album = null, artist = null;
        // The file's metadata as the device's scanner reads it; ffprobe stands in for the scanner
        // (Robolectric's MediaMetadataRetriever reads no files).
        try {
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration:stream=width,height:format_tags=album,artist", "-of", "default=nw=1",
                    f.getPath()).redirectErrorStream(true).start();
            for (String line : new String(probe.getInputStream().readAllBytes()).split("\n")) {
                String[] kv = line.trim().split("=", 2);
                if (kv.length < 2 || kv[1].isEmpty() || kv[1].equals("N/A")) continue;
                switch (kv[0]) {
                    case "duration": duration = Math.round(Double.parseDouble(kv[1]) * 1000); break;
                    case "width": if (width == null) width = kv[1]; break;
                    case "height": if (height == null) height = kv[1]; break;
                    case "TAG:album": album = kv[1]; break;
                    case "TAG:artist": artist = kv[1]; break;
                    default: break;
                }
            }
            probe.waitFor();
        } catch (Exception ignored) {
            // Unreadable file: the row keeps duration 0 and no resolution.
        }
        v.put("duration", duration);
        if (video && width != null && height != null) {
            v.put("width", Integer.parseInt(width));
            v.put("height", Integer.parseInt(height));
            v.put("resolution", width + "\u00d7" + height);
        }
        v.put("album", album == null ? parent.getName() : album);
        v.put("artist", artist == null ? "<unknown>" : artist);
        v.put("album_id", (long) (parent.getPath() + "/" + v.getAsString("album")).hashCode());
        return v;
    }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String mimeType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "mp4": case "m4v": return "video/mp4";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            case "3gp": return "video/3gpp";
            case "avi": return "video/avi";
            case "mov": return "video/quicktime";
            case "ts": return "video/mp2ts";
            case "mp3": return "audio/mpeg";
            case "m4a": case "aac": return "audio/mp4";
            case "wav": return "audio/x-wav";
            case "ogg": return "audio/ogg";
            case "flac": return "audio/flac";
            default: return null;
        }
    }
}
