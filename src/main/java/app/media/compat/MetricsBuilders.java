/*
 * Static wrappers around setters of the platform playback metrics, track change and job builders.
 * Each passes its argument straight through and returns nothing, except the factory, which returns
 * a fresh PlaybackErrorEvent builder.
 */
package app.media.compat;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class MetricsBuilders {
    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static void setExpedited(JobInfo.Builder builder) {
        // Always requests expedited execution; no argument allows turning it off.
        builder.setExpedited(true);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long value) {
        builder.setMediaDurationMillis(value);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }
}
