/*
 * Shared statement that stores a new videos_count, bound first, on FolderHideEntity rows matched
 * by folder_id, bound second. FolderHideDaoImpl.setInt uses it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateVideosCountQuery extends SharedSQLiteStatement {
    protected UpdateVideosCountQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE FolderHideEntity SET videos_count = ? WHERE folder_id = ?";
    }
}
