/*
 * Room DAO over the FolderHideEntity table, whose rows hold a key, a folder path, a folder id, a
 * name, three flags and a video count. Writes use either the insertion adapter or a pooled shared
 * statement, and each runs inside its own transaction that commits only after the statement
 * succeeds. Reads build a RoomSQLiteQuery, run it through DBUtil.query, and close the cursor and
 * release the query in a finally block. Every statement is built once in the constructor and
 * reused, so each write must release what it acquires.
 */
package app.data;

import android.database.Cursor;

import app.media.entity.FolderHideEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class FolderHideDaoImpl implements PrefsDao {
    /**
     * Database that every statement and query here runs against; it also owns the transaction each
     * write opens and ends.
     */
    public final RoomDatabase __db;
    public final FolderInsertAdapter __insertionAdapterOfFolderHideEntity;
    /**
     * Pooled statements: each write method acquires one, binds it, and releases it in finally so
     * it can be handed out again even when execution throws.
     */
    public final DeleteFolderQuery __preparedStmtOfDeleteFolder;
    public final UpdateHideStatusQuery __preparedStmtOfUpdateHideStatus;
    public final UpdateVideosCountQuery __preparedStmtOfUpdateVideosCount;

    public FolderHideDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFolderHideEntity = new FolderInsertAdapter(roomDatabase);
        new FolderDeleteAdapter(roomDatabase);
        this.__preparedStmtOfDeleteFolder = new DeleteFolderQuery(roomDatabase);
        this.__preparedStmtOfUpdateHideStatus = new UpdateHideStatusQuery(roomDatabase);
        new UpdateOnceHidedQuery(roomDatabase);
        this.__preparedStmtOfUpdateVideosCount = new UpdateVideosCountQuery(roomDatabase);
    }

    @Override // app.data.PrefsDao
    public void insertFolder(FolderHideEntity folderHideEntity) {
        // Room's guard against blocking calls made from inside a suspending transaction; every
        // method here runs it before touching the database.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Inserts the full row through the adapter. If the adapter throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
            this.__insertionAdapterOfFolderHideEntity.insert(folderHideEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.PrefsDao
    public void deleteFolder(String str, String str2) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteFolder.acquire();
        // The first argument is matched against folder_id and the second against folder_path. A
        // row is removed only when both match; with no match, nothing is deleted and no error is
        // raised.
        acquire.bindString(1, str);
        acquire.bindString(2, str2);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Released in the outer finally so the statement goes back to its pool whether the
            // transaction commits, rolls back or throws.
            this.__preparedStmtOfDeleteFolder.release(acquire);
        }
    }

    @Override // app.data.PrefsDao
    public void setFolderHidden(String str, boolean z) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateHideStatus.acquire();
        // The boolean is stored as 1 or 0 in folder_hide_status for every row at the given path,
        // which is the column isEnabled reads back.
        acquire.bindLong(1, z ? 1L : 0L);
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
            this.__preparedStmtOfUpdateHideStatus.release(acquire);
        }
    }

    @Override // app.data.PrefsDao
    public void setInt(String str, int i) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateVideosCount.acquire();
        // Sets videos_count to the given int on rows keyed by folder_id, not by path as the
        // hide-status update is.
        acquire.bindLong(1, i);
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
            this.__preparedStmtOfUpdateVideosCount.release(acquire);
        }
    }

    @Override // app.data.PrefsDao
    public ArrayList<FolderHideEntity> getPlaylists() {
        // Returns only folders whose folder_once_hided flag is 1; when none match, the result is
        // an empty list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FolderHideEntity WHERE folder_once_hided = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are resolved by name once, so a missing column throws before any row is read
            // rather than partway through the loop.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "folderDB_ID");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "folder_path");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "folder_id");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "folder_name");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "folder_hide_status");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "folder_once_hided");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "dot_folder");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "videos_count");
            ArrayList<FolderHideEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Each row becomes a FolderHideEntity, with the three flag columns turned into
                // booleans by comparing them with 0.
                arrayList.add(new FolderHideEntity(query.getLong(columnIndex), query.getString(columnIndex2), query.getString(columnIndex3), query.getString(columnIndex4), query.getInt(columnIndex5) != 0, query.getInt(columnIndex6) != 0, query.getInt(columnIndex7) != 0, query.getInt(columnIndex8)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.data.PrefsDao
    public boolean isSet(String str) {
        boolean z = false;
        // Reads folder_once_hided from the first row at this path. A path with no row and a stored
        // 0 both give false.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT folder_once_hided FROM FolderHideEntity WHERE folder_path = ?", 1);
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

    @Override // app.data.PrefsDao
    public boolean isEnabled(String str) {
        boolean z = false;
        // Same shape as isSet, but reads folder_hide_status, the column setFolderHidden writes.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT folder_hide_status FROM FolderHideEntity WHERE folder_path = ?", 1);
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

    @Override // app.data.PrefsDao
    public int getVersion() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM FolderHideEntity", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Returns the total row count of FolderHideEntity, or 0 if the cursor yields no row.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.data.PrefsDao
    public boolean containsFolder(String str) {
        boolean z = false;
        // EXISTS yields exactly one row holding 1 or 0, so this is true when at least one row has
        // the path, whatever its flags are.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM FolderHideEntity WHERE folder_path = ?)", 1);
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
}
