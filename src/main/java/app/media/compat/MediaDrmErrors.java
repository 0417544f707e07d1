package app.media.compat;

import android.media.MediaDrm;

import util.Platform;

public final class MediaDrmErrors {
    public static boolean isMediaDrmStateException(Throwable ex) {
        return ex instanceof MediaDrm.MediaDrmStateException;
    }

    public static int getDiagnosticCode(Throwable ex) {
        // Call only after isMediaDrmStateException returns true. Any other throwable fails the
        // cast with ClassCastException.
        return Platform.toErrorCode(Platform.parseDiagnosticCode(((MediaDrm.MediaDrmStateException)ex).getDiagnosticInfo()));
    }
}
