/*
 * Reverses title order by comparing b before a; updateFilterList applies it for the descending
 * name mode.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class NameDescendingComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            b.title,
            a.title
        )
    }
}
