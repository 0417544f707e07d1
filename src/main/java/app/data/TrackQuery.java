/*
 * Room query task that reads full video rows. call() runs the held query on the DAO's database,
 * looks up eighteen column indices by name, and builds one VideoEntity per row in cursor order.
 * The cursor is closed whether mapping succeeds or throws. The query is handed back to Room only
 * in finalize, so each instance serves its own query.
 */
package app.data;

import android.database.Cursor;

import app.media.entity.VideoEntity;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TrackQuery implements Callable {
    public final PlaylistVideoDaoImpl repository;

    public final RoomSQLiteQuery query;

    public TrackQuery(final PlaylistVideoDaoImpl repository,
            final RoomSQLiteQuery query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call() {
        // With no in-memory copy and no cancellation signal, the cursor reads from the database
        // until it is closed in the finally block.
        final Cursor columnIndexRow = androidx.room.util.DBUtil.query(repository.__db, query, false, null);
        try {
            // Indices are resolved once before the loop. If the result lacks any of these eighteen
            // columns, getColumnIndexOrThrow throws before a single row is mapped and the finally
            // block still closes the cursor.
            final int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "id");
            final int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "title");
            final int durationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "duration");
            final int folderNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "folder_name");
            final int sizeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "size");
            final int pureSizeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "puresize");
            final int pathColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "path");
            final int artUriColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "art_uri");
            final int contentUriColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "content_uri");
            final int resolutionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "resolution");
            final int playlistIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "playlist_id");
            final int videoIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "video_id");
            final int sortedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "sorted");
            final int dateToShowColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "dateToShow");
            final int dateInLongColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "dateInLong");
            final int viewTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "viewType");
            final int isSelectedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "isSelected");
            final int isCheckBoxVisibleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(columnIndexRow, "isCheckBoxVisible");
            // Sized to the row count, so zero rows give an empty list rather than null.
            final ArrayList arrayList = new ArrayList(columnIndexRow.getCount());
            while (columnIndexRow.moveToNext()) {
                final long id = columnIndexRow.getLong(idColumn);
                final String title = columnIndexRow.getString(titleColumn);
                final long duration = columnIndexRow.getLong(durationColumn);
                final String folderName = columnIndexRow.getString(folderNameColumn);
                // size is read as text and puresize as a number; both are kept side by side in the
                // entity.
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
                // The flag is stored as an integer. 0 maps to false and any other value, for
                // example 1 or 2, maps to true; the same rule applies to the checkbox flag below.
                final int selectedFlag = columnIndexRow.getInt(isSelectedColumn);
                boolean isSelected = true;
                if (selectedFlag == 0) {
                    isSelected = false;
                }
                final int checkBoxVisibleFlag = columnIndexRow.getInt(isCheckBoxVisibleColumn);
                boolean isCheckBoxVisible = true;
                if (checkBoxVisibleFlag == 0) {
                    isCheckBoxVisible = false;
                }
                // Arguments follow VideoEntity's constructor order, not the lookup order. Swapping
                // two values of the same type, such as path and artUri, would still compile but
                // store each in the wrong field.
                arrayList.add(new VideoEntity(id, title, duration, folderName, size, pureSize, path, artUri, contentUri, resolution, playlistId, videoId, sorted, dateToShow, dateInLong, viewType, isSelected, isCheckBoxVisible));
            }
            return arrayList;
        }
        finally {
            // Runs on return and on any exception, so the cursor is closed before call() exits
            // either way.
            columnIndexRow.close();
        }
    }

    /**
     * Runs query.release() when the object is garbage collected, so the call may come late or not at
     * all.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
