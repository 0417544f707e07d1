package app.data;

import android.database.Cursor;

import c4.m_2;
import app.media.entity.FavouriteAudioEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Audio query that is rerun on each change; it keeps one statement for all runs.
 */
public final class FavouriteAudioQuery implements Callable<List<FavouriteAudioEntity>> {
    public final FavouriteDaoImpl dao;
    public final m_2 _statement;

    public FavouriteAudioQuery(FavouriteDaoImpl favouriteDaoImpl, m_2 statement) {
        this.dao = favouriteDaoImpl;
        this._statement = statement;
    }

    @Override
    public final List<FavouriteAudioEntity> call() {
        // A new cursor per call, closed in finally.
        Cursor query = e4.b_2.b(this.dao.__db, this._statement);
        try {
            int columnIndexOrThrow = e4.a_2.a(query, "id");
            int columnIndexOrThrow2 = e4.a_2.a(query, "audioID");
            int columnIndexOrThrow3 = e4.a_2.a(query, "title");
            int columnIndexOrThrow4 = e4.a_2.a(query, "album");
            int columnIndexOrThrow5 = e4.a_2.a(query, "artist");
            int columnIndexOrThrow6 = e4.a_2.a(query, "duration");
            int columnIndexOrThrow7 = e4.a_2.a(query, "path");
            int columnIndexOrThrow8 = e4.a_2.a(query, "art_uri");
            int columnIndexOrThrow9 = e4.a_2.a(query, "content_uri");
            int columnIndexOrThrow10 = e4.a_2.a(query, "size");
            int columnIndexOrThrow11 = e4.a_2.a(query, "pure_size");
            int columnIndexOrThrow12 = e4.a_2.a(query, "playlist_id");
            // Reads the sorted value from the column named "0".
            int columnIndexOrThrow13 = e4.a_2.a(query, "0");
            ArrayList<FavouriteAudioEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow FavouriteAudioEntity's parameter order, from the key id to the
                // sorted string.
                arrayList.add(new FavouriteAudioEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getString(columnIndexOrThrow13)));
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
