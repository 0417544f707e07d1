/*
 * Holds Room's reusable compiled statement that deletes every FavouriteAudioEntity row whose
 * audioID equals its single bound string.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAudioByAudioIdStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FavouriteAudioEntity WHERE audioID = ?";
    }

    protected DeleteAudioByAudioIdStatement(RoomDatabase database) {
        super(database);
    }
}
