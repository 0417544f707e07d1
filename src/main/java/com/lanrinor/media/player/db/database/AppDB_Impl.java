/*
 * Builds and opens the app's SQLite database through Room. createOpenHelper gives Room a delegate
 * that creates six tables at schema version 3, checks their live columns against expected ones on
 * open, and passes create, open and destructive-migration events to the registered callbacks. The
 * invalidation tracker watches the same six tables so that observers learn of writes to them.
 * clearAllTables empties all six tables in one transaction, then checkpoints and compacts the
 * file. Three DAO getters each build their DAO once, on first call, and return that same instance
 * through a volatile field afterwards.
 */
package com.lanrinor.media.player.db.database;

import android.content.Context;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.FavouriteDaoImpl;
import app.data.FolderHideDaoImpl;
import app.data.MediaDao;
import app.data.PlaylistDao;
import app.data.PlaylistVideoDaoImpl;
import app.data.PrefsDao;

import kotlin.jvm.internal.Intrinsics;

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
 * agree: the tracker list in createInvalidationTracker(), the CREATE and DROP statements, and the
 * expected-schema check in onValidateSchema().
 */
public final class AppDB_Impl extends AppDB {
  /**
   * Set on the first call to audioDao() and returned on later calls. It is volatile so that a
   * thread reading it outside the lock sees a fully built object.
   */
  public volatile FavouriteDaoImpl _favouriteDaoImpl;

  /**
   * Holds the DAO returned by historyDao(). It is built lazily, the same way as the other two DAO
   * fields.
   */
  public volatile PlaylistVideoDaoImpl _playlistVideoDaoImpl;

