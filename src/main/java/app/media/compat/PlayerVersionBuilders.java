/*
 * Static wrappers for platform playback metrics and track change builders. Two methods stamp a
 * fixed player version string and return the builder for chaining. The others set playback type,
 * channel count or language region and return nothing.
 */
package app.media.compat;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class PlayerVersionBuilders {
    /**
     * Differs from setPlayerVersion only in the version string it writes.
     */
    public static PlaybackMetrics.Builder setAlphaPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.2.0-alpha01");
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.2.0");
    }
}
