package app.data;

import c4.e_2;
import c4.k_2;
import app.media.entity.FavouriteVideoEntity;
import g4.f_2;

/**
 * Insert adapter for video rows; INSERT OR ABORT makes a constraint clash fail the statement.
 */
public final class VideoInsertAdapter extends e_2 {
    @Override
    public final String b() {
        // nullif turns a key id of 0 into NULL, so SQLite assigns a new id; any other value is
        // stored as given.
        return "INSERT OR ABORT INTO `FavouriteVideoEntity` (`id`,`title`,`duration`,`folder_name`,`size`,`path`,`art_uri`,`resolution`,`video_id`,`playlist_id`,`dateToShow`,`dateInLong`,`isSelected`,`isCheckBoxVisible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object o) {
        FavouriteVideoEntity favouriteVideoEntity = (FavouriteVideoEntity) o;
        // Position 1 is the key id, where 0 means a new id is generated.
        statement.t(1, favouriteVideoEntity.getKeyId());
        statement.A(favouriteVideoEntity.getTitle(), 2);
        statement.t(3, favouriteVideoEntity.getDuration());
        statement.A(favouriteVideoEntity.getFolderName(), 4);
        statement.A(favouriteVideoEntity.getSize(), 5);
        statement.A(favouriteVideoEntity.getPath(), 6);
        statement.A(favouriteVideoEntity.getArtUri(), 7);
        statement.A(favouriteVideoEntity.getResolution(), 8);
        statement.A(favouriteVideoEntity.getVideoId(), 9);
        statement.t(10, favouriteVideoEntity.getPlaylistId());
        statement.A(favouriteVideoEntity.getDateToShow(), 11);
        statement.t(12, favouriteVideoEntity.getDateInLong());
        // Booleans are stored as 1 or 0 to match the reads, which treat nonzero as true.
        statement.t(13, favouriteVideoEntity.isSelected() ? 1 : 0);
        statement.t(14, favouriteVideoEntity.isCheckBoxVisible() ? 1 : 0);
    }

    protected VideoInsertAdapter(k_2 database) {
        super(database);
    }
}
