/*
 * Reusable Room statement that deletes every FavouriteVideoEntity row whose playlist_id equals its
 * single bound value in one execution.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteVideoByPlaylistStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FavouriteVideoEntity WHERE playlist_id = ?";
    }

    protected DeleteVideoByPlaylistStatement(RoomDatabase database) {
        super(database);
    }
}
