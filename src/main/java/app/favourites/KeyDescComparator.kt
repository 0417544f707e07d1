/*
 * Puts the larger pureSize first, because b is compared before a; sortSongs uses it for descending
 * size.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class KeyDescComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            b.pureSize,
            a.pureSize
        ) // Sort pureSize in descending order
    }
}
