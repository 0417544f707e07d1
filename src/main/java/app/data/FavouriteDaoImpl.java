package app.data;

import android.database.Cursor;

import b0.g_2;
import c4.k_2;
import c4.m_2;
import app.media.entity.FavouriteAudioEntity;
import app.media.entity.FavouriteVideoEntity;
import g4.f_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import sg.a0_2;

/**
 * Data access for the FavouriteVideoEntity and FavouriteAudioEntity tables, with every write
 * wrapped in a transaction on __db.
 */
public final class FavouriteDaoImpl implements MediaDao {

    public final k_2 __db;
    public final VideoInsertAdapter __insertAdapterOfFavouriteVideoEntity;
    public final AudioInsertAdapter __insertAdapterOfFavouriteAudioEntity;
    public final UpdateVideoPlaylistStatement __preparedStmtOfUpdatePlaylistId;
    public final DeleteVideoByVideoIdStatement __preparedStmtOfDeleteByVideoId;
    public final DeleteAudioByAudioIdStatement __preparedStmtOfDeleteByAudioId;
    public final DeleteVideoByPlaylistStatement __preparedStmtOfDeleteByPlaylistId;
    public final DeleteVideoByPathOrVideoIdStatement __preparedStmtOfDeletePath;
    public final DeleteAudioByPathOrIdStatement __preparedStmtOfDeletePath_1;
    public final UpdateVideoMetaStatement __preparedStmtOfUpdateMeta;
    public final UpdateAudioMetaStatement __preparedStmtOfUpdateMeta_1;

    public FavouriteDaoImpl(final k_2 __db) {
        this.__db = __db;
        this.__insertAdapterOfFavouriteVideoEntity = new VideoInsertAdapter(__db);
        this.__insertAdapterOfFavouriteAudioEntity = new AudioInsertAdapter(__db);
        this.__preparedStmtOfUpdatePlaylistId = new UpdateVideoPlaylistStatement(__db);
        // constructed but not kept in a field
        new UpdateAudioPlaylistStatement(__db);
        this.__preparedStmtOfDeleteByVideoId = new DeleteVideoByVideoIdStatement(__db);
        this.__preparedStmtOfDeleteByAudioId = new DeleteAudioByAudioIdStatement(__db);
        this.__preparedStmtOfDeleteByPlaylistId = new DeleteVideoByPlaylistStatement(__db);
        // constructed but not kept in a field
        new DeleteAudioByPlaylistStatement(__db);
        this.__preparedStmtOfDeletePath = new DeleteVideoByPathOrVideoIdStatement(__db);
        this.__preparedStmtOfDeletePath_1 = new DeleteAudioByPathOrIdStatement(__db);
        this.__preparedStmtOfUpdateMeta = new UpdateVideoMetaStatement(__db);
        this.__preparedStmtOfUpdateMeta_1 = new UpdateAudioMetaStatement(__db);
    }

    @Override
    public void insertOne(final FavouriteVideoEntity video) {
        __db.b();
        __db.c();
        try {
            __insertAdapterOfFavouriteVideoEntity.e(video);
            __db.n();
        } finally {
            __db.k();
        }
    }

    @Override
    public void insertItems(final List<FavouriteVideoEntity> videos) {
        __db.b();
        __db.c();
        try {
            // The statement is taken once and rebound per row, then handed back in finally even if
            // a bind or execute throws.
            final f_2 _stmt = __insertAdapterOfFavouriteVideoEntity.a();
            try {
                final Iterator<FavouriteVideoEntity> _iterator = videos.iterator();
                while (_iterator.hasNext()) {
                    __insertAdapterOfFavouriteVideoEntity.d(_stmt, _iterator.next());
                    // Runs the insert for the row just bound; without it only the last binding
                    // would be used.
                    _stmt.e0();
                }
            } finally {
                __insertAdapterOfFavouriteVideoEntity.c(_stmt);
            }
            // Marked successful only after every row went in; reaching k() without it rolls back.
            __db.n();
        } finally {
            __db.k();
        }
    }

    @Override
    public void updateAll(final ArrayList<String> urls) {
        __db.c();
        try {
            MediaDao.DefaultImpls.updateAll(this, urls);
            __db.n();
        } finally {
            __db.k();
        }
    }

