package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement behind renameById. It binds the new name first, then the playlist id.
 */
public final class UpdatePlaylistNameQuery extends SharedSQLiteStatement {
    protected UpdatePlaylistNameQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE PlaylistEntity SET playlist_name = ? WHERE playlist_id = ?";
    }
}
