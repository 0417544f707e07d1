/*
 * Room insertion adapter that writes one VideoEntity as an eighteen-column row;
 * PlaylistVideoDaoImpl.insert uses it. The placeholder order in the query and the bind indexes
 * must stay in step, so adding or moving a column means changing both.
 */
package app.data;

import app.media.entity.VideoEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlaylistVideoInsertAdapter extends EntityInsertionAdapter {
    protected PlaylistVideoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // The first placeholder is wrapped in nullif, so a mediaId of 0 is inserted as NULL and
        // the id is generated. With OR ABORT, a constraint clash throws instead of overwriting.
        return "INSERT OR ABORT INTO `VideoEntity` (`id`,`title`,`duration`,`folder_name`,`size`,`puresize`,`path`,`art_uri`,`content_uri`,`resolution`,`playlist_id`,`video_id`,`sorted`,`dateToShow`,`dateInLong`,`viewType`,`isSelected`,`isCheckBoxVisible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        VideoEntity videoEntity = (VideoEntity) obj;
        // mediaId fills the id column. The playlistId at index 11 links the video to a playlist,
        // and the playlist queries filter on that column.
        supportSQLiteStatement.bindLong(1, videoEntity.mediaId);
        supportSQLiteStatement.bindString(2, videoEntity.title);
        supportSQLiteStatement.bindLong(3, videoEntity.duration);
        supportSQLiteStatement.bindString(4, videoEntity.folderName);
        supportSQLiteStatement.bindString(5, videoEntity.size);
        supportSQLiteStatement.bindLong(6, videoEntity.pureSize);
        supportSQLiteStatement.bindString(7, videoEntity.path);
        supportSQLiteStatement.bindString(8, videoEntity.artUri);
        supportSQLiteStatement.bindString(9, videoEntity.contentUri);
        supportSQLiteStatement.bindString(10, videoEntity.resolution);
        supportSQLiteStatement.bindLong(11, videoEntity.playlistId);
        supportSQLiteStatement.bindString(12, videoEntity.videoId);
        supportSQLiteStatement.bindString(13, videoEntity.sorted);
        supportSQLiteStatement.bindString(14, videoEntity.dateToShow);
        supportSQLiteStatement.bindLong(15, videoEntity.dateInLong);
        supportSQLiteStatement.bindLong(16, videoEntity.viewType);
        // isSelected and isCheckBoxVisible are stored as 1 or 0, and the readers turn them back
        // into booleans.
        supportSQLiteStatement.bindLong(17, videoEntity.isSelected ? 1L : 0L);
        supportSQLiteStatement.bindLong(18, videoEntity.isCheckBoxVisible ? 1L : 0L);
    }
}
