/*
 * Reusable Room update that sets title, path and art_uri, bound in that order, on video rows whose
 * path equals the fourth parameter.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateVideoMetaStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE FavouriteVideoEntity SET title = ?, path = ?, art_uri = ? WHERE path = ?";
    }

    protected UpdateVideoMetaStatement(RoomDatabase database) {
        super(database);
    }
}
