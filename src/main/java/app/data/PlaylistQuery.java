/*
 * Room query task that reads playlists. call() runs the held query against the DAO's database and
 * turns each row into a PlaylistEntity, closing the cursor whether or not mapping succeeds.
 * finalize hands the query back to Room.
 */
package app.data;

import android.database.Cursor;

import app.media.entity.PlaylistEntity;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PlaylistQuery implements Callable {
    public final PlaylistVideoDaoImpl repository;

    public final RoomSQLiteQuery query;

    public PlaylistQuery(final PlaylistVideoDaoImpl repository,
            final RoomSQLiteQuery query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call() {
        // false skips copying the cursor into memory and null passes no cancellation signal.
        final Cursor columnIndexRow = androidx.room.util.DBUtil.query(repository.__db, query, false, null);
        try {
            // Throws if either column is absent, before any row is read.
            final int playlistIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "playlist_id");
            final int playlistNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "playlist_name");
            // Sized to the row count; an empty result returns an empty list, not null.
            final ArrayList arrayList = new ArrayList(columnIndexRow.getCount());
            while (columnIndexRow.moveToNext()) {
                // PlaylistEntity takes the name first and the id second, the reverse of the
                // lookups above.
                arrayList.add(new PlaylistEntity(columnIndexRow.getString(playlistNameColumn), columnIndexRow.getLong(playlistIdColumn)));
            }
            return arrayList;
        }
        finally {
            columnIndexRow.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
