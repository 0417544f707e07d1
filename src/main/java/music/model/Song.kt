/*
 * Holds one track's IDs, URIs, display text and duration. The date may be null.
 */
package music.model

import android.net.Uri

data class Song(
    val mediaId: String,
    val artistId: Long,
    val albumId: Long,
    val mediaUri: Uri,
    val artworkUri: Uri,
    val title: String,
    val artist: String,
    val album: String,
    val folder: String,
    val duration: Long,
    val formattedDuration: String,
    val date: Long?,
    val isFavorite: Boolean
)
