package app.data;

import c4.k_2;
import c4.o_2;

/**
 * Clears one playlist; playlist 0 holds the plain video favourites.
 */
public final class DeleteVideoByPlaylistStatement extends o_2 {
    @Override
    public final String b() {
        return "DELETE FROM FavouriteVideoEntity WHERE playlist_id = ?";
    }

    protected DeleteVideoByPlaylistStatement(k_2 database) {
        super(database);
    }
}
