package app.media.compat;

public interface DrmSessionFactory {
    /**
     * Returns the session type for the given media item.
     */
    androidx.media3.exoplayer.drm.c_2 createSession(androidx.media3.common.l_2 item);
}
