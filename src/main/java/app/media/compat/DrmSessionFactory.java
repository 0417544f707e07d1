package app.media.compat;

public interface DrmSessionFactory {
    /**
     * Returns the session type for the given media item.
     */
    androidx.media3.exoplayer.drm.DrmSessionManager createSession(androidx.media3.common.MediaItem item);
}
