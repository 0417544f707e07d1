package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement behind deleteFolder. It binds the playlist id first, then the title.
 */
public final class DeleteVideoByTitleQuery extends SharedSQLiteStatement {
    protected DeleteVideoByTitleQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM VideoEntity WHERE playlist_id = ? AND title = ?";
    }
}