    @Override
    public boolean contains(final String path) {
        final String _sql = "SELECT EXISTS (SELECT 1 FROM FavouriteVideoEntity WHERE path = ?)";
        final m_2 _statement = m_2.f(_sql, 1);
        int _argIndex = 1;
        _statement.A(path, _argIndex);
        __db.b();
        final Cursor _cursor = e4.b_2.b(__db, _statement);
        try {
            final boolean _result;
            // EXISTS always yields one row; the else branch only guards an empty cursor.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the query statement after the cursor, on both success and failure.
            _statement.g();
        }
    }

    @Override
    public boolean hasEntry(final String oderName, final long id) {
        final String _sql = "SELECT EXISTS (SELECT 1 FROM FavouriteVideoEntity WHERE path = ? AND playlist_id = ?)";
        final m_2 _statement = m_2.f(_sql, 2);
        int _argIndex = 1;
        _statement.A(oderName, _argIndex);
        _argIndex = 2;
        _statement.t(_argIndex, id);
        __db.b();
        final Cursor _cursor = e4.b_2.b(__db, _statement);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    @Override
    public void renameEntry(final String path, final String videoId) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfDeletePath.a();
        int _argIndex = 1;
        // Bind order follows the SQL: position 1 is path, position 2 is video_id.
        _stmt.A(path, _argIndex);
        _argIndex = 2;
        _stmt.A(videoId, _argIndex);
        try {
            __db.c();
            try {
                _stmt.j();
                __db.n();
            } finally {
                __db.k();
            }
        } finally {
            // The shared prepared statement is handed back even when execution throws.
            __preparedStmtOfDeletePath.c(_stmt);
        }
    }

    @Override
    public void updateField(final String path, final String audioId) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfDeletePath_1.a();
        int _argIndex = 1;
        _stmt.A(path, _argIndex);
        _argIndex = 2;
        _stmt.A(audioId, _argIndex);
        try {
            __db.c();
            try {
                _stmt.j();
                __db.n();
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfDeletePath_1.c(_stmt);
        }
    }

    @Override
    public void removeFavorite(final String videoId) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfDeleteByVideoId.a();
        int _argIndex = 1;
        _stmt.A(videoId, _argIndex);
        try {
            __db.c();
            try {
                _stmt.j();
                __db.n();
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfDeleteByVideoId.c(_stmt);
        }
    }

    @Override
    public void deleteByKey(final String audioId) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfDeleteByAudioId.a();
        int _argIndex = 1;
        _stmt.A(audioId, _argIndex);
        try {
            __db.c();
            try {
                _stmt.j();
                __db.n();
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfDeleteByAudioId.c(_stmt);
        }
    }

    @Override
    public void deleteById(final long id) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfDeleteByPlaylistId.a();
        int _argIndex = 1;
        _stmt.t(_argIndex, id);
        try {
            __db.c();
            try {
                _stmt.j();
                __db.n();
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfDeleteByPlaylistId.c(_stmt);
        }
    }

