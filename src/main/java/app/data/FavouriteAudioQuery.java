/*
 * Turns a prepared Room query into a list of FavouriteAudioEntity objects, one per row, so that a
 * Room flow can run it again after each change. call reads through the DAO's database and maps
 * columns by name. The held query is released only in finalize, because the same callable and
 * statement serve every run.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.media.entity.FavouriteAudioEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavouriteAudioQuery implements Callable<List<FavouriteAudioEntity>> {
    public final FavouriteDaoImpl dao;
    /**
     * Pooled query built in FavouriteDaoImpl.getFlow; it is kept for this object's lifetime
     * instead of being released after each call.
     */
    public final RoomSQLiteQuery _statement;

    public FavouriteAudioQuery(FavouriteDaoImpl favouriteDaoImpl, RoomSQLiteQuery statement) {
        this.dao = favouriteDaoImpl;
        this._statement = statement;
    }

    @Override
    public final List<FavouriteAudioEntity> call() {
        // False asks Room not to copy the cursor, and null passes no cancellation signal.
        Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this._statement, false, null);
        try {
            // Indexes are looked up by name once, before the loop, so a missing column throws here
            // instead of partway through the rows.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "audioID");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "album");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "artist");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "art_uri");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "content_uri");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "size");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "pure_size");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "playlist_id");
            // The column named 0 feeds the entity's last constructor argument, which is the value
            // AudioInsertAdapter writes from sorted.
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "0");
            // The row count presizes the list; a table with no rows gives an empty list.
            ArrayList<FavouriteAudioEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new FavouriteAudioEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getString(columnIndexOrThrow13)));
            }
            return arrayList;
        } finally {
            // Runs even when a lookup or a row read throws, so no emission leaves an open cursor.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Giving the query back to Room's pool only here keeps it valid for every re-run of the
        // flow.
        this._statement.release();
    }
}
