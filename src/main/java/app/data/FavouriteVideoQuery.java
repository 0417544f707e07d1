package app.data;

import android.database.Cursor;

import c4.m_2;
import app.media.entity.FavouriteVideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Video query that the observable runs again on each table change; it reuses one statement for
 * every run.
 */
public final class FavouriteVideoQuery implements Callable<List<FavouriteVideoEntity>> {
    public final m_2 _statement;
    public final FavouriteDaoImpl dao;

    public FavouriteVideoQuery(FavouriteDaoImpl favouriteDaoImpl, m_2 statement) {
        this.dao = favouriteDaoImpl;
        this._statement = statement;
    }

    @Override
    public final List<FavouriteVideoEntity> call() {
        // Each call opens its own cursor and closes it in finally, even when reading throws.
        Cursor query = e4.b_2.b(this.dao.__db, this._statement);
        try {
            int columnIndexOrThrow = e4.a_2.a(query, "id");
            int columnIndexOrThrow2 = e4.a_2.a(query, "title");
            int columnIndexOrThrow3 = e4.a_2.a(query, "duration");
            int columnIndexOrThrow4 = e4.a_2.a(query, "folder_name");
            int columnIndexOrThrow5 = e4.a_2.a(query, "size");
            int columnIndexOrThrow6 = e4.a_2.a(query, "path");
            int columnIndexOrThrow7 = e4.a_2.a(query, "art_uri");
            int columnIndexOrThrow8 = e4.a_2.a(query, "resolution");
            int columnIndexOrThrow9 = e4.a_2.a(query, "video_id");
            int columnIndexOrThrow10 = e4.a_2.a(query, "playlist_id");
            int columnIndexOrThrow11 = e4.a_2.a(query, "dateToShow");
            int columnIndexOrThrow12 = e4.a_2.a(query, "dateInLong");
            int columnIndexOrThrow13 = e4.a_2.a(query, "isSelected");
            int columnIndexOrThrow14 = e4.a_2.a(query, "isCheckBoxVisible");
            // Column indexes are looked up by name, so a change in column order does not break the
            // mapping; a missing column does.
            ArrayList<FavouriteVideoEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Constructor arguments follow FavouriteVideoEntity's parameter order; the last
                // two are integer flags read as nonzero means true.
                arrayList.add(new FavouriteVideoEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13) != 0, query.getInt(columnIndexOrThrow14) != 0));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this._statement.g();
    }
}
