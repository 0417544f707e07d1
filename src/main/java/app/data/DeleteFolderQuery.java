package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement behind FolderHideDaoImpl.deleteFolder. It binds the folder id first, then the
 * path.
 */
public final class DeleteFolderQuery extends SharedSQLiteStatement {
    protected DeleteFolderQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM FolderHideEntity WHERE folder_id = ? AND folder_path = ?";
    }
}
