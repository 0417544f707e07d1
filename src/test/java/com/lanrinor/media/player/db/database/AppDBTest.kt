/*
 * Exercises the app's Room database against Robolectric's in-memory SQLite, once through the view
 * models (FavouriteViewModel, PlayListViewModel, FolderHideViewModel) and their playlist jobs, and
 * once through the DAOs directly. Each test calls open() first, and that call records the database
 * so that close() can shut it after the test. Reads that go through view-model callbacks are
 * checked on the very next line, so each assertion relies on the callback or launched job having
 * finished by then. The last test writes a version 1 schema by hand and checks that open()
 * migrates it to version 3.
 */
package com.lanrinor.media.player.db.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.media.entity.FavouriteAudioEntity
import app.media.entity.FavouriteVideoEntity
import app.media.entity.FolderHideEntity
import app.media.entity.VideoEntity
import app.viewmodel.jobs.AddVideoToPlaylistJob
import app.viewmodel.jobs.DeleteSinglePlaylistJob
import com.lanrinor.media.player.views.viewmodel.FavouriteViewModel
import com.lanrinor.media.player.views.viewmodel.FolderHideViewModel
import com.lanrinor.media.player.views.viewmodel.PlayListViewModel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's Room database, built as AppComponent builds it, through AppDB_Impl and the DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDBTest {

    /**
     * Robolectric's application context; it also supplies the filesDir and database path used
     * below.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Stays null when a test never calls open(), which close() allows for with a safe call.
     */
    private var db: AppDB? = null

    /**
     * Uses the same file name that the migration test pre-creates, so both migrations run on that
     * file. Main-thread queries let DAO calls run directly on the test thread.
     */
    private fun open(): AppDB = Room.databaseBuilder(context, AppDB::class.java, "playlist_database")
        .addMigrations(AppDB.firstMigration, AppDB.secondMigration)
        .allowMainThreadQueries()
        .build().also { db = it }

    @After
    fun close() {
        db?.close()
    }

    /**
     * Derives path and contentUri from the title, so two videos with the same title get the same
     * path unless the caller overrides it.
     */
    private fun video(title: String, playlistId: Long) = VideoEntity(
        title = title, folderName = "Movies", size = "1 MB", path = "/sdcard/Movies/$title",
        artUri = "", contentUri = "content://media/$title", resolution = "720p", playlistId = playlistId,
        videoId = title, dateToShow = "today", dateInLong = 1L, viewType = 0
    )

    @Test
    fun favouriteVideosAndAudiosAreStoredReadAndRemoved() {
        val dao = open().audioDao()
        // The view model and the direct DAO calls below share one DAO, so writes from either side
        // are visible to the other.
        val vm = FavouriteViewModel(dao)
        vm.addVideoToFavourite(FavouriteVideoEntity(title = "a.mp4", folderName = "Movies", size = "1 MB",
            path = "/v/a.mp4", artUri = "", resolution = "720p", videoId = "11", dateToShow = "today"))
        dao.insertAudio(FavouriteAudioEntity(audioId = "22", title = "s.mp3", album = "al", artist = "ar",
            path = "/m/s.mp3", artUri = "", contentUri = "content://s", size = "2 MB"))

        var videos: List<FavouriteVideoEntity> = emptyList()
        // The lambda must be called before the method returns, because videos is read on the next
        // line.
        vm.getAllFavouriteVideos { videos = it }
        assertEquals(listOf("11"), videos.map { it.videoId })
        assertEquals(listOf("s.mp3"), dao.getAllAudios().map { it.title })
        var audioFav = false
        vm.checkAudioAlreadyInFavourite("/m/s.mp3") { audioFav = it }
        assertTrue(audioFav)

        // Removal is keyed by both the path and the video id that were inserted above.
        vm.deleteSpecificVideosFromFavourite("/v/a.mp4", "11")
        dao.deleteAudioByVideoId("22")
        var videoFav = true
        vm.checkVideoAlreadyInFavourite("/v/a.mp4") { videoFav = it }
        assertFalse(videoFav)
        assertTrue(dao.getAllAudios().isEmpty())
    }

    @Test
    fun playlistIsCreatedFilledRenamedAndDeletedWithItsVideos() {
        val vm = PlayListViewModel(open().historyDao())
        vm.createPlaylist("Trips") {}
        // single() also checks that createPlaylist stored exactly one playlist.
        val id = vm.playlistDAO.getAll().single().playlistId
        // Inserts b.mp4 before a.mp4 on purpose.
        vm.viewModelScope.launch(block = AddVideoToPlaylistJob(vm, video("b.mp4", id)) {})
        vm.viewModelScope.launch(block = AddVideoToPlaylistJob(vm, video("a.mp4", id)) {})
        // The expected order is the reverse of the insertion order, so this pins the DAO's own
        // ordering of titles.
        assertEquals(listOf("a.mp4", "b.mp4"), vm.playlistDAO.getPlayListVideos(id).map { it.title })
        assertEquals(2, vm.playlistDAO.countVideos(id))

        vm.playlistDAO.renameById("Holidays", id)
        assertEquals("Holidays", vm.playlistDAO.getAll().single().playlistName)

        var gone = false
        // The callback's Boolean reports whether the deletion succeeded.
        vm.viewModelScope.launch(block = DeleteSinglePlaylistJob(vm, id) { gone = it })
        assertTrue(gone)
        assertTrue(vm.playlistDAO.getAll().isEmpty())
        // The playlist's videos must go with the playlist, not just its name row.
        assertTrue(vm.playlistDAO.getTracks(id).isEmpty())
    }

    @Test
    fun playlistTracksWhoseFileIsGoneAreRemovedAndTheOthersStay() {
        val vm = PlayListViewModel(open().historyDao())
        vm.createPlaylist("Trips") {}
        val id = vm.playlistDAO.getAll().single().playlistId
        // Two tracks of the same title in different folders; only the second's file is on disk.
        val kept = java.io.File(context.filesDir, "Camera/a.mp4").apply { parentFile!!.mkdirs(); writeText("video") }
        // This track keeps the helper's /sdcard/Movies path, where no file exists.
        vm.viewModelScope.launch(block = AddVideoToPlaylistJob(vm, video("a.mp4", id)) {})
        vm.viewModelScope.launch(block = AddVideoToPlaylistJob(vm, video("a.mp4", id).apply { path = kept.path }) {})
        // Only the track whose path exists on disk is expected to survive the call.
        vm.deleteMissingVideosFromPlaylist(ArrayList())
        assertEquals(listOf(kept.path), vm.playlistDAO.getTracks(id).map { it.path })
    }

    @Test
    fun hiddenFolderIsStoredFoundAndUnhidden() {
        // The view model is built from playlistDao(), and the test relies on it storing hide rows.
        val vm = FolderHideViewModel(open().playlistDao())
        vm.insertFolder(FolderHideEntity(folderPath = "/sdcard/Private", folderId = "7", folderName = "Private", videosCount = 3))
        assertTrue(vm.containsFolder("/sdcard/Private"))
        // A newly inserted folder is stored as hidden, so it is known but not visible.
        assertFalse(vm.isFolderVisible("/sdcard/Private"))
        assertEquals(1, vm.getTotalHideCount())

        // Unhiding keeps the row, while visibility flips to true.
        vm.setFolderHidden("/sdcard/Private", false)
        assertTrue(vm.isFolderVisible("/sdcard/Private"))
        assertFalse(vm.containsFolder("/sdcard/Other"))
    }

    @Test
    fun version1DatabaseIsMigratedTo3() {
        // The version 1 schema the migrations imply: VideoEntity without content_uri, no audio tables.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("playlist_database").apply { parentFile?.mkdirs() }, null).use { v1 ->
            v1.execSQL("CREATE TABLE `PlaylistEntity` (`playlist_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_name` TEXT NOT NULL)")
            // No content_uri column exists here; a later migration has to add it to rows that
            // already exist.
            v1.execSQL("CREATE TABLE `VideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `folder_name` TEXT NOT NULL, `size` TEXT NOT NULL, `puresize` INTEGER NOT NULL, `path` TEXT NOT NULL, `art_uri` TEXT NOT NULL, `resolution` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `video_id` TEXT NOT NULL, `sorted` TEXT NOT NULL, `dateToShow` TEXT NOT NULL, `dateInLong` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isCheckBoxVisible` INTEGER NOT NULL)")
            v1.execSQL("CREATE TABLE `FavouriteVideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `folder_name` TEXT NOT NULL, `size` TEXT NOT NULL, `path` TEXT NOT NULL, `art_uri` TEXT NOT NULL, `resolution` TEXT NOT NULL, `video_id` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `dateToShow` TEXT NOT NULL, `dateInLong` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isCheckBoxVisible` INTEGER NOT NULL)")
            v1.execSQL("CREATE TABLE `FolderHideEntity` (`folderDB_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_path` TEXT NOT NULL, `folder_id` TEXT NOT NULL, `folder_name` TEXT NOT NULL, `folder_hide_status` INTEGER NOT NULL, `folder_once_hided` INTEGER NOT NULL, `dot_folder` INTEGER NOT NULL, `videos_count` INTEGER NOT NULL)")
            // The tenth value, 5, is the playlist_id that getTracks(5) reads after migrating.
            v1.execSQL("INSERT INTO VideoEntity VALUES (1, 'old.mp4', 0, 'Movies', '1 MB', 0, '/v/old.mp4', '', '720p', 5, 'o', 'default', 'today', 1, 0, 0, 0)")
            // Sets SQLite's user_version, which Room compares with its own version to decide which
            // migrations to run.
            v1.version = 1
        }

        // Opening runs firstMigration and then secondMigration over the file written above.
        val db = open()
        val old = db.historyDao().getTracks(5).single()
        // The pre-existing row reads back through the new column as empty text.
        assertEquals("", old.contentUri)
        db.audioDao().insertAudio(FavouriteAudioEntity(audioId = "1", title = "t", album = "", artist = "",
            path = "/m/t.mp3", artUri = "", contentUri = "", size = ""))
        // The audio table exists only if a migration created it.
        assertTrue(db.audioDao().exists("/m/t.mp3"))
        // Confirms that the stored schema version now matches the version Room declares.
        assertEquals(3, db.openHelper.readableDatabase.version)
    }
}
