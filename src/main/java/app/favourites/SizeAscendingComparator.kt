/*
 * Orders songs by pureSize, smallest first; updateFilterList applies it for the ascending size
 * mode.
 */
package app.favourites

import app.media.entity.MusicEntity
import java.util.Comparator

class SizeAscendingComparator : Comparator<MusicEntity> {
    override fun compare(a: MusicEntity, b: MusicEntity): Int {
        return compareValues(
            a.pureSize,
            b.pureSize
        )
    }
}
