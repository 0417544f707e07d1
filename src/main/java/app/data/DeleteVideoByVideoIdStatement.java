/*
 * Reusable Room statement that deletes every FavouriteVideoEntity row, in any playlist, whose
 * video_id equals the one bound string.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteVideoByVideoIdStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FavouriteVideoEntity WHERE video_id = ?";
    }

    protected DeleteVideoByVideoIdStatement(RoomDatabase database) {
        super(database);
    }
}
