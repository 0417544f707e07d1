/*
 * Reusable Room delete for FavouriteAudioEntity rows that match either the path bound first or the
 * audioID bound second.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAudioByPathOrIdStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FavouriteAudioEntity WHERE path = ? OR audioID = ?";
    }

    protected DeleteAudioByPathOrIdStatement(RoomDatabase database) {
        super(database);
    }
}
