package app.playlist

import app.media.entity.VideoEntity

/**
 * Orders videos by pureSize, smallest first; compareValues ranks null lowest.
 */
class VideoFieldAscComparator : Comparator<VideoEntity> {
    override fun compare(o1: VideoEntity, o2: VideoEntity): Int {
        return compareValues(o1.pureSize, o2.pureSize)
    }
}
