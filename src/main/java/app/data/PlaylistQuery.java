package app.data;

import android.database.Cursor;

import app.media.entity.PlaylistEntity;
import c4.m_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PlaylistQuery implements Callable {
    public final PlaylistVideoDaoImpl repository;

    public final m_2 query;

    public PlaylistQuery(final PlaylistVideoDaoImpl repository,
            final m_2 query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor columnIndexRow = e4.b_2.b(repository.database, query);
        try {
            final int playlistIdColumn = e4.a_2.a(columnIndexRow, "playlist_id");
            final int playlistNameColumn = e4.a_2.a(columnIndexRow, "playlist_name");
            // An empty result returns an empty list, and the cursor is closed in every case by the
            // finally block.
            final ArrayList arrayList = new ArrayList(columnIndexRow.getCount());
            while (columnIndexRow.moveToNext()) {
                // The constructor takes the name first and then the id, the reverse of the column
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
        query.g();
    }
}
