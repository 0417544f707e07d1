/*
 * Reusable Room statement that deletes every FavouriteAudioEntity row whose playlist_id equals its
 * one bound value.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAudioByPlaylistStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FavouriteAudioEntity WHERE playlist_id = ?";
    }

    protected DeleteAudioByPlaylistStatement(RoomDatabase database) {
        super(database);
    }
}
