/*
 * Orders music entities by pureSize, largest first, by passing o2 before o1 to compareValues;
 * other element types make the cast throw.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

/** sort by size descending */
class DescendingBySizeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o2 as MusicEntity).pureSize, (o1 as MusicEntity).pureSize)
}
