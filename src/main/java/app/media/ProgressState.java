/*
 * Immutable triple of a time, a speed and an offset, copied out of a mutable Builder and compared
 * by value.
 */
package app.media;

import java.util.Arrays;

public final class ProgressState {

    public final long offsetUs;
    public final float speed;
    public final long timeUs;

    public ProgressState(Builder builder) {
        this.timeUs = builder.timeUs;
        this.speed = builder.speed;
        this.offsetUs = builder.offsetUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressState)) {
            return false;
        }
        ProgressState progressState = (ProgressState) obj;
        // Floats compare with ==, so two instances with a NaN speed are unequal even though their
        // hashes match.
        return this.timeUs == progressState.timeUs && this.speed == progressState.speed && this.offsetUs == progressState.offsetUs;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.timeUs), Float.valueOf(this.speed), Long.valueOf(this.offsetUs)});
    }

    public static final class Builder {
        public long timeUs;
        public float speed;
        public long offsetUs;

        public Builder() {
            // Defaults are -Long.MAX_VALUE for both times and -Float.MAX_VALUE for the speed; a
            // ProgressState built from an untouched Builder carries these.
            this.timeUs = -9223372036854775807L;
            this.speed = -3.4028235E38f;
            this.offsetUs = -9223372036854775807L;
        }

        /**
         * Starts from an existing state so single fields can be changed before building a new one.
         */
        public Builder(ProgressState progressState) {
            this.timeUs = progressState.timeUs;
            this.speed = progressState.speed;
            this.offsetUs = progressState.offsetUs;
        }
    }
}
