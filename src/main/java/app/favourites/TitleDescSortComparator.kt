/*
 * Reverses title order by comparing b before a, so "a" comes before "B"; setListDefaultState uses
 * it for descending name.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class TitleDescSortComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            b.title,
            a.title
        ) // Get the titles for comparison
    }
}
