/*
 * Inserts FavouriteAudioEntity rows through Room. createQuery supplies the INSERT text, and bind
 * fills its thirteen placeholders from one entity, in the same order as the column list.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.media.entity.FavouriteAudioEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AudioInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so 0 means that no key was given. OR ABORT makes a
        // constraint conflict throw and undo this statement.
        return "INSERT OR ABORT INTO `FavouriteAudioEntity` (`id`,`audioID`,`title`,`album`,`artist`,`duration`,`path`,`art_uri`,`content_uri`,`size`,`pure_size`,`playlist_id`,`0`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object o) {
        FavouriteAudioEntity favouriteAudioEntity = (FavouriteAudioEntity) o;
        statement.bindLong(1, favouriteAudioEntity.keyId);
        // Android's bindString rejects null, so every string field must be set before the insert.
        statement.bindString(2, favouriteAudioEntity.audioId);
        statement.bindString(3, favouriteAudioEntity.title);
        statement.bindString(4, favouriteAudioEntity.album);
        statement.bindString(5, favouriteAudioEntity.artist);
        statement.bindLong(6, favouriteAudioEntity.duration);
        statement.bindString(7, favouriteAudioEntity.path);
        statement.bindString(8, favouriteAudioEntity.artUri);
        statement.bindString(9, favouriteAudioEntity.contentUri);
        statement.bindString(10, favouriteAudioEntity.size);
        statement.bindLong(11, favouriteAudioEntity.pureSize);
        statement.bindLong(12, favouriteAudioEntity.playlistId);
        // The sorted field is written to the column literally named 0, which the read paths map
        // back into sorted.
        statement.bindString(13, favouriteAudioEntity.sorted);
    }

    protected AudioInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
