package app.media.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MusicEntity(
    @PrimaryKey(autoGenerate = true) val keyId: Long = 0,
    var id: String,
    var title: String,
    val album: String,
    val artist: String,
    val duration: Long,
    var path: String,
    var artUri: String,
    var contentURI: String,
    val size: String,
    val pureSize: Long,
    val playlistId: Long = 0,
    var sorted: String = "default"
) {
    /**
     * These fields sit outside the constructor, so Room ignores them, equals and copy skip them,
     * and they fall back to empty or zero on each new instance.
     */
    var dateToShow: String = ""
    var dateInLong: Long = 0L
    var formattedDuration: String = ""
    var timestamp: Long = 0L

    /**
     * timestamp is left out of this text, and the trailing newline puts each entity on its own
     * line when a list is printed.
     */
    override fun toString(): String {
        return "MusicEntity(" +
                "keyID=$keyId, " +
                "id='$id', " +
                "title='$title', " +
                "album='$album', " +
                "artist='$artist', " +
                "duration=$duration, " +
                "path='$path', " +
                "artUri='$artUri', " +
                "contentURI='$contentURI', " +
                "size='$size', " +
                "pureSize=$pureSize, " +
                "playlistId=$playlistId, " +
                "sorted='$sorted', " +
                "dateToShow='$dateToShow', " +
                "dateInLong=$dateInLong, " +
                "formattedDuration='$formattedDuration')\n"
    }
}
