/*
 * Reports a media position by adding elapsed clock time, scaled by the playback speed, to a stored
 * base position while started; when not started the base is returned as is.
 */
package app.media;

import androidx.media3.common.PlaybackParameters;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;

public final class PositionTracker implements MediaItemHolder {

	public final Clock clock;
	/**
	 * Position at the last rebase, in microseconds.
	 */
	public long baseUs;
	/**
	 * Clock reading, in milliseconds, at the last rebase.
	 */
	public long baseElapsedMs;
	public boolean started;
	public PlaybackParameters playbackParameters;

	public PositionTracker(Clock systemClock) {
		this.clock = systemClock;
		this.playbackParameters = PlaybackParameters.DEFAULT;
	}

	@Override
	public final long getPositionUs() {
		long positionUs = this.baseUs;
		if (this.started) {
			long elapsedMs = this.clock.elapsedRealtime() - this.baseElapsedMs;
			PlaybackParameters parameters = this.playbackParameters;
			// With base 1,000,000 us and 500 ms elapsed, speed 1 adds 500,000 us and speed 2 adds
			// 1,000,000 us.
			positionUs += parameters.speed == 1.0f ? Util.msToUs(elapsedMs) : parameters.getMediaTimeUsForPlayoutTimeMs(elapsedMs);
		}
		return positionUs;
	}

	public final void resetPosition(long positionUs) {
		this.baseUs = positionUs;
		if (this.started) {
			this.baseElapsedMs = this.clock.elapsedRealtime();
		}
	}

	@Override
	public final void setPlaybackParameters(PlaybackParameters parameters) {
		// Folds the time played at the old speed into the base first, so it is not rescaled by the
		// new speed.
		if (this.started) {
			resetPosition(getPositionUs());
		}
		this.playbackParameters = parameters;
	}

	@Override
	public final PlaybackParameters getPlaybackParameters() {
		return this.playbackParameters;
	}
}
