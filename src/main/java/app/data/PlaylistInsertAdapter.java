/*
 * Room insertion adapter for one PlaylistEntity that binds its id and name.
 * PlaylistVideoDaoImpl.insertPlaylist uses it through insertAndReturnId to get the new row id.
 */
package app.data;

import app.media.entity.PlaylistEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlaylistInsertAdapter extends EntityInsertionAdapter {
    protected PlaylistInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // A playlistId of 0 becomes NULL through nullif, so a new playlist gets a generated id. A
        // nonzero id is inserted as given and aborts with an exception if it clashes.
        return "INSERT OR ABORT INTO `PlaylistEntity` (`playlist_id`,`playlist_name`) VALUES (nullif(?, 0),?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        PlaylistEntity playlistEntity = (PlaylistEntity) obj;
        supportSQLiteStatement.bindLong(1, playlistEntity.playlistId);
        supportSQLiteStatement.bindString(2, playlistEntity.playlistName);
    }
}
