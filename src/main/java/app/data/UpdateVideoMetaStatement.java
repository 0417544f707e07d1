package app.data;

import c4.k_2;
import c4.o_2;

/**
 * Position 4 is the old path to match; positions 1 to 3 are the new values.
 */
public final class UpdateVideoMetaStatement extends o_2 {
    @Override
    public final String b() {
        return "UPDATE FavouriteVideoEntity SET title = ?, path = ?, art_uri = ? WHERE path = ?";
    }

    protected UpdateVideoMetaStatement(k_2 database) {
        super(database);
    }
}
