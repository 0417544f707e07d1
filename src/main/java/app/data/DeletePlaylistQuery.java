/*
 * Pooled shared statement that deletes the PlaylistEntity row whose playlist_id equals the one
 * bound long. PlaylistVideoDaoImpl.deleteById acquires it, binds it and releases it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePlaylistQuery extends SharedSQLiteStatement {
    protected DeletePlaylistQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM PlaylistEntity WHERE playlist_id = ?";
    }
}
