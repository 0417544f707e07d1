/*
 * Room insertion adapter that writes one FolderHideEntity as a full eight-column row.
 * FolderHideDaoImpl.insertFolder calls it inside a transaction, and bind fills the placeholders in
 * the order the column list names them.
 */
package app.data;

import app.media.entity.FolderHideEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FolderInsertAdapter extends EntityInsertionAdapter {
    protected FolderInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // INSERT OR ABORT makes a constraint clash throw instead of replacing the row. nullif(?,
        // 0) sends a keyId of 0 as NULL, so SQLite assigns the key.
        return "INSERT OR ABORT INTO `FolderHideEntity` (`folderDB_ID`,`folder_path`,`folder_id`,`folder_name`,`folder_hide_status`,`folder_once_hided`,`dot_folder`,`videos_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        FolderHideEntity folderHideEntity = (FolderHideEntity) obj;
        supportSQLiteStatement.bindLong(1, folderHideEntity.keyId);
        supportSQLiteStatement.bindString(2, folderHideEntity.folderPath);
        supportSQLiteStatement.bindString(3, folderHideEntity.folderId);
        supportSQLiteStatement.bindString(4, folderHideEntity.folderName);
        // The three booleans are stored as 1 or 0, the encoding the DAO decodes with getInt(...)
        // != 0.
        supportSQLiteStatement.bindLong(5, folderHideEntity.folderHideStatus ? 1L : 0L);
        supportSQLiteStatement.bindLong(6, folderHideEntity.folderOnceHided ? 1L : 0L);
        supportSQLiteStatement.bindLong(7, folderHideEntity.dotFolder ? 1L : 0L);
        supportSQLiteStatement.bindLong(8, folderHideEntity.videosCount);
    }
}
