package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement behind setFolderHidden. It binds the flag first as 1 or 0, then the path.
 */
public final class UpdateHideStatusQuery extends SharedSQLiteStatement {
    protected UpdateHideStatusQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE FolderHideEntity SET folder_hide_status = ? WHERE folder_path = ?";
    }
}