    @Override
    public void deletePaths(final List<String> paths) {
        __db.b();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM FavouriteVideoEntity WHERE video_id IN (");
        final int _inputSize = paths.size();
        // Writes one placeholder per element, so the SQL has as many slots as paths has items; 3
        // ids give three placeholders.
        g_2.b(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL changes with the list size, so a fresh statement is compiled for each call.
        final f_2 _stmt = __db.d(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1 in list order; duplicates only repeat a match.
        for (String _item : paths) {
            _stmt.A(_item, _argIndex);
            _argIndex++;
        }
        __db.c();
        try {
            _stmt.j();
            __db.n();
        } finally {
            __db.k();
        }
    }

    @Override
    public void saveAll(final ArrayList<String> paths) {
        __db.b();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM FavouriteVideoEntity WHERE path IN (");
        final int _inputSize = paths.size();
        g_2.b(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final f_2 _stmt = __db.d(_sql);
        int _argIndex = 1;
        for (String _item : paths) {
            _stmt.A(_item, _argIndex);
            _argIndex++;
        }
        __db.c();
        try {
            _stmt.j();
            __db.n();
        } finally {
            __db.k();
        }
    }

    @Override
    public void insertEntry(final String oldPath, final String title, final String newPath,
            final String artUri) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfUpdateMeta.a();
        int _argIndex = 1;
        _stmt.A(title, _argIndex);
        _argIndex = 2;
        _stmt.A(newPath, _argIndex);
        _argIndex = 3;
        _stmt.A(artUri, _argIndex);
        _argIndex = 4;
        _stmt.A(oldPath, _argIndex);
        try {
            __db.c();
            try {
                _stmt.j();
                __db.n();
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfUpdateMeta.c(_stmt);
        }
    }

    @Override
    public ArrayList<FavouriteVideoEntity> getFlow() {
        final String _sql = "SELECT * FROM FavouriteVideoEntity";
        final m_2 _statement = m_2.f(_sql, 0);
        __db.b();
        final Cursor _cursor = e4.b_2.b(__db, _statement);
        try {
            final int _cursorIndexOfId = e4.a_2.a(_cursor, "id");
            final int _cursorIndexOfTitle = e4.a_2.a(_cursor, "title");
            final int _cursorIndexOfDuration = e4.a_2.a(_cursor, "duration");
            final int _cursorIndexOfFolderName = e4.a_2.a(_cursor, "folder_name");
            final int _cursorIndexOfSize = e4.a_2.a(_cursor, "size");
            final int _cursorIndexOfPath = e4.a_2.a(_cursor, "path");
            final int _cursorIndexOfArtUri = e4.a_2.a(_cursor, "art_uri");
            final int _cursorIndexOfResolution = e4.a_2.a(_cursor, "resolution");
            final int _cursorIndexOfVideoid = e4.a_2.a(_cursor, "video_id");
            final int _cursorIndexOfPlaylistId = e4.a_2.a(_cursor, "playlist_id");
            final int _cursorIndexOfDateToShow = e4.a_2.a(_cursor, "dateToShow");
            final int _cursorIndexOfDateInLong = e4.a_2.a(_cursor, "dateInLong");
            final int _cursorIndexOfIsSelected = e4.a_2.a(_cursor, "isSelected");
            final int _cursorIndexOfIsCheckBoxVisible = e4.a_2.a(_cursor, "isCheckBoxVisible");
            // Sized to the row count so the list does not grow while filling.
            final ArrayList<FavouriteVideoEntity> _result = new ArrayList<FavouriteVideoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavouriteVideoEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpFolderName;
                _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                final String _tmpSize;
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                final String _tmpArtUri;
                _tmpArtUri = _cursor.getString(_cursorIndexOfArtUri);
                final String _tmpResolution;
                _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                final String _tmpVideoid;
                _tmpVideoid = _cursor.getString(_cursorIndexOfVideoid);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpDateToShow;
                _tmpDateToShow = _cursor.getString(_cursorIndexOfDateToShow);
                final long _tmpDateInLong;
                _tmpDateInLong = _cursor.getLong(_cursorIndexOfDateInLong);
                final boolean _tmpIsSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                // Booleans are stored as integers; any nonzero value reads as true.
                _tmpIsSelected = _tmp != 0;
                final boolean _tmpIsCheckBoxVisible;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckBoxVisible);
                _tmpIsCheckBoxVisible = _tmp_1 != 0;
                _item = new FavouriteVideoEntity(_tmpId,_tmpTitle,_tmpDuration,_tmpFolderName,_tmpSize,_tmpPath,_tmpArtUri,_tmpResolution,_tmpVideoid,_tmpPlaylistId,_tmpDateToShow,_tmpDateInLong,_tmpIsSelected,_tmpIsCheckBoxVisible);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    @Override
    public void updateEntry(final String oldPath, final String title, final String newPath,
            final String artUri) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfUpdateMeta_1.a();
        int _argIndex = 1;
        _stmt.A(title, _argIndex);
        _argIndex = 2;
        _stmt.A(newPath, _argIndex);
        _argIndex = 3;
        _stmt.A(artUri, _argIndex);
        _argIndex = 4;
        _stmt.A(oldPath, _argIndex);
        try {
            __db.c();
            try {
                _stmt.j();
                __db.n();
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfUpdateMeta_1.c(_stmt);
        }
    }

    @Override
    public a0_2 getAllFlow() {
        final String _sql = "SELECT * FROM FavouriteVideoEntity";
        final m_2 _statement = m_2.f(_sql, 0);
        // Only the listed table triggers a rerun; changes to the audio table do not.
        return s8.a_2.t(__db, new String[]{"FavouriteVideoEntity"}, new FavouriteVideoQuery(this, _statement));
    }

    @Override
    public void insert(final FavouriteAudioEntity audio) {
        __db.b();
        __db.c();
        try {
            __insertAdapterOfFavouriteAudioEntity.e(audio);
            __db.n();
        } finally {
            __db.k();
        }
    }

    @Override
    public a0_2 getFlowAudio() {
        final String _sql = "SELECT * FROM FavouriteAudioEntity";
        final m_2 _statement = m_2.f(_sql, 0);
        return s8.a_2.t(__db, new String[]{"FavouriteAudioEntity"}, new FavouriteAudioQuery(this, _statement));
    }

    @Override
    public int count(final String path, final long from) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfUpdatePlaylistId.a();
        int _argIndex = 1;
        // Position 1 is the new playlist id, position 2 the path, as in the SQL.
        _stmt.t(_argIndex, from);
        _argIndex = 2;
        _stmt.A(path, _argIndex);
        try {
            __db.c();
            try {
                // The changed-row count is read before commit, and it is returned after the
                // finally ends the transaction.
                final int _result = _stmt.j();
                __db.n();
                return _result;
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfUpdatePlaylistId.c(_stmt);
        }
    }

    @Override
    public boolean exists(final String path) {
        final String _sql = "SELECT EXISTS (SELECT 1 FROM FavouriteAudioEntity WHERE path = ?)";
        final m_2 _statement = m_2.f(_sql, 1);
        int _argIndex = 1;
        _statement.A(path, _argIndex);
        __db.b();
        final Cursor _cursor = e4.b_2.b(__db, _statement);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    @Override
    public boolean isFavorite(final String pathOrId) {
        final String _sql = "SELECT EXISTS (SELECT 1 FROM FavouriteVideoEntity WHERE path = ? AND playlist_id = 0)";
        final m_2 _statement = m_2.f(_sql, 1);
        int _argIndex = 1;
        _statement.A(pathOrId, _argIndex);
        __db.b();
        final Cursor _cursor = e4.b_2.b(__db, _statement);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    @Override
    public ArrayList<FavouriteAudioEntity> loadAll() {
        final String _sql = "SELECT * FROM FavouriteAudioEntity";
        final m_2 _statement = m_2.f(_sql, 0);
        __db.b();
        final Cursor _cursor = e4.b_2.b(__db, _statement);
        try {
            final int _cursorIndexOfId = e4.a_2.a(_cursor, "id");
            final int _cursorIndexOfAudioId = e4.a_2.a(_cursor, "audioID");
            final int _cursorIndexOfTitle = e4.a_2.a(_cursor, "title");
            final int _cursorIndexOfAlbum = e4.a_2.a(_cursor, "album");
            final int _cursorIndexOfArtist = e4.a_2.a(_cursor, "artist");
            final int _cursorIndexOfDuration = e4.a_2.a(_cursor, "duration");
            final int _cursorIndexOfPath = e4.a_2.a(_cursor, "path");
            final int _cursorIndexOfArtUri = e4.a_2.a(_cursor, "art_uri");
            final int _cursorIndexOfContentUri = e4.a_2.a(_cursor, "content_uri");
            final int _cursorIndexOfSize = e4.a_2.a(_cursor, "size");
            final int _cursorIndexOfPureSize = e4.a_2.a(_cursor, "pure_size");
            final int _cursorIndexOfPlaylistId = e4.a_2.a(_cursor, "playlist_id");
            // The sorted field lives in a column literally named "0".
            final int _cursorIndexOfSorted = e4.a_2.a(_cursor, "0");
            final ArrayList<FavouriteAudioEntity> _result = new ArrayList<FavouriteAudioEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavouriteAudioEntity _item;
                final long _tmpKeyId;
                _tmpKeyId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAudioId;
                _tmpAudioId = _cursor.getString(_cursorIndexOfAudioId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpAlbum;
                _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                final String _tmpArtist;
                _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                final String _tmpArtUri;
                _tmpArtUri = _cursor.getString(_cursorIndexOfArtUri);
                final String _tmpContentUri;
                _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
                final String _tmpSize;
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
                final long _tmpPureSize;
                _tmpPureSize = _cursor.getLong(_cursorIndexOfPureSize);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpSorted;
                _tmpSorted = _cursor.getString(_cursorIndexOfSorted);
                _item = new FavouriteAudioEntity(_tmpKeyId,_tmpAudioId,_tmpTitle,_tmpAlbum,_tmpArtist,_tmpDuration,_tmpPath,_tmpArtUri,_tmpContentUri,_tmpSize,_tmpPureSize,_tmpPlaylistId,_tmpSorted);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    @Override
    public void deleteAllPaths(final List<String> paths) {
        __db.b();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM FavouriteAudioEntity WHERE audioID IN (");
        final int _inputSize = paths.size();
        g_2.b(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final f_2 _stmt = __db.d(_sql);
        int _argIndex = 1;
        for (String _item : paths) {
            _stmt.A(_item, _argIndex);
            _argIndex++;
        }
        __db.c();
        try {
            _stmt.j();
            __db.n();
        } finally {
            __db.k();
        }
    }
}
