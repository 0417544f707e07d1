package com.lanrinor.media.player.db.database;

import android.content.Context;

import androidx.room.InvalidationTracker;

import c4.k_2;
import c4.l_2;

import app.data.FavouriteDaoImpl;
import app.data.FolderHideDaoImpl;
import app.data.MediaDao;
import app.data.PlaylistDao;
import app.data.PlaylistVideoDaoImpl;
import app.data.PrefsDao;

import hg.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for six tables. Each table name appears in four places that must
 * agree: the tracker list in e(), the CREATE and DROP statements, and the expected-schema check in
 * g().
 */
public final class AppDB_Impl extends AppDB {
  public volatile FavouriteDaoImpl _favouriteDaoImpl;

  public volatile PlaylistVideoDaoImpl _playlistVideoDaoImpl;

  public volatile FolderHideDaoImpl _folderHideDaoImpl;

  @Override
  public final InvalidationTracker e() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because the schema declares no shadow tables and no views. The listed
    // names must match the created tables exactly, or changes to an unlisted table are not
    // tracked.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "PlaylistEntity","VideoEntity","FavouriteVideoEntity","FolderHideEntity","FavouriteAudioEntity","MusicEntity");
  }

  @Override
  public final g4.c_2 f(final c4.b_2 configuration) {
    // The first string after this callback is the same literal that is written into
    // room_master_table below. Keep both equal whenever a table definition changes.
    final l_2 _openHelper = new l_2(configuration, new l_2.a_2(3) {
      @Override
      public void a(final h4.c_2 _db) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // An existing table is left with its old columns, and the check in g() then catches the
        // difference.
        _db.i("CREATE TABLE IF NOT EXISTS `PlaylistEntity` (`playlist_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_name` TEXT NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `VideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `folder_name` TEXT NOT NULL, `size` TEXT NOT NULL, `puresize` INTEGER NOT NULL, `path` TEXT NOT NULL, `art_uri` TEXT NOT NULL, `content_uri` TEXT NOT NULL, `resolution` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `video_id` TEXT NOT NULL, `sorted` TEXT NOT NULL, `dateToShow` TEXT NOT NULL, `dateInLong` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isCheckBoxVisible` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `FavouriteVideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `folder_name` TEXT NOT NULL, `size` TEXT NOT NULL, `path` TEXT NOT NULL, `art_uri` TEXT NOT NULL, `resolution` TEXT NOT NULL, `video_id` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `dateToShow` TEXT NOT NULL, `dateInLong` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isCheckBoxVisible` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `FolderHideEntity` (`folderDB_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_path` TEXT NOT NULL, `folder_id` TEXT NOT NULL, `folder_name` TEXT NOT NULL, `folder_hide_status` INTEGER NOT NULL, `folder_once_hided` INTEGER NOT NULL, `dot_folder` INTEGER NOT NULL, `videos_count` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `FavouriteAudioEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioID` TEXT NOT NULL, `title` TEXT NOT NULL, `album` TEXT NOT NULL, `artist` TEXT NOT NULL, `duration` INTEGER NOT NULL, `path` TEXT NOT NULL, `art_uri` TEXT NOT NULL, `content_uri` TEXT NOT NULL, `size` TEXT NOT NULL, `pure_size` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `0` TEXT NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `MusicEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioID` TEXT NOT NULL, `title` TEXT NOT NULL, `album` TEXT NOT NULL, `artist` TEXT NOT NULL, `duration` INTEGER NOT NULL, `path` TEXT NOT NULL, `art_uri` TEXT NOT NULL, `content_uri` TEXT NOT NULL, `size` TEXT NOT NULL, `pure_size` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `sorted` TEXT NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // There is only ever one row, with id 42. INSERT OR REPLACE overwrites it on a rerun
        // instead of adding a second row.
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e7f3760ace138e6332892891323bba7')");
      }

      @Override
      public void b(final h4.c_2 _db) {
        // No foreign keys are declared (every foreign-key set below is empty), so the drop order
        // does not matter.
        _db.i("DROP TABLE IF EXISTS `PlaylistEntity`");
        _db.i("DROP TABLE IF EXISTS `VideoEntity`");
        _db.i("DROP TABLE IF EXISTS `FavouriteVideoEntity`");
        _db.i("DROP TABLE IF EXISTS `FolderHideEntity`");
        _db.i("DROP TABLE IF EXISTS `FavouriteAudioEntity`");
        _db.i("DROP TABLE IF EXISTS `MusicEntity`");
        final List<k_2.b_2> callbacks = AppDB_Impl.this.g;
        if (callbacks != null) {
          for (k_2.b_2 callback : callbacks) {
            callback.getClass();
          }
        }
      }

      @Override
      public void c(final h4.c_2 _db) {
        final List<k_2.b_2> callbacks = AppDB_Impl.this.g;
        if (callbacks != null) {
          for (k_2.b_2 callback : callbacks) {
            callback.getClass();
          }
        }
      }

      @Override
      public void d(final h4.c_2 _db) {
        // The handle is stored before l(_db) and before the callbacks run, so both see the open
        // database through this instance.
        AppDB_Impl.this.a = _db;
        AppDB_Impl.this.l(_db);
        final List<k_2.b_2> callbacks = AppDB_Impl.this.g;
        if (callbacks != null) {
          for (k_2.b_2 callback : callbacks) {
            callback.a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(final h4.c_2 _db) {
        e4.b_2.a(_db);
      }

      @Override
      public l_2.b_2 g(final h4.c_2 _db) {
        // Tables are checked in the order shown. The first mismatch returns at once with false and
        // an Expected/Found message, so later tables are not examined. Each map key must equal the
        // column name it describes.
        final HashMap<String, e4.c_2.a_2> _columnsPlaylistEntity = new HashMap<String, e4.c_2.a_2>(2);
        // The leading 1 marks the primary-key column and appears only on the AUTOINCREMENT key of
        // each table. Every column is passed true, matching NOT NULL in the CREATE statement.
        _columnsPlaylistEntity.put("playlist_id", new e4.c_2.a_2(1, 1, "playlist_id", "INTEGER", null, true));
        _columnsPlaylistEntity.put("playlist_name", new e4.c_2.a_2(0, 1, "playlist_name", "TEXT", null, true));
        final HashSet _foreignKeysPlaylistEntity = new HashSet(0);
        final HashSet _indicesPlaylistEntity = new HashSet(0);
        final e4.c_2 _infoPlaylistEntity = new e4.c_2("PlaylistEntity", _columnsPlaylistEntity, _foreignKeysPlaylistEntity, _indicesPlaylistEntity);
        final e4.c_2 _existingPlaylistEntity = e4.c_2.a(_db, "PlaylistEntity");
        // A table missing from the file also produces a value that differs from the expected one,
        // so it is reported here as a mismatch.
        if (!_infoPlaylistEntity.equals(_existingPlaylistEntity)) {
          return new l_2.b_2("PlaylistEntity(com.lanrinor.media.player.db.entity.PlaylistEntity).\n"
                  + " Expected:\n" + _infoPlaylistEntity + "\n"
                  + " Found:\n" + _existingPlaylistEntity, false);
        }
        // The capacity of 18 equals the column count of VideoEntity in its CREATE statement.
        // Adding a column means changing both the statement and this map, or the comparison below
        // fails.
        final HashMap<String, e4.c_2.a_2> _columnsVideoEntity = new HashMap<String, e4.c_2.a_2>(18);
        _columnsVideoEntity.put("id", new e4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsVideoEntity.put("title", new e4.c_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsVideoEntity.put("duration", new e4.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
        _columnsVideoEntity.put("folder_name", new e4.c_2.a_2(0, 1, "folder_name", "TEXT", null, true));
        _columnsVideoEntity.put("size", new e4.c_2.a_2(0, 1, "size", "TEXT", null, true));
        _columnsVideoEntity.put("puresize", new e4.c_2.a_2(0, 1, "puresize", "INTEGER", null, true));
        _columnsVideoEntity.put("path", new e4.c_2.a_2(0, 1, "path", "TEXT", null, true));
        _columnsVideoEntity.put("art_uri", new e4.c_2.a_2(0, 1, "art_uri", "TEXT", null, true));
        _columnsVideoEntity.put("content_uri", new e4.c_2.a_2(0, 1, "content_uri", "TEXT", null, true));
        _columnsVideoEntity.put("resolution", new e4.c_2.a_2(0, 1, "resolution", "TEXT", null, true));
        _columnsVideoEntity.put("playlist_id", new e4.c_2.a_2(0, 1, "playlist_id", "INTEGER", null, true));
        _columnsVideoEntity.put("video_id", new e4.c_2.a_2(0, 1, "video_id", "TEXT", null, true));
        _columnsVideoEntity.put("sorted", new e4.c_2.a_2(0, 1, "sorted", "TEXT", null, true));
        _columnsVideoEntity.put("dateToShow", new e4.c_2.a_2(0, 1, "dateToShow", "TEXT", null, true));
        _columnsVideoEntity.put("dateInLong", new e4.c_2.a_2(0, 1, "dateInLong", "INTEGER", null, true));
        _columnsVideoEntity.put("viewType", new e4.c_2.a_2(0, 1, "viewType", "INTEGER", null, true));
        _columnsVideoEntity.put("isSelected", new e4.c_2.a_2(0, 1, "isSelected", "INTEGER", null, true));
        _columnsVideoEntity.put("isCheckBoxVisible", new e4.c_2.a_2(0, 1, "isCheckBoxVisible", "INTEGER", null, true));
        final HashSet _foreignKeysVideoEntity = new HashSet(0);
        final HashSet _indicesVideoEntity = new HashSet(0);
        final e4.c_2 _infoVideoEntity = new e4.c_2("VideoEntity", _columnsVideoEntity, _foreignKeysVideoEntity, _indicesVideoEntity);
        final e4.c_2 _existingVideoEntity = e4.c_2.a(_db, "VideoEntity");
        if (!_infoVideoEntity.equals(_existingVideoEntity)) {
          return new l_2.b_2("VideoEntity(com.lanrinor.media.player.db.entity.VideoEntity).\n"
                  + " Expected:\n" + _infoVideoEntity + "\n"
                  + " Found:\n" + _existingVideoEntity, false);
        }
        final HashMap<String, e4.c_2.a_2> _columnsFavouriteVideoEntity = new HashMap<String, e4.c_2.a_2>(14);
        _columnsFavouriteVideoEntity.put("id", new e4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsFavouriteVideoEntity.put("title", new e4.c_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsFavouriteVideoEntity.put("duration", new e4.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
        _columnsFavouriteVideoEntity.put("folder_name", new e4.c_2.a_2(0, 1, "folder_name", "TEXT", null, true));
        _columnsFavouriteVideoEntity.put("size", new e4.c_2.a_2(0, 1, "size", "TEXT", null, true));
        _columnsFavouriteVideoEntity.put("path", new e4.c_2.a_2(0, 1, "path", "TEXT", null, true));
        _columnsFavouriteVideoEntity.put("art_uri", new e4.c_2.a_2(0, 1, "art_uri", "TEXT", null, true));
        _columnsFavouriteVideoEntity.put("resolution", new e4.c_2.a_2(0, 1, "resolution", "TEXT", null, true));
        _columnsFavouriteVideoEntity.put("video_id", new e4.c_2.a_2(0, 1, "video_id", "TEXT", null, true));
        _columnsFavouriteVideoEntity.put("playlist_id", new e4.c_2.a_2(0, 1, "playlist_id", "INTEGER", null, true));
        _columnsFavouriteVideoEntity.put("dateToShow", new e4.c_2.a_2(0, 1, "dateToShow", "TEXT", null, true));
        _columnsFavouriteVideoEntity.put("dateInLong", new e4.c_2.a_2(0, 1, "dateInLong", "INTEGER", null, true));
        _columnsFavouriteVideoEntity.put("isSelected", new e4.c_2.a_2(0, 1, "isSelected", "INTEGER", null, true));
        _columnsFavouriteVideoEntity.put("isCheckBoxVisible", new e4.c_2.a_2(0, 1, "isCheckBoxVisible", "INTEGER", null, true));
        final HashSet _foreignKeysFavouriteVideoEntity = new HashSet(0);
        final HashSet _indicesFavouriteVideoEntity = new HashSet(0);
        final e4.c_2 _infoFavouriteVideoEntity = new e4.c_2("FavouriteVideoEntity", _columnsFavouriteVideoEntity, _foreignKeysFavouriteVideoEntity, _indicesFavouriteVideoEntity);
        final e4.c_2 _existingFavouriteVideoEntity = e4.c_2.a(_db, "FavouriteVideoEntity");
        if (!_infoFavouriteVideoEntity.equals(_existingFavouriteVideoEntity)) {
          return new l_2.b_2("FavouriteVideoEntity(com.lanrinor.media.player.db.entity.FavouriteVideoEntity).\n"
                  + " Expected:\n" + _infoFavouriteVideoEntity + "\n"
                  + " Found:\n" + _existingFavouriteVideoEntity, false);
        }
        final HashMap<String, e4.c_2.a_2> _columnsFolderHideEntity = new HashMap<String, e4.c_2.a_2>(8);
        _columnsFolderHideEntity.put("folderDB_ID", new e4.c_2.a_2(1, 1, "folderDB_ID", "INTEGER", null, true));
        _columnsFolderHideEntity.put("folder_path", new e4.c_2.a_2(0, 1, "folder_path", "TEXT", null, true));
        _columnsFolderHideEntity.put("folder_id", new e4.c_2.a_2(0, 1, "folder_id", "TEXT", null, true));
        _columnsFolderHideEntity.put("folder_name", new e4.c_2.a_2(0, 1, "folder_name", "TEXT", null, true));
        _columnsFolderHideEntity.put("folder_hide_status", new e4.c_2.a_2(0, 1, "folder_hide_status", "INTEGER", null, true));
        _columnsFolderHideEntity.put("folder_once_hided", new e4.c_2.a_2(0, 1, "folder_once_hided", "INTEGER", null, true));
        _columnsFolderHideEntity.put("dot_folder", new e4.c_2.a_2(0, 1, "dot_folder", "INTEGER", null, true));
        _columnsFolderHideEntity.put("videos_count", new e4.c_2.a_2(0, 1, "videos_count", "INTEGER", null, true));
        final HashSet _foreignKeysFolderHideEntity = new HashSet(0);
        final HashSet _indicesFolderHideEntity = new HashSet(0);
        final e4.c_2 _infoFolderHideEntity = new e4.c_2("FolderHideEntity", _columnsFolderHideEntity, _foreignKeysFolderHideEntity, _indicesFolderHideEntity);
        final e4.c_2 _existingFolderHideEntity = e4.c_2.a(_db, "FolderHideEntity");
        if (!_infoFolderHideEntity.equals(_existingFolderHideEntity)) {
          return new l_2.b_2("FolderHideEntity(com.lanrinor.media.player.db.entity.FolderHideEntity).\n"
                  + " Expected:\n" + _infoFolderHideEntity + "\n"
                  + " Found:\n" + _existingFolderHideEntity, false);
        }
        final HashMap<String, e4.c_2.a_2> _columnsFavouriteAudioEntity = new HashMap<String, e4.c_2.a_2>(13);
        _columnsFavouriteAudioEntity.put("id", new e4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsFavouriteAudioEntity.put("audioID", new e4.c_2.a_2(0, 1, "audioID", "TEXT", null, true));
        _columnsFavouriteAudioEntity.put("title", new e4.c_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsFavouriteAudioEntity.put("album", new e4.c_2.a_2(0, 1, "album", "TEXT", null, true));
        _columnsFavouriteAudioEntity.put("artist", new e4.c_2.a_2(0, 1, "artist", "TEXT", null, true));
        _columnsFavouriteAudioEntity.put("duration", new e4.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
        _columnsFavouriteAudioEntity.put("path", new e4.c_2.a_2(0, 1, "path", "TEXT", null, true));
        _columnsFavouriteAudioEntity.put("art_uri", new e4.c_2.a_2(0, 1, "art_uri", "TEXT", null, true));
        _columnsFavouriteAudioEntity.put("content_uri", new e4.c_2.a_2(0, 1, "content_uri", "TEXT", null, true));
        _columnsFavouriteAudioEntity.put("size", new e4.c_2.a_2(0, 1, "size", "TEXT", null, true));
        _columnsFavouriteAudioEntity.put("pure_size", new e4.c_2.a_2(0, 1, "pure_size", "INTEGER", null, true));
        _columnsFavouriteAudioEntity.put("playlist_id", new e4.c_2.a_2(0, 1, "playlist_id", "INTEGER", null, true));
        // The column really is named "0", the same as in the FavouriteAudioEntity CREATE
        // statement. Renaming it in only one place fails this check.
        _columnsFavouriteAudioEntity.put("0", new e4.c_2.a_2(0, 1, "0", "TEXT", null, true));
        final HashSet _foreignKeysFavouriteAudioEntity = new HashSet(0);
        final HashSet _indicesFavouriteAudioEntity = new HashSet(0);
        final e4.c_2 _infoFavouriteAudioEntity = new e4.c_2("FavouriteAudioEntity", _columnsFavouriteAudioEntity, _foreignKeysFavouriteAudioEntity, _indicesFavouriteAudioEntity);
        final e4.c_2 _existingFavouriteAudioEntity = e4.c_2.a(_db, "FavouriteAudioEntity");
        if (!_infoFavouriteAudioEntity.equals(_existingFavouriteAudioEntity)) {
          return new l_2.b_2("FavouriteAudioEntity(com.lanrinor.media.player.db.entity.FavouriteAudioEntity).\n"
                  + " Expected:\n" + _infoFavouriteAudioEntity + "\n"
                  + " Found:\n" + _existingFavouriteAudioEntity, false);
        }
        final HashMap<String, e4.c_2.a_2> _columnsMusicEntity = new HashMap<String, e4.c_2.a_2>(13);
        _columnsMusicEntity.put("id", new e4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsMusicEntity.put("audioID", new e4.c_2.a_2(0, 1, "audioID", "TEXT", null, true));
        _columnsMusicEntity.put("title", new e4.c_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsMusicEntity.put("album", new e4.c_2.a_2(0, 1, "album", "TEXT", null, true));
        _columnsMusicEntity.put("artist", new e4.c_2.a_2(0, 1, "artist", "TEXT", null, true));
        _columnsMusicEntity.put("duration", new e4.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
        _columnsMusicEntity.put("path", new e4.c_2.a_2(0, 1, "path", "TEXT", null, true));
        _columnsMusicEntity.put("art_uri", new e4.c_2.a_2(0, 1, "art_uri", "TEXT", null, true));
        _columnsMusicEntity.put("content_uri", new e4.c_2.a_2(0, 1, "content_uri", "TEXT", null, true));
        _columnsMusicEntity.put("size", new e4.c_2.a_2(0, 1, "size", "TEXT", null, true));
        _columnsMusicEntity.put("pure_size", new e4.c_2.a_2(0, 1, "pure_size", "INTEGER", null, true));
        _columnsMusicEntity.put("playlist_id", new e4.c_2.a_2(0, 1, "playlist_id", "INTEGER", null, true));
        _columnsMusicEntity.put("sorted", new e4.c_2.a_2(0, 1, "sorted", "TEXT", null, true));
        final HashSet _foreignKeysMusicEntity = new HashSet(0);
        final HashSet _indicesMusicEntity = new HashSet(0);
        final e4.c_2 _infoMusicEntity = new e4.c_2("MusicEntity", _columnsMusicEntity, _foreignKeysMusicEntity, _indicesMusicEntity);
        final e4.c_2 _existingMusicEntity = e4.c_2.a(_db, "MusicEntity");
        if (!_infoMusicEntity.equals(_existingMusicEntity)) {
          return new l_2.b_2("MusicEntity(com.lanrinor.media.player.db.entity.MusicEntity).\n"
                  + " Expected:\n" + _infoMusicEntity + "\n"
                  + " Found:\n" + _existingMusicEntity, false);
        }
        // Reached only when all six tables match their expected definitions.
        return new l_2.b_2(null, true);
      }
    }, "9e7f3760ace138e6332892891323bba7", "dee5d5fd42260c8dc41ecfd9186cb5ca");
    Context context = configuration.a;
    j_2.e("context", context);
    // The open helper built above is wrapped together with the context and configuration.b.
    // Creating the actual helper is left to configuration.c.
    final g4.c_2.b_2 _sqliteConfig = new g4.c_2.b_2(context, configuration.b, _openHelper, false);
    final g4.c_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List g(final LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations are declared, so a new empty list is returned whatever specs are passed
    // in.
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<Object>> i() {
    // No auto-migration spec classes are required.
    return new HashSet<Class<Object>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> j() {
    // Each DAO type is registered with an empty list, meaning it needs no type converters. A DAO
    // left out of this map is not registered at all.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaylistDao.class, Collections.emptyList());
    _typeConvertersMap.put(MediaDao.class, Collections.emptyList());
    _typeConvertersMap.put(PrefsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The field is volatile so that a thread skipping the lock sees a
   * fully constructed instance. All three getters lock on this same object, so creating one DAO
   * briefly blocks the others.
   */
  @Override
  public final MediaDao getFavouriteAudioDao() {
    if (_favouriteDaoImpl != null) {
      return _favouriteDaoImpl;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance
        // between the first check and acquiring the lock.
        if(_favouriteDaoImpl == null) {
          _favouriteDaoImpl = new FavouriteDaoImpl(this);
        }
        return _favouriteDaoImpl;
      }
    }
  }

  @Override
  public final PrefsDao getVideoDao() {
    if (_folderHideDaoImpl != null) {
      return _folderHideDaoImpl;
    } else {
      synchronized(this) {
        if(_folderHideDaoImpl == null) {
          _folderHideDaoImpl = new FolderHideDaoImpl(this);
        }
        return _folderHideDaoImpl;
      }
    }
  }

  @Override
  public final PlaylistDao getMusicDao() {
    if (_playlistVideoDaoImpl != null) {
      return _playlistVideoDaoImpl;
    } else {
      synchronized(this) {
        if(_playlistVideoDaoImpl == null) {
          _playlistVideoDaoImpl = new PlaylistVideoDaoImpl(this);
        }
        return _playlistVideoDaoImpl;
      }
    }
  }
}
