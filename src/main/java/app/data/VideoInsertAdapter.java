/*
 * Inserts FavouriteVideoEntity rows through Room. createQuery gives the INSERT text, and bind
 * copies one entity's fourteen fields into its placeholders in the listed column order.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.media.entity.FavouriteVideoEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VideoInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif maps an id of 0 to NULL, so 0 means that no key was supplied. OR ABORT makes a
        // constraint conflict throw and undo this statement.
        return "INSERT OR ABORT INTO `FavouriteVideoEntity` (`id`,`title`,`duration`,`folder_name`,`size`,`path`,`art_uri`,`resolution`,`video_id`,`playlist_id`,`dateToShow`,`dateInLong`,`isSelected`,`isCheckBoxVisible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object o) {
        FavouriteVideoEntity favouriteVideoEntity = (FavouriteVideoEntity) o;
        statement.bindLong(1, favouriteVideoEntity.keyId);
        // Android's bindString rejects null, so every string field must be set before the insert.
        statement.bindString(2, favouriteVideoEntity.title);
        statement.bindLong(3, favouriteVideoEntity.duration);
        statement.bindString(4, favouriteVideoEntity.folderName);
        statement.bindString(5, favouriteVideoEntity.size);
        statement.bindString(6, favouriteVideoEntity.path);
        statement.bindString(7, favouriteVideoEntity.artUri);
        statement.bindString(8, favouriteVideoEntity.resolution);
        statement.bindString(9, favouriteVideoEntity.videoId);
        statement.bindLong(10, favouriteVideoEntity.playlistID);
        statement.bindString(11, favouriteVideoEntity.dateToShow);
        statement.bindLong(12, favouriteVideoEntity.dateInLong);
        // Booleans are stored as 1 or 0, and the read paths turn any nonzero value back into true.
        statement.bindLong(13, favouriteVideoEntity.isSelected ? 1 : 0);
        statement.bindLong(14, favouriteVideoEntity.isCheckBoxVisible ? 1 : 0);
    }

    protected VideoInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
