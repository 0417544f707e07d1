/*
 * Reads all FavouriteVideoEntity rows into entity objects for a Room flow. Each emission calls
 * call, which queries through the DAO's database and maps columns by name. The held query is
 * reused across those runs and goes back to Room's pool only in finalize, when the callable itself
 * is collected.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.media.entity.FavouriteVideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavouriteVideoQuery implements Callable<List<FavouriteVideoEntity>> {
    /**
     * Pooled query built in FavouriteDaoImpl.getAllFlow. This object owns it, and it is not
     * released after each call.
     */
    public final RoomSQLiteQuery _statement;
    public final FavouriteDaoImpl dao;

    public FavouriteVideoQuery(FavouriteDaoImpl favouriteDaoImpl, RoomSQLiteQuery statement) {
        this.dao = favouriteDaoImpl;
        this._statement = statement;
    }

    @Override
    public final List<FavouriteVideoEntity> call() {
        // False asks Room not to copy the cursor, and null passes no cancellation signal.
        Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this._statement, false, null);
        try {
            // Indexes are found once by name, so a renamed or missing column throws here and not
            // inside the loop.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "folder_name");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "size");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "art_uri");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "resolution");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "video_id");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "playlist_id");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dateToShow");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dateInLong");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "isSelected");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "isCheckBoxVisible");
            // Presized from the row count; no rows gives an empty list.
            ArrayList<FavouriteVideoEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The last two integer columns become booleans, with any nonzero value counting as
                // true. The argument order must match FavouriteVideoEntity's constructor.
                arrayList.add(new FavouriteVideoEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13) != 0, query.getInt(columnIndexOrThrow14) != 0));
            }
            return arrayList;
        } finally {
            // Runs even if mapping throws, so no emission leaves an open cursor.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing here instead of in call keeps the query valid for every re-run of the flow.
        this._statement.release();
    }
}
