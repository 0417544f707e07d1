package app.playlist

import app.media.entity.VideoEntity

/**
 * Orders videos by title in ascending natural order; compareValues ranks null lowest.
 */
class VideoNameAscComparator : Comparator<VideoEntity> {
    override fun compare(o1: VideoEntity, o2: VideoEntity): Int {
        return compareValues(o1.title, o2.title)
    }
}
