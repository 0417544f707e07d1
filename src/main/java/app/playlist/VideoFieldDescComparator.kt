package app.playlist

import app.media.entity.VideoEntity

/**
 * Orders videos by pureSize, largest first, by swapping compareValues' arguments.
 */
class VideoFieldDescComparator : Comparator<VideoEntity> {
    override fun compare(o1: VideoEntity, o2: VideoEntity): Int {
        return compareValues(o2.pureSize, o1.pureSize)
    }
}
