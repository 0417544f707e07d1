/*
 * Reusable Room update that moves audio rows at the path bound second from playlist 0 into the
 * playlist id bound first.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAudioPlaylistStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE FavouriteAudioEntity SET playlist_id = ? WHERE path = ? AND playlist_id = 0";
    }

    protected UpdateAudioPlaylistStatement(RoomDatabase database) {
        super(database);
    }
}