  /**
   * Holds the DAO returned by playlistDao(). It is built lazily, the same way as the other two DAO
   * fields.
   */
  public volatile FolderHideDaoImpl _folderHideDaoImpl;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has FTS shadow tables and no views are declared.
    // The six names that follow are the tables whose writes the tracker reports.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "PlaylistEntity","VideoEntity","FavouriteVideoEntity","FolderHideEntity","FavouriteAudioEntity","MusicEntity");
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 3 is the schema version stored in the file. When a stored version differs, Room runs the
    // migrations from the configuration, or calls dropAllTables and then createAllTables if
    // destructive fallback is allowed. Changing any column here means raising this number,
    // updating the identity hash that follows, and editing the matching check in onValidateSchema.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // An existing table is left with its old columns, and the check in onValidateSchema() then
        // catches the difference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistEntity` (`playlist_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_name` TEXT NOT NULL)");
        // TableInfo compares columns by name, so the order here need not match the map in
        // onValidateSchema. Every name, type, NOT NULL flag and primary key must still agree with
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `folder_name` TEXT NOT NULL, `size` TEXT NOT NULL, `puresize` INTEGER NOT NULL, `path` TEXT NOT NULL, `art_uri` TEXT NOT NULL, `content_uri` TEXT NOT NULL, `resolution` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `video_id` TEXT NOT NULL, `sorted` TEXT NOT NULL, `dateToShow` TEXT NOT NULL, `dateInLong` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isCheckBoxVisible` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteVideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `folder_name` TEXT NOT NULL, `size` TEXT NOT NULL, `path` TEXT NOT NULL, `art_uri` TEXT NOT NULL, `resolution` TEXT NOT NULL, `video_id` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `dateToShow` TEXT NOT NULL, `dateInLong` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isCheckBoxVisible` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FolderHideEntity` (`folderDB_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_path` TEXT NOT NULL, `folder_id` TEXT NOT NULL, `folder_name` TEXT NOT NULL, `folder_hide_status` INTEGER NOT NULL, `folder_once_hided` INTEGER NOT NULL, `dot_folder` INTEGER NOT NULL, `videos_count` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteAudioEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioID` TEXT NOT NULL, `title` TEXT NOT NULL, `album` TEXT NOT NULL, `artist` TEXT NOT NULL, `duration` INTEGER NOT NULL, `path` TEXT NOT NULL, `art_uri` TEXT NOT NULL, `content_uri` TEXT NOT NULL, `size` TEXT NOT NULL, `pure_size` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `0` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MusicEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioID` TEXT NOT NULL, `title` TEXT NOT NULL, `album` TEXT NOT NULL, `artist` TEXT NOT NULL, `duration` INTEGER NOT NULL, `path` TEXT NOT NULL, `art_uri` TEXT NOT NULL, `content_uri` TEXT NOT NULL, `size` TEXT NOT NULL, `pure_size` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `sorted` TEXT NOT NULL)");
        // This table holds the schema identity that RoomOpenHelper reads back when an existing
        // file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because the key is fixed and OR REPLACE overwrites the row, the table keeps exactly one
        // row. The hash must equal the first hash passed to RoomOpenHelper after this delegate, or
        // Room refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e7f3760ace138e6332892891323bba7')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the six entity tables are dropped. room_master_table stays, and createAllTables
        // rewrites its row when it runs after this method.
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FavouriteVideoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FolderHideEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FavouriteAudioEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MusicEntity`");
        // Callbacks hear of the destructive migration only after all six drops have run, so they
        // see the emptied schema.
        final List<? extends RoomDatabase.Callback> callbacks = AppDB_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // RoomOpenHelper runs this after createAllTables on a newly created file, so callbacks can
        // fill the fresh tables. Reopening an existing file does not reach it.
        final List<? extends RoomDatabase.Callback> callbacks = AppDB_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker(_db) and before the callbacks
        // run, so both see the open database through this instance.
        AppDB_Impl.this.mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any callback gets the
        // database.
        AppDB_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> callbacks = AppDB_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            callback.onOpen(_db);
          }
        }
      }

      // Left empty on purpose. The schema check happens in onValidateSchema, not here.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are removed before migration SQL runs, so that the migration
        // statements do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // The six tables are checked in the order listed, and the method returns at the first
      // mismatch. A report therefore names only one table, even when several differ. A false
      // result makes RoomOpenHelper fail the open and show this message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each map is sized to its table's column count: 2 here, 18 for VideoEntity, 14 for
        // FavouriteVideoEntity, 8 for FolderHideEntity, and 13 for each audio table.
        final HashMap<String, TableInfo.Column> _columnsPlaylistEntity = new HashMap<String, TableInfo.Column>(2);
        // The arguments are: column name, declared type, NOT NULL, position in the primary key,
        // default value, and the flag marking the column as coming from the entity. The position
        // is 1 for the single key column and 0 for every other column.
        _columnsPlaylistEntity.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 1, null, 1));
        _columnsPlaylistEntity.put("playlist_name", new TableInfo.Column("playlist_name", "TEXT", true, 0, null, 1));
        // No foreign keys are expected, so a live table that declares one fails the comparison.
        // The index set is likewise empty.
        final HashSet _foreignKeysPlaylistEntity = new HashSet(0);
        final HashSet _indicesPlaylistEntity = new HashSet(0);
        final TableInfo _infoPlaylistEntity = new TableInfo("PlaylistEntity", _columnsPlaylistEntity, _foreignKeysPlaylistEntity, _indicesPlaylistEntity);
        // TableInfo.read inspects the live table through this connection. For a table that does
        // not exist it yields no columns, so the comparison fails.
        final TableInfo _existingPlaylistEntity = TableInfo.read(_db, "PlaylistEntity");
        // A renamed, retyped, missing or extra column, or a changed NOT NULL flag, makes the two
        // TableInfo objects unequal.
        if (!_infoPlaylistEntity.equals(_existingPlaylistEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistEntity(com.lanrinor.media.player.db.entity.PlaylistEntity).\n"
                  + " Expected:\n" + _infoPlaylistEntity + "\n"
                  + " Found:\n" + _existingPlaylistEntity);
        }
        // There are 18 entries, one for each column in VideoEntity's CREATE statement. id is the
        // only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsVideoEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsVideoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideoEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsVideoEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsVideoEntity.put("folder_name", new TableInfo.Column("folder_name", "TEXT", true, 0, null, 1));
        _columnsVideoEntity.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
        _columnsVideoEntity.put("puresize", new TableInfo.Column("puresize", "INTEGER", true, 0, null, 1));
        _columnsVideoEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsVideoEntity.put("art_uri", new TableInfo.Column("art_uri", "TEXT", true, 0, null, 1));
        _columnsVideoEntity.put("content_uri", new TableInfo.Column("content_uri", "TEXT", true, 0, null, 1));
        _columnsVideoEntity.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 0, null, 1));
        _columnsVideoEntity.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, 1));
        _columnsVideoEntity.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 0, null, 1));
        _columnsVideoEntity.put("sorted", new TableInfo.Column("sorted", "TEXT", true, 0, null, 1));
        _columnsVideoEntity.put("dateToShow", new TableInfo.Column("dateToShow", "TEXT", true, 0, null, 1));
        _columnsVideoEntity.put("dateInLong", new TableInfo.Column("dateInLong", "INTEGER", true, 0, null, 1));
        _columnsVideoEntity.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, 1));
        _columnsVideoEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsVideoEntity.put("isCheckBoxVisible", new TableInfo.Column("isCheckBoxVisible", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysVideoEntity = new HashSet(0);
        final HashSet _indicesVideoEntity = new HashSet(0);
        final TableInfo _infoVideoEntity = new TableInfo("VideoEntity", _columnsVideoEntity, _foreignKeysVideoEntity, _indicesVideoEntity);
        final TableInfo _existingVideoEntity = TableInfo.read(_db, "VideoEntity");
        if (!_infoVideoEntity.equals(_existingVideoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoEntity(com.lanrinor.media.player.db.entity.VideoEntity).\n"
                  + " Expected:\n" + _infoVideoEntity + "\n"
                  + " Found:\n" + _existingVideoEntity);
        }
        // There are 14 entries. Unlike VideoEntity, this table has no puresize, content_uri,
        // sorted or viewType column.
        final HashMap<String, TableInfo.Column> _columnsFavouriteVideoEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsFavouriteVideoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavouriteVideoEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("folder_name", new TableInfo.Column("folder_name", "TEXT", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("art_uri", new TableInfo.Column("art_uri", "TEXT", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("dateToShow", new TableInfo.Column("dateToShow", "TEXT", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("dateInLong", new TableInfo.Column("dateInLong", "INTEGER", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsFavouriteVideoEntity.put("isCheckBoxVisible", new TableInfo.Column("isCheckBoxVisible", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFavouriteVideoEntity = new HashSet(0);
        final HashSet _indicesFavouriteVideoEntity = new HashSet(0);
        final TableInfo _infoFavouriteVideoEntity = new TableInfo("FavouriteVideoEntity", _columnsFavouriteVideoEntity, _foreignKeysFavouriteVideoEntity, _indicesFavouriteVideoEntity);
        final TableInfo _existingFavouriteVideoEntity = TableInfo.read(_db, "FavouriteVideoEntity");
        if (!_infoFavouriteVideoEntity.equals(_existingFavouriteVideoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FavouriteVideoEntity(com.lanrinor.media.player.db.entity.FavouriteVideoEntity).\n"
                  + " Expected:\n" + _infoFavouriteVideoEntity + "\n"
                  + " Found:\n" + _existingFavouriteVideoEntity);
        }
        // folderDB_ID, not id, is this table's key column, so it alone gets primary-key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsFolderHideEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsFolderHideEntity.put("folderDB_ID", new TableInfo.Column("folderDB_ID", "INTEGER", true, 1, null, 1));
        _columnsFolderHideEntity.put("folder_path", new TableInfo.Column("folder_path", "TEXT", true, 0, null, 1));
        _columnsFolderHideEntity.put("folder_id", new TableInfo.Column("folder_id", "TEXT", true, 0, null, 1));
        _columnsFolderHideEntity.put("folder_name", new TableInfo.Column("folder_name", "TEXT", true, 0, null, 1));
        _columnsFolderHideEntity.put("folder_hide_status", new TableInfo.Column("folder_hide_status", "INTEGER", true, 0, null, 1));
        _columnsFolderHideEntity.put("folder_once_hided", new TableInfo.Column("folder_once_hided", "INTEGER", true, 0, null, 1));
        _columnsFolderHideEntity.put("dot_folder", new TableInfo.Column("dot_folder", "INTEGER", true, 0, null, 1));
        _columnsFolderHideEntity.put("videos_count", new TableInfo.Column("videos_count", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFolderHideEntity = new HashSet(0);
        final HashSet _indicesFolderHideEntity = new HashSet(0);
        final TableInfo _infoFolderHideEntity = new TableInfo("FolderHideEntity", _columnsFolderHideEntity, _foreignKeysFolderHideEntity, _indicesFolderHideEntity);
        final TableInfo _existingFolderHideEntity = TableInfo.read(_db, "FolderHideEntity");
        if (!_infoFolderHideEntity.equals(_existingFolderHideEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FolderHideEntity(com.lanrinor.media.player.db.entity.FolderHideEntity).\n"
                  + " Expected:\n" + _infoFolderHideEntity + "\n"
                  + " Found:\n" + _existingFolderHideEntity);
        }
        // There are 13 entries, and their names must match the FavouriteAudioEntity CREATE
        // statement character for character, including the last one.
        final HashMap<String, TableInfo.Column> _columnsFavouriteAudioEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsFavouriteAudioEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavouriteAudioEntity.put("audioID", new TableInfo.Column("audioID", "TEXT", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("art_uri", new TableInfo.Column("art_uri", "TEXT", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("content_uri", new TableInfo.Column("content_uri", "TEXT", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("pure_size", new TableInfo.Column("pure_size", "INTEGER", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, 1));
        _columnsFavouriteAudioEntity.put("0", new TableInfo.Column("0", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysFavouriteAudioEntity = new HashSet(0);
        final HashSet _indicesFavouriteAudioEntity = new HashSet(0);
        final TableInfo _infoFavouriteAudioEntity = new TableInfo("FavouriteAudioEntity", _columnsFavouriteAudioEntity, _foreignKeysFavouriteAudioEntity, _indicesFavouriteAudioEntity);
        final TableInfo _existingFavouriteAudioEntity = TableInfo.read(_db, "FavouriteAudioEntity");
        if (!_infoFavouriteAudioEntity.equals(_existingFavouriteAudioEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FavouriteAudioEntity(com.lanrinor.media.player.db.entity.FavouriteAudioEntity).\n"
                  + " Expected:\n" + _infoFavouriteAudioEntity + "\n"
                  + " Found:\n" + _existingFavouriteAudioEntity);
        }
        // There are 13 entries. They match FavouriteAudioEntity except for the last column, which
        // here is sorted.
        final HashMap<String, TableInfo.Column> _columnsMusicEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsMusicEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMusicEntity.put("audioID", new TableInfo.Column("audioID", "TEXT", true, 0, null, 1));
        _columnsMusicEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMusicEntity.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, 1));
        _columnsMusicEntity.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, 1));
        _columnsMusicEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsMusicEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsMusicEntity.put("art_uri", new TableInfo.Column("art_uri", "TEXT", true, 0, null, 1));
        _columnsMusicEntity.put("content_uri", new TableInfo.Column("content_uri", "TEXT", true, 0, null, 1));
        _columnsMusicEntity.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
        _columnsMusicEntity.put("pure_size", new TableInfo.Column("pure_size", "INTEGER", true, 0, null, 1));
        _columnsMusicEntity.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, 1));
        _columnsMusicEntity.put("sorted", new TableInfo.Column("sorted", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMusicEntity = new HashSet(0);
        final HashSet _indicesMusicEntity = new HashSet(0);
        final TableInfo _infoMusicEntity = new TableInfo("MusicEntity", _columnsMusicEntity, _foreignKeysMusicEntity, _indicesMusicEntity);
        final TableInfo _existingMusicEntity = TableInfo.read(_db, "MusicEntity");
        if (!_infoMusicEntity.equals(_existingMusicEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MusicEntity(com.lanrinor.media.player.db.entity.MusicEntity).\n"
                  + " Expected:\n" + _infoMusicEntity + "\n"
                  + " Found:\n" + _existingMusicEntity);
        }
        // Reached only when all six tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9e7f3760ace138e6332892891323bba7", "dee5d5fd42260c8dc41ecfd9186cb5ca");
    Context context = configuration.context;
    // Throws NullPointerException before any helper is built if the configuration carries no
    // context.
    Intrinsics.checkNotNullParameter(context, "context");
    // configuration.name is passed through unchanged as the database name. With the framework
    // helper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, _openHelper, false, false);
    // The factory comes from the configuration, so the SQLite backend can change without editing
    // this class. _openHelper receives the helper's create, upgrade and open calls.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * RoomDatabase declares this abstract, so the implementation must have it: it empties the six
   * tables in one transaction.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than the connection's own. This lets Room's
      // transaction handling, including its invalidation tracker, take part in the deletes.
      super.beginTransaction();
      // If any DELETE throws, setTransactionSuccessful is skipped, so endTransaction rolls back
      // all six deletes together.
      _db.execSQL("DELETE FROM `PlaylistEntity`");
      _db.execSQL("DELETE FROM `VideoEntity`");
      _db.execSQL("DELETE FROM `FavouriteVideoEntity`");
      _db.execSQL("DELETE FROM `FolderHideEntity`");
      _db.execSQL("DELETE FROM `FavouriteAudioEntity`");
      _db.execSQL("DELETE FROM `MusicEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached. This runs even when a DELETE threw.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log content back into the main file. The cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If clearAllTables is called within a caller's
      // own transaction, that transaction is still open here, so the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty because this database declares no auto-migrations, so the spec map passed
    // in is not read.
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty to match, so Room requires no AutoMigrationSpec instances from the builder.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks that every converter listed for a DAO was supplied to the builder. Each list
    // here is empty, so none is required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaylistDao.class, Collections.emptyList());
    _typeConvertersMap.put(MediaDao.class, Collections.emptyList());
    _typeConvertersMap.put(PrefsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final MediaDao audioDao() {
    // After the first call this unlocked read returns the existing DAO with no locking. The DAO is
    // typed as MediaDao but built as a FavouriteDaoImpl.
    if (_favouriteDaoImpl != null) {
      return _favouriteDaoImpl;
    } else {
      // All three getters lock on this same instance, so the first creations of different DAOs are
      // serialized.
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from each building
        // a FavouriteDaoImpl.
        if(_favouriteDaoImpl == null) {
          _favouriteDaoImpl = new FavouriteDaoImpl(this);
        }
        return _favouriteDaoImpl;
      }
    }
  }

  @Override
  public final PrefsDao playlistDao() {
    // Uses the same double-checked pattern as audioDao(), backed by _folderHideDaoImpl and
    // returned as PrefsDao.
    if (_folderHideDaoImpl != null) {
      return _folderHideDaoImpl;
    } else {
      synchronized(this) {
        // Re-checked under the lock, so at most one FolderHideDaoImpl is ever assigned.
        if(_folderHideDaoImpl == null) {
          _folderHideDaoImpl = new FolderHideDaoImpl(this);
        }
        return _folderHideDaoImpl;
      }
    }
  }

  @Override
  public final PlaylistDao historyDao() {
    // Uses the same double-checked pattern, backed by _playlistVideoDaoImpl and returned as
    // PlaylistDao.
    if (_playlistVideoDaoImpl != null) {
      return _playlistVideoDaoImpl;
    } else {
      synchronized(this) {
        // Re-checked under the lock, so at most one PlaylistVideoDaoImpl is ever assigned.
        if(_playlistVideoDaoImpl == null) {
          _playlistVideoDaoImpl = new PlaylistVideoDaoImpl(this);
        }
        return _playlistVideoDaoImpl;
      }
    }
  }
}
