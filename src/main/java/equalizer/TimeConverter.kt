package equalizer

/**
 * Splits a number of seconds into whole minutes and the seconds left over, for the equalizer
 * sheet's "mm : ss" position and duration texts: 125 gives 2 minutes and 5 seconds.
 */
object TimeConverter {
    class MinutesSeconds(val minutes: Long, val seconds: Long)

    fun convert(totalSeconds: Long): MinutesSeconds = MinutesSeconds(totalSeconds / 60, totalSeconds % 60)
}
