/*
 * Orders songs by duration, longest first, because b is passed to compareValues before a.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class DurationDescendingComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            b.duration,
            a.duration
        )
    }
}
