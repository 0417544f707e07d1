package app.data;

import c4.k_2;
import c4.o_2;

/**
 * Clears all audio rows that carry the given playlist id.
 */
public final class DeleteAudioByPlaylistStatement extends o_2 {
    @Override
    public final String b() {
        return "DELETE FROM FavouriteAudioEntity WHERE playlist_id = ?";
    }

    protected DeleteAudioByPlaylistStatement(k_2 database) {
        super(database);
    }
}
