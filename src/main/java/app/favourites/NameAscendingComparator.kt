/*
 * Orders songs by title with String ordering, so case counts: "Zed" sorts before "abc";
 * updateFilterList uses it.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class NameAscendingComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            a.title,
            b.title
        )
    }
}
