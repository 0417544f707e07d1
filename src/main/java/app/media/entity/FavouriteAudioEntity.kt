/*
 * Room row for a favourite audio track in the FavouriteMusic table. Because keyId defaults to 0,
 * Room assigns the key on insert.
 */
package app.media.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FavouriteMusic")
data class FavouriteAudioEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val keyId: Long=0,
    @JvmField val audioId: String,
    @JvmField val title: String,
    @JvmField val album: String,
    @JvmField val artist: String,
    @JvmField val duration: Long = 0,
    @JvmField val path: String,
    @JvmField val artUri: String,
    @JvmField val contentUri: String,
    @JvmField val size: String,
    @JvmField val pureSize: Long = 0L,
    @JvmField val playlistId: Long = 0,
    @JvmField val sorted: String = "default"
){
    /**
     * These flags are declared in the body, so they are left out of equals, hashCode, toString and
     * copy.
     */
    @JvmField var isSelected:Boolean = false
    @JvmField var isCheckBoxVisible:Boolean = false
}
