package app.playlist

import app.media.entity.VideoEntity

/**
 * Orders videos by title in descending natural order by swapping compareValues' arguments.
 */
class VideoNameDescComparator : Comparator<VideoEntity> {
    override fun compare(o1: VideoEntity, o2: VideoEntity): Int {
        return compareValues(o2.title, o1.title)
    }
}
