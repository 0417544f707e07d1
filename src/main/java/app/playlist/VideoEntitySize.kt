package app.playlist

import app.media.entity.VideoEntity

/**
 * The size comparators and the sort in VideoSubFragment read a video's byte count as pureSize;
 * VideoEntity stores it as puresize.
 */
val VideoEntity.pureSize: Long get() = puresize
