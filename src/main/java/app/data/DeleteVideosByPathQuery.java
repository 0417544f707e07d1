package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement behind deleteByPath. It matches on path alone, across every playlist.
 */
public final class DeleteVideosByPathQuery extends SharedSQLiteStatement {
    protected DeleteVideosByPathQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM VideoEntity WHERE path = ?";
    }
}
