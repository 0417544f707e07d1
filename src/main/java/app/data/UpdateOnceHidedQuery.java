/*
 * Shared statement that sets folder_hide_status to the fixed value 1, not a bound one, for the
 * rows at one bound folder_path.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateOnceHidedQuery extends SharedSQLiteStatement {
    protected UpdateOnceHidedQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE FolderHideEntity SET folder_hide_status = 1 WHERE folder_path = ?";
    }
}
