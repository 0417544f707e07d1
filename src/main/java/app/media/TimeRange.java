/*
 * Immutable pair of non-negative start and end times in microseconds, compared by value, with a
 * shared zero range.
 */
package app.media;

import androidx.media3.common.util.Assertions;

public final class TimeRange {
    public static final TimeRange ZERO;
    public final long startUs;
    public final long endUs;

    static {
        TimeRange TimeRange = new TimeRange(0L, 0L);
        new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new TimeRange(Long.MAX_VALUE, 0L);
        new TimeRange(0L, Long.MAX_VALUE);
        ZERO = TimeRange;
    }

    /**
     * Either value below zero throws IllegalArgumentException; start is not required to come
     * before end.
     */
    public TimeRange(long startUs, long endUs) {
        Assertions.checkArgument(startUs >= 0);
        Assertions.checkArgument(endUs >= 0);
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimeRange.class != obj.getClass()) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        return this.startUs == timeRange.startUs && this.endUs == timeRange.endUs;
    }

    @Override
    public final int hashCode() {
        // Truncates each long to int, so start 1 and end 2 hash to 33, and start 2^32 hashes like
        // start 0.
        return (((int) this.startUs) * 31) + ((int) this.endUs);
    }
}
