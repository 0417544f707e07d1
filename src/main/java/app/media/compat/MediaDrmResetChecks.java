/*
 * Reports whether a throwable is a MediaDrmResetException.
 */
package app.media.compat;

import android.media.MediaDrmResetException;

public final class MediaDrmResetChecks {
    public static boolean isMediaDrmResetException(Throwable ex) {
        return ex instanceof MediaDrmResetException;
    }
}
