/*
 * Room deletion adapter that removes one PlaylistEntity row matched on playlist_id. Its bind step
 * copies only the entity's playlistId into the single placeholder, so the entity's other fields
 * play no part in which row goes.
 */
package app.data;

import app.media.entity.PlaylistEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeletePlaylistAdapter extends EntityDeletionOrUpdateAdapter<PlaylistEntity> {
    protected DeletePlaylistAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `PlaylistEntity` WHERE `playlist_id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    protected void bind(SupportSQLiteStatement statement, PlaylistEntity entity) {
        statement.bindLong(1, entity.playlistId);
    }
}
