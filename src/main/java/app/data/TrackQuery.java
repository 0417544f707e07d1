package app.data;

import android.database.Cursor;

import app.media.entity.VideoEntity;
import c4.m_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TrackQuery implements Callable {
    public final PlaylistVideoDaoImpl repository;

    public final m_2 query;

    public TrackQuery(final PlaylistVideoDaoImpl repository,
            final m_2 query) {
        this.repository = repository;
        this.query = query;
    }

    /**
     * Runs the query against the repository's database and always closes the cursor, even if
     * reading a row throws.
     */
    @Override
    public final Object call() {
        final Cursor columnIndexRow = e4.b_2.b(repository.database, query);
        try {
            // Column indexes are looked up by name once, before the loop, so every row is read
            // with the same indexes.
            final int idColumn = e4.a_2.a(columnIndexRow, "id");
            final int titleColumn = e4.a_2.a(columnIndexRow, "title");
            final int durationColumn = e4.a_2.a(columnIndexRow, "duration");
            final int folderNameColumn = e4.a_2.a(columnIndexRow, "folder_name");
            final int sizeColumn = e4.a_2.a(columnIndexRow, "size");
            final int pureSizeColumn = e4.a_2.a(columnIndexRow, "puresize");
            final int pathColumn = e4.a_2.a(columnIndexRow, "path");
            final int artUriColumn = e4.a_2.a(columnIndexRow, "art_uri");
            final int contentUriColumn = e4.a_2.a(columnIndexRow, "content_uri");
            final int resolutionColumn = e4.a_2.a(columnIndexRow, "resolution");
            final int playlistIdColumn = e4.a_2.a(columnIndexRow, "playlist_id");
            final int videoIdColumn = e4.a_2.a(columnIndexRow, "video_id");
            final int sortedColumn = e4.a_2.a(columnIndexRow, "sorted");
            final int dateToShowColumn = e4.a_2.a(columnIndexRow, "dateToShow");
            final int dateInLongColumn = e4.a_2.a(columnIndexRow, "dateInLong");
            final int viewTypeColumn = e4.a_2.a(columnIndexRow, "viewType");
            final int isSelectedColumn = e4.a_2.a(columnIndexRow, "isSelected");
            final int isCheckBoxVisibleColumn = e4.a_2.a(columnIndexRow, "isCheckBoxVisible");
            // Sized from the row count so the list does not grow while it is filled; an empty
            // result gives an empty list, not null.
            final ArrayList arrayList = new ArrayList(columnIndexRow.getCount());
            while (columnIndexRow.moveToNext()) {
                final long id = columnIndexRow.getLong(idColumn);
                final String title = columnIndexRow.getString(titleColumn);
                final long duration = columnIndexRow.getLong(durationColumn);
                final String folderName = columnIndexRow.getString(folderNameColumn);
                final String size = columnIndexRow.getString(sizeColumn);
                final long pureSize = columnIndexRow.getLong(pureSizeColumn);
                final String path = columnIndexRow.getString(pathColumn);
                final String artUri = columnIndexRow.getString(artUriColumn);
                final String contentUri = columnIndexRow.getString(contentUriColumn);
                final String resolution = columnIndexRow.getString(resolutionColumn);
                final long playlistId = columnIndexRow.getLong(playlistIdColumn);
                final String videoId = columnIndexRow.getString(videoIdColumn);
                final String sorted = columnIndexRow.getString(sortedColumn);
                final String dateToShow = columnIndexRow.getString(dateToShowColumn);
                final long dateInLong = columnIndexRow.getLong(dateInLongColumn);
                final int viewType = columnIndexRow.getInt(viewTypeColumn);
                // SQLite has no boolean type, so the flag is stored as an integer: 0 means false
                // and any other value, such as 1 or -1, means true.
                final int selectedFlag = columnIndexRow.getInt(isSelectedColumn);
                boolean isSelected = true;
                if (selectedFlag == 0) {
                    isSelected = false;
                }
                // Same integer-to-boolean rule as isSelected: only 0 reads as false.
                final int checkBoxVisibleFlag = columnIndexRow.getInt(isCheckBoxVisibleColumn);
                boolean isCheckBoxVisible = true;
                if (checkBoxVisibleFlag == 0) {
                    isCheckBoxVisible = false;
                }
                arrayList.add(new VideoEntity(id, title, duration, folderName, size, pureSize, path, artUri, contentUri, resolution, playlistId, videoId, sorted, dateToShow, dateInLong, viewType, isSelected, isCheckBoxVisible));
            }
            return arrayList;
        }
        finally {
            columnIndexRow.close();
        }
    }

    /**
     * Runs query.g() when the object is garbage collected, so the call may come late or not at
     * all.
     */
    @Override
    public final void finalize() {
        query.g();
    }
}
