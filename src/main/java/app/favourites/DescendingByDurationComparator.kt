/*
 * Orders music entities by duration, longest first, by passing o2 before o1 to compareValues;
 * other element types make the cast throw.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

/** sort by duration descending  */
class DescendingByDurationComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o2 as MusicEntity).duration, (o1 as MusicEntity).duration)
}
