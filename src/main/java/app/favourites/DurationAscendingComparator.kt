/*
 * Orders songs by duration, shortest first; updateFilterList uses it for ascending duration mode.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class DurationAscendingComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            a.duration,
            b.duration
        )
    }
}
