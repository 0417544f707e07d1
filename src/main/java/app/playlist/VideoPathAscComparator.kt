package app.playlist

import app.media.entity.VideoEntity

/**
 * Orders videos by duration, shortest first; compareValues ranks null lowest.
 */
class VideoPathAscComparator : Comparator<VideoEntity> {
    override fun compare(o1: VideoEntity, o2: VideoEntity): Int {
        return compareValues(o1.duration, o2.duration)
    }
}
