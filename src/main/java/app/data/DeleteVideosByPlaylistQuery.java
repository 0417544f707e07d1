/*
 * Shared statement that deletes every VideoEntity row of one playlist. PlaylistVideoDaoImpl.touch
 * binds the playlist id as its only argument and runs it inside a transaction.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteVideosByPlaylistQuery extends SharedSQLiteStatement {
    protected DeleteVideosByPlaylistQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM VideoEntity WHERE playlist_id = ?";
    }
}
