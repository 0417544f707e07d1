package app.data;

import c4.k_2;
import c4.o_2;

/**
 * Removes a video_id from every playlist at once.
 */
public final class DeleteVideoByVideoIdStatement extends o_2 {
    @Override
    public final String b() {
        return "DELETE FROM FavouriteVideoEntity WHERE video_id = ?";
    }

    protected DeleteVideoByVideoIdStatement(k_2 database) {
        super(database);
    }
}
