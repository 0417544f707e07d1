/*
 * Reusable Room delete for FavouriteVideoEntity rows that match either the path bound first or the
 * video_id bound second; either match removes a row.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteVideoByPathOrVideoIdStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FavouriteVideoEntity WHERE path = ? OR video_id = ?";
    }

    protected DeleteVideoByPathOrVideoIdStatement(RoomDatabase database) {
        super(database);
    }
}
