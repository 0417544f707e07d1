/*
 * Orders music entities by pureSize, smallest first; elements that are not MusicEntity make the
 * cast throw.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

/** sort by size  */
class AscendingBySizeComparator<T> : Comparator<T> {
    override fun compare(m1: T, m2: T): Int =
        compareValues((m1 as MusicEntity).pureSize, (m2 as MusicEntity).pureSize)
}
