package app.data;

import c4.k_2;
import c4.o_2;

/**
 * Either match deletes the row, so one call covers both path and id.
 */
public final class DeleteVideoByPathOrVideoIdStatement extends o_2 {
    @Override
    public final String b() {
        return "DELETE FROM FavouriteVideoEntity WHERE path = ? OR video_id = ?";
    }

    protected DeleteVideoByPathOrVideoIdStatement(k_2 database) {
        super(database);
    }
}
