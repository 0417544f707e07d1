/*
 * Room DAO over two tables: PlaylistEntity rows hold a playlist id and name, and VideoEntity rows
 * hold one video's metadata plus the playlist_id it belongs to. Most writes bind a pooled shared
 * statement, while the IN-list deletes compile one-off SQL sized to their argument list; every
 * write runs inside its own transaction that commits only after execution succeeds. Reads either
 * return an ArrayList built from a cursor, or a Flow from CoroutinesRoom.createFlow that reruns
 * its query whenever the watched table changes. Column lookups are by name, and the entity mappers
 * must match the constructors of PlaylistEntity and VideoEntity.
 */
package app.data;

import android.database.Cursor;

import app.media.entity.PlaylistEntity;
import app.media.entity.VideoEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlaylistVideoDaoImpl implements PlaylistDao {
    /**
     * Shared database on which every method runs its statements and transactions.
     */
    public final RoomDatabase __db;
    public final PlaylistInsertAdapter __insertionAdapterOfPlaylistEntity;
    public final PlaylistVideoInsertAdapter __insertionAdapterOfVideoEntity;
    /**
     * Holds the statement that deletes all videos of one playlist id; touch uses it.
     */
    public final DeleteVideosByPlaylistQuery __preparedStmtOfDeleteFolder;
    public final DeletePlaylistQuery __preparedStmtOfDeletePlaylist;
    /**
     * Holds the statement that deletes videos by playlist id and title; deleteFolder uses it.
     */
    public final DeleteVideoByTitleQuery __preparedStmtOfDeleteVideo;
    public final DeleteVideosByPathQuery __preparedStmtOfDeleteVideosByPath;
    public final UpdatePlaylistNameQuery __preparedStmtOfUpdatePlaylistName;
    /**
     * Holds the statement that rewrites a video's title, path and art_uri by old path;
     * insertFolder uses it.
     */
    public final UpdateVideoQuery __preparedStmtOfUpdateVideo;

    public PlaylistVideoDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPlaylistEntity = new PlaylistInsertAdapter(roomDatabase);
        this.__insertionAdapterOfVideoEntity = new PlaylistVideoInsertAdapter(roomDatabase);
        new DeletePlaylistAdapter(roomDatabase);
        this.__preparedStmtOfDeletePlaylist = new DeletePlaylistQuery(roomDatabase);
        this.__preparedStmtOfDeleteVideo = new DeleteVideoByTitleQuery(roomDatabase);
        this.__preparedStmtOfDeleteFolder = new DeleteVideosByPlaylistQuery(roomDatabase);
        new DeleteVideoByPathAndIdQuery(roomDatabase);
        this.__preparedStmtOfDeleteVideosByPath = new DeleteVideosByPathQuery(roomDatabase);
        this.__preparedStmtOfUpdatePlaylistName = new UpdatePlaylistNameQuery(roomDatabase);
        this.__preparedStmtOfUpdateVideo = new UpdateVideoQuery(roomDatabase);
    }

    @Override // app.data.PlaylistDao
    public long insertPlaylist(PlaylistEntity playlistEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // insertAndReturnId returns the row id SQLite gave the new row, which is the generated
            // playlist_id when the entity's id was 0. The value is handed back only after
            // endTransaction has run.
            long insertAndReturnId = this.__insertionAdapterOfPlaylistEntity.insertAndReturnId(playlistEntity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.PlaylistDao
    public void insert(VideoEntity videoEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Writes one video row. An abort on a constraint clash throws out of this method, and
            // the transaction rolls back.
            this.__insertionAdapterOfVideoEntity.insert(videoEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.PlaylistDao
    public void deleteById(long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeletePlaylist.acquire();
        // Deletes only the PlaylistEntity row with this id; this statement does not touch
        // VideoEntity rows.
        acquire.bindLong(1, j);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // setTransactionSuccessful comes after execution, so a delete that throws is
                // rolled back rather than committed.
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeletePlaylist.release(acquire);
        }
    }

    @Override // app.data.PlaylistDao
    public void deleteByPath(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteVideosByPath.acquire();
        // Deletes every video at this path across all playlists at once, not just within one.
        acquire.bindString(1, str);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteVideosByPath.release(acquire);
        }
    }

    @Override // app.data.PlaylistDao
    public void deleteFolder(String str, long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteVideo.acquire();
        // The long binds to placeholder 1 as playlist_id and the string to placeholder 2 as title,
        // the reverse of the parameter order. Only that playlist's entries with exactly that title
        // are removed.
        acquire.bindLong(1, j);
        acquire.bindString(2, str);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteVideo.release(acquire);
        }
    }

    @Override // app.data.PlaylistDao
    public void clearAll() {
        // Runs the interface's default implementation inside a single transaction.
        this.__db.beginTransaction();
        try {
            // Whatever the default body writes through this database commits only if it returns
            // normally; a throw skips setTransactionSuccessful and rolls all of it back.
            PlaylistDao.super.clearAll();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.PlaylistDao
    public void deleteMany(List<Long> list) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = new StringBuilder();
        // The SQL is built on each call because the number of placeholders depends on the list.
        // For three ids, appendPlaceholders yields IN (?,?,?), and the loop binds the ids at
        // indexes 1, 2 and 3.
        newStringBuilder.append("DELETE FROM PlaylistEntity WHERE playlist_id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        // Compiled fresh instead of taken from a shared pool, since the SQL text changes with the
        // list size.
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        int i = 1;
        for (Long l : list) {
            compileStatement.bindLong(i, l.longValue());
            i++;
        }
        // Binding happens before the transaction opens; only execution runs inside it.
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.PlaylistDao
    public void touch(long j) {
        this.__db.assertNotSuspendingTransaction();
        // Deletes all VideoEntity rows whose playlist_id equals the argument and leaves the
        // PlaylistEntity row itself in place.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteFolder.acquire();
        acquire.bindLong(1, j);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteFolder.release(acquire);
        }
    }

    @Override // app.data.PlaylistDao
    public void renameById(String str, long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdatePlaylistName.acquire();
        // The new name binds first and the playlist id second, following the SET-then-WHERE order
        // of the query. An unknown id updates nothing.
        acquire.bindString(1, str);
        acquire.bindLong(2, j);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdatePlaylistName.release(acquire);
        }
    }

    @Override // app.data.PlaylistDao
    public void updateItems(long j, ArrayList<String> arrayList) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = new StringBuilder();
        // Placeholder 1 always holds the playlist id, so the titles start at index 2. With two
        // titles the SQL ends in IN (?,?), and they bind at indexes 2 and 3.
        newStringBuilder.append("DELETE FROM VideoEntity WHERE playlist_id = ? AND title IN (");
        int size = arrayList.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        compileStatement.bindLong(1, j);
        int i = 2;
        for (String str : arrayList) {
            compileStatement.bindString(i, str);
            i++;
        }
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.PlaylistDao
    public void insertFolder(String str, String str2, String str3, String str4) {
        this.__db.assertNotSuspendingTransaction();
        // Binds the second, third and fourth arguments as the new title, path and art_uri, and the
        // first as the old path in the WHERE clause. Every video at that path in any playlist is
        // rewritten.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateVideo.acquire();
        acquire.bindString(1, str2);
        acquire.bindString(2, str3);
        acquire.bindString(3, str4);
        acquire.bindString(4, str);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateVideo.release(acquire);
        }
    }

    @Override // app.data.PlaylistDao
    public ArrayList<PlaylistEntity> getAll() {
        // Returns every playlist in whatever order SQLite yields them, since no ORDER BY is given;
        // an empty table gives an empty list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PlaylistEntity", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "playlist_id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "playlist_name");
            // Sized from getCount, so the list does not need to grow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The PlaylistEntity constructor takes the name before the id, the reverse of the
                // column lookups above.
                arrayList.add(new PlaylistEntity(query.getString(columnIndex2), query.getLong(columnIndex)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.data.PlaylistDao
    public Flow<List<PlaylistEntity>> getFlowAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PlaylistEntity", 0);
        // createFlow runs the callable off the caller's thread, and again each time Room reports a
        // change to PlaylistEntity. false means each run is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"PlaylistEntity"}, new Callable<List<PlaylistEntity>>() {
            @Override
            public List<PlaylistEntity> call() {
                // Each run opens a new cursor on the same acquired query and builds a fresh list.
                // It closes only the cursor, because the query must stay usable for later runs.
                Cursor query = DBUtil.query(PlaylistVideoDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "playlist_id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "playlist_name");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new PlaylistEntity(query.getString(columnIndex2), query.getLong(columnIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query is shared by every emission, so it is released only when the callable is collected.
            protected void finalize() {
                acquire.release();
            }
        });
    }

    @Override // app.data.PlaylistDao
    public boolean isVideoInPlaylist(long j, String str, String str2) {
        boolean z = false;
        // Binding order differs from parameter order: the first string binds as path, the second
        // as video_id, and the long as playlist_id. All three must match for the result to be
        // true.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM VideoEntity WHERE path = ? AND video_id = ? AND playlist_id = ? LIMIT 1)", 3);
        boolean z2 = true;
        acquire.bindString(1, str);
        acquire.bindString(2, str2);
        acquire.bindLong(3, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                // EXISTS returns 1 or 0, so z2 stays true only on 1. z starts false to cover a
                // cursor with no row.
                if (query.getInt(0) == 0) {
                    z2 = false;
                }
                z = z2;
            }
            return z;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.data.PlaylistDao
    public boolean isPlaylistNameTaken(String str) {
        boolean z = false;
        // Checks column 0 of the first row with this name. The result is true only when such a row
        // exists and that column holds a non-zero value.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PlaylistEntity WHERE playlist_name = ?", 1);
        acquire.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.data.PlaylistDao
    public ArrayList<PlaylistEntity> getItems(long j) {
        // Returns every PlaylistEntity row with this id, or an empty list when there is none.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PlaylistEntity WHERE playlist_id = ?", 1);
        acquire.bindLong(1, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "playlist_id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "playlist_name");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new PlaylistEntity(query.getString(columnIndex2), query.getLong(columnIndex)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.data.PlaylistDao
    public int countVideos(long j) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM VideoEntity WHERE playlist_id = ?", 1);
        acquire.bindLong(1, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // COUNT without GROUP BY always yields one row, but the 0 default still covers a
            // cursor that does not move.
            int i = 0;
            if (query.moveToFirst()) {
                i = query.getInt(0);
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.data.PlaylistDao
    public ArrayList<VideoEntity> getTracks(long j) {
        // Returns the playlist's videos sorted by title ascending; an unknown id gives an empty
        // list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM VideoEntity WHERE playlist_id = ? ORDER BY title asc", 1);
        acquire.bindLong(1, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are resolved by name, so their position in the table does not matter, but a
            // renamed or missing column throws before any row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "folder_name");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "size");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "puresize");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "art_uri");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "content_uri");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "resolution");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "playlist_id");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "video_id");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "sorted");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "dateToShow");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "dateInLong");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "viewType");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "isSelected");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "isCheckBoxVisible");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the VideoEntity constructor order, and the last two int columns
                // become booleans by comparison with 0.
                arrayList.add(new VideoEntity(query.getLong(columnIndex), query.getString(columnIndex2), query.getLong(columnIndex3), query.getString(columnIndex4), query.getString(columnIndex5), query.getLong(columnIndex6), query.getString(columnIndex7), query.getString(columnIndex8), query.getString(columnIndex9), query.getString(columnIndex10), query.getLong(columnIndex11), query.getString(columnIndex12), query.getString(columnIndex13), query.getString(columnIndex14), query.getLong(columnIndex15), query.getInt(columnIndex16), query.getInt(columnIndex17) != 0, query.getInt(columnIndex18) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.data.PlaylistDao
    public Flow<List<VideoEntity>> getFlow() {
        // Watches the whole VideoEntity table across all playlists. Any insert, delete or update
        // there makes createFlow rerun the callable and emit the full list again.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM VideoEntity", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"VideoEntity"}, new Callable<List<VideoEntity>>() {
            @Override
            public List<VideoEntity> call() {
                Cursor query = DBUtil.query(PlaylistVideoDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "folder_name");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "size");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "puresize");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "path");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "art_uri");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "content_uri");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "resolution");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "playlist_id");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "video_id");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "sorted");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "dateToShow");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "dateInLong");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "viewType");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "isSelected");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "isCheckBoxVisible");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Uses the same mapping as getTracks, so a change to the VideoEntity
                        // constructor must be made in both places.
                        VideoEntity videoEntity = new VideoEntity(query.getLong(columnIndex), query.getString(columnIndex2), query.getLong(columnIndex3), query.getString(columnIndex4), query.getString(columnIndex5), query.getLong(columnIndex6), query.getString(columnIndex7), query.getString(columnIndex8), query.getString(columnIndex9), query.getString(columnIndex10), query.getLong(columnIndex11), query.getString(columnIndex12), query.getString(columnIndex13), query.getString(columnIndex14), query.getLong(columnIndex15), query.getInt(columnIndex16), query.getInt(columnIndex17) != 0, query.getInt(columnIndex18) != 0);
                        arrayList.add(videoEntity);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query is shared by every emission, so it is released only when the callable is collected.
            protected void finalize() {
                acquire.release();
            }
        });
    }
}
