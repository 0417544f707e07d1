package app.data;

import c4.k_2;
import c4.o_2;

/**
 * Audio form of the playlist move; it only affects rows with playlist_id 0.
 */
public final class UpdateAudioPlaylistStatement extends o_2 {
    @Override
    public final String b() {
        return "UPDATE FavouriteAudioEntity SET playlist_id = ? WHERE path = ? AND playlist_id = 0";
    }

    protected UpdateAudioPlaylistStatement(k_2 database) {
        super(database);
    }
}
