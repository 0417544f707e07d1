/*
 * Orders songs by duration, shortest first; setListDefaultState applies it for the ascending
 * duration mode.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class FieldAscSortComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            a.duration,
            b.duration
        )
    }
}
