package app.playlist

import app.media.entity.VideoEntity

/**
 * Orders videos by duration, longest first, by swapping compareValues' arguments.
 */
class VideoPathDescComparator : Comparator<VideoEntity> {
    override fun compare(o1: VideoEntity, o2: VideoEntity): Int {
        return compareValues(o2.duration, o1.duration)
    }
}
