/*
 * Orders music entities by duration, shortest first; elements that are not MusicEntity make the
 * cast throw.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

/** sort by duration  */
class AscendingByDurationComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as MusicEntity).duration, (o2 as MusicEntity).duration)
}
