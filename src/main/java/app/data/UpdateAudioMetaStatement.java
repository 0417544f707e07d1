/*
 * Reusable Room update that sets title, path and art_uri, bound in that order, on audio rows whose
 * path equals the fourth parameter.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAudioMetaStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE FavouriteAudioEntity SET title = ?, path = ?, art_uri = ? WHERE path = ?";
    }

    protected UpdateAudioMetaStatement(RoomDatabase database) {
        super(database);
    }
}
