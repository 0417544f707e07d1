/*
 * Shared statement that rewrites title, path and art_uri for every VideoEntity row whose path
 * equals the fourth bound value. PlaylistVideoDaoImpl.insertFolder fills it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateVideoQuery extends SharedSQLiteStatement {
    protected UpdateVideoQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE VideoEntity SET title = ?, path = ?, art_uri = ? WHERE path = ?";
    }
}
