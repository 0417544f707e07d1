package app.data;

import c4.k_2;
import c4.o_2;

/**
 * Same binding order as the video form: title, new path, art_uri, then old path.
 */
public final class UpdateAudioMetaStatement extends o_2 {
    @Override
    public final String b() {
        return "UPDATE FavouriteAudioEntity SET title = ?, path = ?, art_uri = ? WHERE path = ?";
    }

    protected UpdateAudioMetaStatement(k_2 database) {
        super(database);
    }
}
