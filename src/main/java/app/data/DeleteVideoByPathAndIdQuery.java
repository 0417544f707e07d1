/*
 * Shared statement that deletes the VideoEntity rows whose path and video_id both match. The path
 * binds at index 1 and video_id at index 2.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteVideoByPathAndIdQuery extends SharedSQLiteStatement {
    protected DeleteVideoByPathAndIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM VideoEntity WHERE path = ? AND video_id = ?";
    }
}
