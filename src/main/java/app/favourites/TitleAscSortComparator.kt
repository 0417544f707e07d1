/*
 * Orders songs by title with case counting, so "B" comes before "a"; setListDefaultState uses it
 * for ascending name.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class TitleAscSortComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            a.title,
            b.title
        ) // Get the titles for comparison
    }
}
