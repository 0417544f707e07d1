/*
 * Checks the six video comparators on three videos: each ascending comparator must give its
 * expected title order, and its descending partner exactly the reverse.
 */
package app.playlist

import app.media.entity.VideoEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The video sort dialog's orders: each descending sort is its ascending one reversed. */
class VideoSortTest {

    private fun video(title: String, duration: Long, size: Long) = VideoEntity(
        title = title, duration = duration, folderName = "Movies", size = "", pureSize = size, path = "/v/$title",
        artUri = "", contentUri = "", resolution = "", videoId = title, dateToShow = "", dateInLong = 0L, viewType = 0
    )

    @Test
    fun descendingReversesAscendingByNameDurationAndSize() {
        // The durations are b 30, c 10, a 20 and the sizes b 100, c 300, a 200, so each sort key
        // gives a different order.
        val list = listOf(video("b", 30, 100), video("c", 10, 300), video("a", 20, 200))
        // The expected orders are a, b, c by title; c, a, b, which is ascending duration 10, 20,
        // 30; and b, a, c, which is ascending size 100, 200, 300.
        val pairs = listOf(
            Triple(VideoNameAscComparator(), VideoNameDescComparator(), listOf("a", "b", "c")),
            Triple(VideoPathAscComparator(), VideoPathDescComparator(), listOf("c", "a", "b")),
            Triple(VideoFieldAscComparator(), VideoFieldDescComparator(), listOf("b", "a", "c"))
        )
        for ((asc, desc, expected) in pairs) {
            // Each sort runs on a fresh copy, so neither result depends on the other's order.
            val up = ArrayList(list).apply { sortWith(asc) }.map { it.title }
            val down = ArrayList(list).apply { sortWith(desc) }.map { it.title }
            assertEquals(expected, up)
            assertEquals(expected.reversed(), down)
        }
    }
}
