package app.data;

import c4.k_2;
import c4.o_2;

/**
 * Deletes audio rows matching path at position 1 or audioID at position 2.
 */
public final class DeleteAudioByPathOrIdStatement extends o_2 {
    @Override
    public final String b() {
        return "DELETE FROM FavouriteAudioEntity WHERE path = ? OR audioID = ?";
    }

    protected DeleteAudioByPathOrIdStatement(k_2 database) {
        super(database);
    }
}
