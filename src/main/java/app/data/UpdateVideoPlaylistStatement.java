package app.data;

import c4.k_2;
import c4.o_2;

/**
 * Moves only rows still in playlist 0, so rows already assigned to a playlist keep it.
 */
public final class UpdateVideoPlaylistStatement extends o_2 {
    @Override
    public final String b() {
        return "UPDATE FavouriteVideoEntity SET playlist_id = ? WHERE path = ? AND playlist_id = 0";
    }

    protected UpdateVideoPlaylistStatement(k_2 database) {
        super(database);
    }
}
