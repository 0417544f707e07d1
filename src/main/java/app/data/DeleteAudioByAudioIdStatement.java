package app.data;

import c4.k_2;
import c4.o_2;

/**
 * Removes an audioID from every playlist at once.
 */
public final class DeleteAudioByAudioIdStatement extends o_2 {
    @Override
    public final String b() {
        return "DELETE FROM FavouriteAudioEntity WHERE audioID = ?";
    }

    protected DeleteAudioByAudioIdStatement(k_2 database) {
        super(database);
    }
}
