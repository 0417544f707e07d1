package app.data;

import c4.e_2;
import c4.k_2;
import app.media.entity.FavouriteAudioEntity;
import g4.f_2;

/**
 * Insert adapter for audio rows; a constraint clash aborts the statement.
 */
public final class AudioInsertAdapter extends e_2 {
    @Override
    public final String b() {
        // The last column is named "0"; nullif maps a key id of 0 to NULL so a new id is
        // generated.
        return "INSERT OR ABORT INTO `FavouriteAudioEntity` (`id`,`audioID`,`title`,`album`,`artist`,`duration`,`path`,`art_uri`,`content_uri`,`size`,`pure_size`,`playlist_id`,`0`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object o) {
        FavouriteAudioEntity favouriteAudioEntity = (FavouriteAudioEntity) o;
        statement.t(1, favouriteAudioEntity.getKeyId());
        statement.A(favouriteAudioEntity.getAudioId(), 2);
        statement.A(favouriteAudioEntity.getTitle(), 3);
        statement.A(favouriteAudioEntity.getAlbum(), 4);
        statement.A(favouriteAudioEntity.getArtist(), 5);
        statement.t(6, favouriteAudioEntity.getDuration());
        statement.A(favouriteAudioEntity.getPath(), 7);
        statement.A(favouriteAudioEntity.getArtUri(), 8);
        statement.A(favouriteAudioEntity.getContentUri(), 9);
        statement.A(favouriteAudioEntity.getSize(), 10);
        statement.t(11, favouriteAudioEntity.getPureSize());
        statement.t(12, favouriteAudioEntity.getPlaylistId());
        // Position 13 fills the "0" column with the sorted value.
        statement.A(favouriteAudioEntity.getSorted(), 13);
    }

    protected AudioInsertAdapter(k_2 database) {
        super(database);
    }
}
