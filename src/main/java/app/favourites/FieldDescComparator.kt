/*
 * Orders songs by duration, longest first; sortSongs applies it for the descending duration mode.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class FieldDescComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            b.duration,
            a.duration
        )
    }
}
