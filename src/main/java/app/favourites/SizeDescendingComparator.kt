/*
 * Puts the larger pureSize first, because b is compared before a; updateFilterList uses it for
 * descending size.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class SizeDescendingComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            b.pureSize,
            a.pureSize
        )
    }
}
