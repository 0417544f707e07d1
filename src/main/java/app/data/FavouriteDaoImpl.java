/*
 * Implements MediaDao over two Room tables, FavouriteVideoEntity and FavouriteAudioEntity, with
 * SQL it binds itself. The constructor builds the fixed statements once, as insert adapters and
 * shared statements on the same database. Methods acquire one of these, bind parameters by
 * position, run it and release it. Every write runs in a transaction that commits only after
 * setTransactionSuccessful, so an exception rolls it back. Reads take a pooled query, map columns
 * to entity constructors by name, and release the cursor and the query in finally; the two flow
 * methods pass this work to FavouriteVideoQuery and FavouriteAudioQuery.
 */
package app.data;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.media.entity.FavouriteAudioEntity;
import app.media.entity.FavouriteVideoEntity;
import app.media.entity.VideoEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class FavouriteDaoImpl implements MediaDao {

    /**
     * FavouriteVideoQuery and FavouriteAudioQuery also read through this field on every flow
     * emission.
     */
    public final RoomDatabase __db;
    /**
     * Each insert adapter keeps one compiled INSERT; its insert method acquires, binds, executes
     * and releases that statement on each call.
     */
    public final VideoInsertAdapter __insertAdapterOfFavouriteVideoEntity;
    public final AudioInsertAdapter __insertAdapterOfFavouriteAudioEntity;
    /**
     * Each shared statement below keeps one compiled statement for reuse. Every acquire must be
     * paired with a release, which the methods do in finally blocks.
     */
    public final UpdateVideoPlaylistStatement __preparedStmtOfUpdatePlaylistId;
    public final DeleteVideoByVideoIdStatement __preparedStmtOfDeleteByVideoId;
    public final DeleteAudioByAudioIdStatement __preparedStmtOfDeleteByAudioId;
    public final DeleteVideoByPlaylistStatement __preparedStmtOfDeleteByPlaylistId;
    public final DeleteVideoByPathOrVideoIdStatement __preparedStmtOfDeletePath;
    /**
     * A _1 suffix marks the audio-table twin of the field just above it.
     */
    public final DeleteAudioByPathOrIdStatement __preparedStmtOfDeletePath_1;
    public final UpdateVideoMetaStatement __preparedStmtOfUpdateMeta;
    public final UpdateAudioMetaStatement __preparedStmtOfUpdateMeta_1;

    /**
     * Every helper gets this same database, so its statements run against the database this DAO
     * opens transactions on.
     */
    public FavouriteDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfFavouriteVideoEntity = new VideoInsertAdapter(__db);
        this.__insertAdapterOfFavouriteAudioEntity = new AudioInsertAdapter(__db);
        this.__preparedStmtOfUpdatePlaylistId = new UpdateVideoPlaylistStatement(__db);
        // constructed but not kept in a field
        new UpdateAudioPlaylistStatement(__db);
        this.__preparedStmtOfDeleteByVideoId = new DeleteVideoByVideoIdStatement(__db);
        this.__preparedStmtOfDeleteByAudioId = new DeleteAudioByAudioIdStatement(__db);
        this.__preparedStmtOfDeleteByPlaylistId = new DeleteVideoByPlaylistStatement(__db);
        // constructed but not kept in a field
        new DeleteAudioByPlaylistStatement(__db);
        this.__preparedStmtOfDeletePath = new DeleteVideoByPathOrVideoIdStatement(__db);
        this.__preparedStmtOfDeletePath_1 = new DeleteAudioByPathOrIdStatement(__db);
        this.__preparedStmtOfUpdateMeta = new UpdateVideoMetaStatement(__db);
        this.__preparedStmtOfUpdateMeta_1 = new UpdateAudioMetaStatement(__db);
    }

    @Override
    public void insertOne(final FavouriteVideoEntity video) {
        // Room's guard against running this blocking call inside a suspending transaction. It
        // comes before beginTransaction, so misuse is reported before any write.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An OR ABORT conflict throws here and skips setTransactionSuccessful, so
            // endTransaction rolls the insert back.
            __insertAdapterOfFavouriteVideoEntity.insert(video);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<FavouriteVideoEntity> videos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One statement is acquired for the whole batch and rebound for each element, instead
            // of calling insert once per entity.
            final SupportSQLiteStatement _stmt = __insertAdapterOfFavouriteVideoEntity.acquire();
            try {
                final Iterator<FavouriteVideoEntity> _iterator = videos.iterator();
                while (_iterator.hasNext()) {
                    __insertAdapterOfFavouriteVideoEntity.bind(_stmt, _iterator.next());
                    // All rows share one transaction. If the third element conflicts, the first
                    // two are rolled back as well; an empty list inserts nothing.
                    _stmt.executeInsert();
                }
            } finally {
                // Released in finally, before the commit, so the shared statement goes back to the
                // adapter even when an insert throws.
                __insertAdapterOfFavouriteVideoEntity.release(_stmt);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(final ArrayList<VideoEntity> videos) {
        __db.beginTransaction();
        try {
            // Delegates to MediaDao's default deleteAll. The surrounding transaction makes its
            // database work commit as one unit, or roll back if it throws.
            MediaDao.super.deleteAll(videos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public boolean contains(final String path) {
        // EXISTS yields one row that holds 0 or 1 and stops at the first FavouriteVideoEntity row
        // with a matching path, in any playlist.
        final String _sql = "SELECT EXISTS (SELECT 1 FROM FavouriteVideoEntity WHERE path = ?)";
        // Taken from Room's query pool with room for one argument and returned to it in the
        // finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, path);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // The else branch covers only a cursor with no row, which is read as false.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            // Both steps run even when reading throws, and the pool may reuse the query once it is
            // released.
            _statement.release();
        }
    }

    @Override
    public boolean checkVideoInPlaylist(final String oderName, final long id) {
        // Both conditions must hold. A path filed under playlist 7 gives true for id 7 and false
        // for id 0.
        final String _sql = "SELECT EXISTS (SELECT 1 FROM FavouriteVideoEntity WHERE path = ? AND playlist_id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, oderName);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteEntry(final String path, final String videoId) {
        __db.assertNotSuspendingTransaction();
        // Acquired before the try and released in the outer finally, after the transaction has
        // ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePath.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, path);
        _argIndex = 2;
        // Binding follows the SQL order, path first and video_id second; a row that matches either
        // is deleted.
        _stmt.bindString(_argIndex, videoId);
        try {
            __db.beginTransaction();
            try {
                // The count of deleted rows is discarded, and deleting nothing is not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeletePath.release(_stmt);
        }
    }

    @Override
    public void deleteSpecificAudios(final String path, final String audioId) {
        __db.assertNotSuspendingTransaction();
        // Works like deleteEntry, with the same OR match on path or audioID, but against
        // FavouriteAudioEntity.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePath_1.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, path);
        _argIndex = 2;
        _stmt.bindString(_argIndex, audioId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeletePath_1.release(_stmt);
        }
    }

    @Override
    public void deleteVideoById(final String videoId) {
        __db.assertNotSuspendingTransaction();
        // The statement has no playlist filter, so this removes every video row with this video_id
        // across all playlists.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVideoId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, videoId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByVideoId.release(_stmt);
        }
    }

    @Override
    public void deleteAudioByVideoId(final String audioId) {
        __db.assertNotSuspendingTransaction();
        // The bound value is matched against audioID in FavouriteAudioEntity, and every matching
        // row is removed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAudioId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, audioId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByAudioId.release(_stmt);
        }
    }

    @Override
    public void deleteByPlaylistId(final long id) {
        __db.assertNotSuspendingTransaction();
        // Only FavouriteVideoEntity rows are removed here; this method leaves audio rows with the
        // same playlist_id in place.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPlaylistId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByPlaylistId.release(_stmt);
        }
    }

    @Override
    public void deleteMany(final List<String> paths) {
        __db.assertNotSuspendingTransaction();
        // The IN list is built on each call because its length varies: three ids give IN (?,?,?),
        // bound at positions 1 to 3.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM FavouriteVideoEntity WHERE video_id IN (");
        final int _inputSize = paths.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly instead of through a shared statement, because the SQL text changes
        // with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each element is compared with video_id, and the iteration order sets its bind position.
        for (String _item : paths) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // An empty list yields IN (), which SQLite accepts and which matches no row.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveAll(final ArrayList<String> paths) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        // Builds the IN list the same way as deleteMany but matches the path column, so every row
        // at each listed path is deleted.
        _stringBuilder.append("DELETE FROM FavouriteVideoEntity WHERE path IN (");
        final int _inputSize = paths.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : paths) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertEntry(final String oldPath, final String title, final String newPath,
            final String artUri) {
        __db.assertNotSuspendingTransaction();
        // Uses the audio metadata update, so it changes FavouriteAudioEntity rows in place.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMeta_1.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, title);
        _argIndex = 2;
        _stmt.bindString(_argIndex, newPath);
        _argIndex = 3;
        _stmt.bindString(_argIndex, artUri);
        _argIndex = 4;
        // oldPath is bound last because the WHERE placeholder follows the three SET placeholders:
        // title is 1, newPath 2, artUri 3 and oldPath 4.
        _stmt.bindString(_argIndex, oldPath);
        try {
            __db.beginTransaction();
            try {
                // Every row at oldPath is rewritten; if no row matches, nothing changes and no
                // error is raised.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateMeta_1.release(_stmt);
        }
    }

    @Override
    public ArrayList<FavouriteVideoEntity> loadAll() {
        final String _sql = "SELECT * FROM FavouriteVideoEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter, and a
            // missing column throws before any row is read.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfFolderName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfArtUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "art_uri");
            final int _cursorIndexOfResolution = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            final int _cursorIndexOfVideoid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfPlaylistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
            final int _cursorIndexOfDateToShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateToShow");
            final int _cursorIndexOfDateInLong = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateInLong");
            final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfIsCheckBoxVisible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckBoxVisible");
            final ArrayList<FavouriteVideoEntity> _result = new ArrayList<FavouriteVideoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavouriteVideoEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpFolderName;
                _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                final String _tmpSize;
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                final String _tmpArtUri;
                _tmpArtUri = _cursor.getString(_cursorIndexOfArtUri);
                final String _tmpResolution;
                _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                final String _tmpVideoid;
                _tmpVideoid = _cursor.getString(_cursorIndexOfVideoid);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpDateToShow;
                _tmpDateToShow = _cursor.getString(_cursorIndexOfDateToShow);
                final long _tmpDateInLong;
                _tmpDateInLong = _cursor.getLong(_cursorIndexOfDateInLong);
                final boolean _tmpIsSelected;
                final int _tmp;
                // SQLite has no boolean type, so the stored integer counts as true whenever it is
                // nonzero.
                _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp != 0;
                final boolean _tmpIsCheckBoxVisible;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckBoxVisible);
                _tmpIsCheckBoxVisible = _tmp_1 != 0;
                // The argument order must follow FavouriteVideoEntity's constructor. Swapping two
                // string columns would still compile but would silently mix up fields.
                _item = new FavouriteVideoEntity(_tmpId,_tmpTitle,_tmpDuration,_tmpFolderName,_tmpSize,_tmpPath,_tmpArtUri,_tmpResolution,_tmpVideoid,_tmpPlaylistId,_tmpDateToShow,_tmpDateInLong,_tmpIsSelected,_tmpIsCheckBoxVisible);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateEntry(final String oldPath, final String title, final String newPath,
            final String artUri) {
        __db.assertNotSuspendingTransaction();
        // Video counterpart of insertEntry, with the same binding: the three SET values first,
        // then oldPath for the WHERE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMeta.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, title);
        _argIndex = 2;
        _stmt.bindString(_argIndex, newPath);
        _argIndex = 3;
        _stmt.bindString(_argIndex, artUri);
        _argIndex = 4;
        _stmt.bindString(_argIndex, oldPath);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateMeta.release(_stmt);
        }
    }

    @Override
    public Flow<List<FavouriteVideoEntity>> getAllFlow() {
        final String _sql = "SELECT * FROM FavouriteVideoEntity";
        // Not released here, because the FavouriteVideoQuery callable owns the statement and
        // releases it in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable whenever a write invalidates FavouriteVideoEntity; false means
        // no transaction wraps each run.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"FavouriteVideoEntity"}, new FavouriteVideoQuery(this, _statement));
    }

    @Override
    public void insertAudio(final FavouriteAudioEntity audio) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The same single-row transactional insert as insertOne, for FavouriteAudioEntity
            // through its own adapter.
            __insertAdapterOfFavouriteAudioEntity.insert(audio);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flow<List<FavouriteAudioEntity>> getFlow() {
        final String _sql = "SELECT * FROM FavouriteAudioEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only FavouriteAudioEntity is tracked, so writes to video rows trigger no new emission.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"FavouriteAudioEntity"}, new FavouriteAudioQuery(this, _statement));
    }

    @Override
    public int updatePlaylistId(final String path, final long from) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlaylistId.acquire();
        int _argIndex = 1;
        // The playlist id binds first and the path second, following the SET-before-WHERE order.
        _stmt.bindLong(_argIndex, from);
        _argIndex = 2;
        _stmt.bindString(_argIndex, path);
        try {
            __db.beginTransaction();
            try {
                // Only rows at this path that are still in playlist 0 move. With two such rows and
                // one already in playlist 5, the result is 2.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                // Returning inside the try still runs endTransaction, which commits because
                // success was already marked.
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdatePlaylistId.release(_stmt);
        }
    }

    @Override
    public boolean exists(final String path) {
        // Audio-table counterpart of contains: true when any FavouriteAudioEntity row has this
        // path, in any playlist.
        final String _sql = "SELECT EXISTS (SELECT 1 FROM FavouriteAudioEntity WHERE path = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, path);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean checkVideoInFavourite(final String pathOrId) {
        // Playlist 0 is fixed in the SQL, so only rows at this path with playlist_id 0 count.
        final String _sql = "SELECT EXISTS (SELECT 1 FROM FavouriteVideoEntity WHERE path = ? AND playlist_id = 0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, pathOrId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<FavouriteAudioEntity> getAllAudios() {
        final String _sql = "SELECT * FROM FavouriteAudioEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAudioId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audioID");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAlbum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfArtUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "art_uri");
            final int _cursorIndexOfContentUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_uri");
            final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfPureSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pure_size");
            final int _cursorIndexOfPlaylistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
            // The column named 0 fills the sorted field, matching the last binding in
            // AudioInsertAdapter.
            final int _cursorIndexOfSorted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "0");
            final ArrayList<FavouriteAudioEntity> _result = new ArrayList<FavouriteAudioEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavouriteAudioEntity _item;
                final long _tmpKeyId;
                _tmpKeyId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAudioId;
                _tmpAudioId = _cursor.getString(_cursorIndexOfAudioId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpAlbum;
                _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                final String _tmpArtist;
                _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                final String _tmpArtUri;
                _tmpArtUri = _cursor.getString(_cursorIndexOfArtUri);
                final String _tmpContentUri;
                _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
                final String _tmpSize;
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
                final long _tmpPureSize;
                _tmpPureSize = _cursor.getLong(_cursorIndexOfPureSize);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpSorted;
                _tmpSorted = _cursor.getString(_cursorIndexOfSorted);
                _item = new FavouriteAudioEntity(_tmpKeyId,_tmpAudioId,_tmpTitle,_tmpAlbum,_tmpArtist,_tmpDuration,_tmpPath,_tmpArtUri,_tmpContentUri,_tmpSize,_tmpPureSize,_tmpPlaylistId,_tmpSorted);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAudiosByVideoIds(final List<String> paths) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        // Builds the IN list the same way as deleteMany, applied to audioID in
        // FavouriteAudioEntity; two ids give IN (?,?).
        _stringBuilder.append("DELETE FROM FavouriteAudioEntity WHERE audioID IN (");
        final int _inputSize = paths.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : paths) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
