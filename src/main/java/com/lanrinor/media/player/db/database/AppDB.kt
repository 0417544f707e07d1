/*
 * Declares the Room database that exposes three DAOs and the schema migrations from version 1 to
 * 3. Room generates the implementation of this abstract class and of its DAO getters. The two
 * Migration objects in the companion run in order, 1 to 2 and then 2 to 3, when an older database
 * is opened, provided they are passed to the database builder.
 */
package com.lanrinor.media.player.db.database

import app.data.MediaDao
import app.data.PlaylistDao
import app.data.PrefsDao
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class AppDB : RoomDatabase() {

    abstract fun playlistDao(): PrefsDao

    abstract fun historyDao(): PlaylistDao

    abstract fun audioDao(): MediaDao


    companion object {
        /**
         * The NOT NULL column with DEFAULT '' lets SQLite add it to a table that already has rows,
         * and each existing row gets an empty string.
         */
        val firstMigration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Any failure, such as the column already existing, is swallowed, so the migration
                // still completes and the version moves to 2.
                try {


                    database.execSQL(
                        "ALTER TABLE VideoEntity ADD COLUMN content_uri TEXT NOT NULL DEFAULT ''"
                    )

                } catch (e: Exception) {

                }
            }
        }

        val secondMigration = object : Migration(2, 3) {
            // IF NOT EXISTS keeps these statements from failing when a table is already there.
            // Room then checks the resulting tables against its entity definitions, so the column
            // names, types and nullability here have to match them.
            override fun migrate(database: SupportSQLiteDatabase) {
                // --- Create FavouriteAudioEntity table ---
                database.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS `FavouriteAudioEntity` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `audioID` TEXT NOT NULL,
                `title` TEXT NOT NULL,
                `album` TEXT NOT NULL,
                `artist` TEXT NOT NULL,
                `duration` INTEGER NOT NULL,
                `path` TEXT NOT NULL,
                `art_uri` TEXT NOT NULL,
                `content_uri` TEXT NOT NULL,
                `size` TEXT NOT NULL,
                `pure_size` INTEGER NOT NULL,
                `playlist_id` INTEGER NOT NULL,
                `0` TEXT NOT NULL
            )
        """.trimIndent()
                )

                // --- Create MusicEntity table ---
                database.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS `MusicEntity` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `audioID` TEXT NOT NULL,
                `title` TEXT NOT NULL,
                `album` TEXT NOT NULL,
                `artist` TEXT NOT NULL,
                `duration` INTEGER NOT NULL,
                `path` TEXT NOT NULL,
                `art_uri` TEXT NOT NULL,
                `content_uri` TEXT NOT NULL,
                `size` TEXT NOT NULL,
                `pure_size` INTEGER NOT NULL,
                `playlist_id` INTEGER NOT NULL,
                `sorted` TEXT NOT NULL
            )
        """.trimIndent()
                )
            }
        }
    }
}
