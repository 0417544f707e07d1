package app.media.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FavouriteMusic")
data class FavouriteAudioEntity(
    @PrimaryKey(autoGenerate = true) val id: Long=0,
    val audioID: String,
    val title: String,
    val album: String,
    val artist: String,
    val duration: Long = 0,
    val path: String,
    val artUri: String,
    val contentURI: String,
    val size: String,
    val pureSize: Long = 0L,
    val playlistId: Long = 0,
    val sorted: String = "default"
){
    /**
     * Declared outside the constructor, so Room does not store it and equals, hashCode and copy
     * ignore it; it starts false whenever an entity is built.
     */
    var isSelected:Boolean = false
    var isCheckBoxVisible:Boolean = false
}
