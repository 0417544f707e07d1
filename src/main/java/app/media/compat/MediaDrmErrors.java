/*
 * Static helpers for MediaDrm failures. getDiagnosticCode casts without checking, so it needs a
 * prior isMediaDrmStateException test. It maps the diagnostic info through two media3 Util
 * conversions into an error code.
 */
package app.media.compat;

import android.media.MediaDrm;

import androidx.media3.common.util.Util;

public final class MediaDrmErrors {
    public static boolean isMediaDrmStateException(Throwable ex) {
        return ex instanceof MediaDrm.MediaDrmStateException;
    }

    public static int getDiagnosticCode(Throwable ex) {
        return Util.getErrorCodeForMediaDrmErrorCode(Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException)ex).getDiagnosticInfo()));
    }
}
