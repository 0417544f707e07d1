/*
 * Room row for an audio track. The display fields in the body sit outside equals, hashCode and
 * copy. When keyId is left at 0, Room fills in the key on insert.
 */
package app.media.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MusicEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val keyId: Long = 0,
    @JvmField var id: String,
    @JvmField var title: String,
    @JvmField val album: String,
    @JvmField val artist: String,
    @JvmField val duration: Long,
    @JvmField var path: String,
    @JvmField var artUri: String,
    @JvmField var contentURI: String,
    @JvmField val size: String,
    @JvmField val pureSize: Long,
    @JvmField val playlistId: Long = 0,
    @JvmField var sorted: String = "default"
) {
    @JvmField var dateToShow: String = ""
    @JvmField var dateInLong: Long = 0L
    @JvmField var formattedDuration: String = ""
    @JvmField var timestamp: Long = 0L

    /**
     * Lists the constructor fields plus dateToShow, dateInLong and formattedDuration, but not
     * timestamp. It ends with a newline, so a printed list shows one entry per line.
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

    /** The Java rename listeners set the artwork URI through this call. */
    fun setArtUri(value: String) {
        // @JvmField generates no setter, so this gives Java callers a method that assigns artUri.
        artUri = value
    }
}
