/*
 * Orders music entities by title, descending, by passing m2 before m1 to compareValues; other
 * element types make the cast throw.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

/** sort by title descending */
class DescendingByTitleComparator<T> : Comparator<T> {
    override fun compare(m1: T, m2: T): Int =
        compareValues((m2 as MusicEntity).title, (m1 as MusicEntity).title)
}
